/*
 * Connects the activity_local_html views to their binding. mapBindings sorts the root's views into
 * three slots, and the constructor hands slots 1 and 2 to the parent. No view expression reads the
 * context, so executeBindings only clears the dirty flags.
 */
package com.garmelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmelio.app.BR;
import com.garmelio.app.LocalHtmlActivity;
import com.garmelio.app.R;
import com.garmelio.app.view.TopBarView;

/**
 * Slots: 0 root; 1 topbar, 2 wv (ids); the context is stored but bound to nothing.
 */
public class ActivityLocalHtmlBindingImpl extends ActivityLocalHtmlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.wv, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLocalHtmlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLocalHtmlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TopBarView) bindings[1]
            , (WebView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag mapBindings read for this view; the binding is instead recorded on the
        // root by setRootTag next.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces any earlier flags with the single invalidate-all bit (0x2) and schedules a
        // rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.context is known; any other id returns false, telling the caller the variable is
        // not in this layout.
        if (BR.context == variableId) {
            setContext((LocalHtmlActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable LocalHtmlActivity Context) {
        // Just stores the value: no dirty bit is set and no rebind is requested, because no
        // binding reads it.
        this.mContext = Context;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass: hasPendingBindings then reports
            // false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): context
        flag 1 (0x2L): null
    flag mapping end*/
}
