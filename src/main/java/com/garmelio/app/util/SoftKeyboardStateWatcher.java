/*
 * Decides from layout passes of an activity's root view whether the soft keyboard is showing, and
 * tells registered listeners when that changes. The constructor registers the watcher on the view
 * tree at once. isSoftKeyboardOpened starts false, so a first layout with the keyboard hidden
 * reports nothing. Listeners added later hear only the next change.
 */
package com.garmelio.app.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

public class SoftKeyboardStateWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> listeners = new ArrayList<>();
    private final View activityRootView;
    private final Context context;
    private boolean isSoftKeyboardOpened;

    public SoftKeyboardStateWatcher(View activityRootView, Context context) {
        this.activityRootView = activityRootView;
        this.context = context;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * The keyboard counts as open while the window's visible frame is more than 100dp shorter
     * than the root view; listeners hear only changes of that state.
     */
    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(r);
        // Example: a root view 2000 px tall with a visible frame of 1200 px gives 800. At density
        // 3 the threshold is 300 px, so the keyboard counts as open and listeners receive 800.
        int heightDiff = activityRootView.getRootView().getHeight() - r.height();
        boolean opened = heightDiff > ScreenUtil.dp2px(context, 100);
        if (opened == isSoftKeyboardOpened) {
            return;
        }
        isSoftKeyboardOpened = opened;
        for (SoftKeyboardStateListener listener : listeners) {
            if (opened) {
                listener.onSoftKeyboardOpened(heightDiff);
            } else {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }
}
