/*
 * Wires the activity_main views to a MainActivity. mapBindings fills five slots, the constructor
 * hands four of them to the parent and marks everything dirty, and executeBindings later sets one
 * shared click listener on tvHome, tvHis and tvMine. setContext requests a rebind, so the listener
 * follows the current activity.
 */
package com.garmelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmelio.app.BR;
import com.garmelio.app.MainActivity;
import com.garmelio.app.R;

/**
 * Slots: 0 root, 1 tvHome, 2 tvHis, 3 tvMine (tags, clicks to onClick); 4 flContainer (id).
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only flContainer is found by id; the three TextViews and the root are placed by their
        // tags.
        sViewsWithIds.put(R.id.fl_container, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in the order flContainer, tvHis, tvHome, tvMine, so slots 4, 2, 1
        // and 3 are passed in that order.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHis.setTag(null);
        this.tvHome.setTag(null);
        this.tvMine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), the invalidate-all flag, dropping any earlier bits.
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
        if (BR.context == variableId) {
            setContext((MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable MainActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0 marks the context as changed. Example: right after construction the flags are
            // 0x2; setContext makes them 0x3; executeBindings sees that 0x3 & 0x3 is non-zero and
            // resets the flags to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainActivity context = mContext;
        View.OnClickListener contextOnClickAndroidViewViewOnClickListener = null;

        // Either bit triggers recomputation, so a full invalidate rebinds the listener even when
        // the context did not change.
        if ((dirtyFlags & 0x3L) != 0) {
            if (context != null) {
                // One listener object is created lazily and reused across passes; setValue only
                // swaps the activity it forwards to.
                OnClickListenerImpl value = (mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener;
                contextOnClickAndroidViewViewOnClickListener = value.setValue(context);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs when the context is null too, so the three views then lose their listener.
            this.tvHis.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvHome.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvMine.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): context
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MainActivity value;
        public OnClickListenerImpl setValue(MainActivity value) {
            this.value = value;
            // A null activity yields no listener at all, rather than one with no activity to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards every click to the activity's onClick with the clicked view.
            this.value.onClick(arg0); 
        }
    }
}
