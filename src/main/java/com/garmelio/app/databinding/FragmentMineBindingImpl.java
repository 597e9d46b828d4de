/*
 * Connects a MIneFragment, set as the `context` binding variable, to the click handling of four
 * TextViews: clear cache, feedback and the two others named `tvXieyi` and `tvYinsi`. `setContext`
 * stores the fragment, sets dirty bit 0x1 and asks for a rebind, and `invalidateAll` sets bit 0x2.
 * `executeBindings` takes and clears the flags under the object lock. If either bit is set, it
 * gives all four views one shared listener that forwards each click to the fragment's `onClick`. A
 * null fragment leaves those views with no click handler.
 */
package com.garmelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmelio.app.BR;
import com.garmelio.app.MIneFragment;
import com.garmelio.app.R;
import com.garmelio.app.view.TopBarView;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The top bar is found by its id and stored in slot 6, the last of the 7 slots.
        sViewsWithIds.put(R.id.topbar, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // listeners
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` returns a 7-entry array, indices 0 to 6. Slots 0 and 1 are the two
        // LinearLayouts that hold no bound values.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the top bar, 5 clear cache, 4 feedback, 3 `tvXieyi` and 2 `tvYinsi`. Zero
        // local fields means nothing is observed, so `onFieldChange` always returns false.
        super(bindingComponent, root, 0
            , (TopBarView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvClearCache.setTag(null);
        this.tvFeedback.setTag(null);
        this.tvXieyi.setTag(null);
        this.tvYinsi.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass even if `setContext` is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough because `executeBindings` tests the 0x3 mask, so bit 0x2
                // alone applies the listeners.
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
            setContext((MIneFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable MIneFragment Context) {
        this.mContext = Context;
        synchronized(this) {
            // OR keeps a pending 0x2 bit.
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
            // Reading and clearing under one lock makes a concurrent `setContext` land either in
            // this pass or in the next one.
            mDirtyFlags = 0;
        }
        MIneFragment context = mContext;
        View.OnClickListener contextOnClickAndroidViewViewOnClickListener = null;

        // Example: the constructor leaves flags at 0x2 with `mContext` null, so 0x2 & 0x3 = 2 and
        // all four views get a null listener. Once a fragment is set, 0x1 builds the real
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (context != null) {
                OnClickListenerImpl value = (mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener;
                // Reuses the cached listener; `setValue` returns null when the fragment is null.
                contextOnClickAndroidViewViewOnClickListener = value.setValue(context);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvClearCache.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvFeedback.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvXieyi.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvYinsi.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): context
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MIneFragment value;
        public OnClickListenerImpl setValue(MIneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // `value` is non-null whenever this listener is installed, because `setValue` returns
            // null for a null fragment.
            this.value.onClick(arg0); 
        }
    }
}
