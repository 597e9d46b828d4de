/*
 * Concrete binding for fragment_his that gives ivAll and tvDelete one shared click listener,
 * forwarding to the HisFragment in mContext. The constructor collects six views into an array,
 * clears their lookup tags and calls invalidateAll. setContext then ORs in the context bit and
 * requests a rebind. executeBindings reads and resets mDirtyFlags under the instance lock, then
 * sets the listener, or clears it when the fragment is null.
 */
package com.garmelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmelio.app.BR;
import com.garmelio.app.HisFragment;
import com.garmelio.app.R;

public class FragmentHisBindingImpl extends FragmentHisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // topbar and rv have ids only, so they take slots 4 and 5, after the root and the three
        // views that carry expressions.
        sViewsWithIds.put(R.id.topbar, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public FragmentHisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5, which are used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: ivAll is slot 2, while llEdit is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.garmelio.app.view.TopBarView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivAll.setTag(null);
        // llEdit's tag is cleared like the others, although executeBindings sets no listener on
        // it.
        this.llEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate flag; the 0x3 mask in executeBindings treats it the same
                // as a context change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left unconsumed, whether from invalidateAll or setContext, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the context is set; anything else is left unset and returns false.
        if (BR.context == variableId) {
            // A non-null object that is not a HisFragment makes this cast throw.
            setContext((com.garmelio.app.HisFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable com.garmelio.app.HisFragment Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x1 is ORed in, so an outstanding 0x2 is kept.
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
            // Copying and zeroing in one locked step means a change made during rebinding is not
            // lost but triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmelio.app.HisFragment context = mContext;
        OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Reuses the single listener field; with a null fragment the local stays null.
                if (context != null) {
                    // read context::onClick
                    contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share one listener, so HisFragment.onClick has to distinguish them by the
            // view passed in.
            this.ivAll.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvDelete.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): context
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HisFragment value;
        public OnClickListenerImpl setValue(HisFragment value) {
            // Returns null for a null fragment, so callers clear the listener instead of setting
            // one that would fail.
            this.value = value; return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment.
            this.value.onClick(arg0);
        }
    }
}
