/*
 * Concrete binding for activity_rec_result that routes clicks on six of its views to the
 * RecResultActivity's onClick. The constructor gathers thirteen views in one pass over the tree,
 * then clears the binding tags and schedules a first rebind. setContext records the activity, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then reads and clears the bits under the
 * lock and, when either bit is set, installs one shared listener, or null, on all six views.
 */
package com.garmelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmelio.app.BR;
import com.garmelio.app.R;
import com.garmelio.app.RecResultActivity;
import com.garmelio.app.view.TopBarView;

/**
 * Slots: 0 root, 1 ivPre, 2 ivNext, 3 tvCheck, 4 tvCopy, 5 tvExport, 6 tvTranslate (tags, clicks);
 * 7 topbar, 8 llIv, 9 iv, 10 llPage, 11 tvPage, 12 et (ids).
 */
public class ActivityRecResultBindingImpl extends ActivityRecResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only views that take no binding; each slot number here must match the bindings
        // index the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 7);
        sViewsWithIds.put(R.id.ll_iv, 8);
        sViewsWithIds.put(R.id.iv, 9);
        sViewsWithIds.put(R.id.ll_page, 10);
        sViewsWithIds.put(R.id.tv_page, 11);
        sViewsWithIds.put(R.id.et, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public ActivityRecResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, since the highest index used is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRecResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[12]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (TopBarView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            );
        this.ivNext.setTag(null);
        this.ivPre.setTag(null);
        // The root is held here only so its tag can be cleared; no parent field keeps it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCheck.setTag(null);
        this.tvCopy.setTag(null);
        this.tvExport.setTag(null);
        this.tvTranslate.setTag(null);
        setRootTag(root);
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
        if (BR.context == variableId) {
            setContext((RecResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable RecResultActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x1 marks the context as changed; the lock guards the flags against
            // executeBindings, which reads and clears them.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the context property changed, then schedules
        // executeBindings.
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
        RecResultActivity context = mContext;
        View.OnClickListener contextOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits, so a full invalidation and a new context each rebuild the
        // listener. Example: setContext(activity) leaves the flags at 0x1, and 0x1 & 0x3 is
        // non-zero, so the listener comes back targeting that activity.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null context the listener stays null, and the next block then clears the
            // click listeners of all six views.
            if (context != null) {
                // The listener object is created on the first bind with a non-null context and
                // reused afterwards; setValue only swaps its target.
                OnClickListenerImpl value = (mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener;
                contextOnClickAndroidViewViewOnClickListener = value.setValue(context);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivNext.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.ivPre.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvCheck.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvCopy.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvExport.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvTranslate.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): context
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The one activity that receives the clicks; onClick forwards the clicked view, so the
         * activity tells the six views apart by that argument.
         */
        private RecResultActivity value;
        public OnClickListenerImpl setValue(RecResultActivity value) {
            this.value = value;
            // Returns null for a null activity, so the caller installs no listener rather than one
            // whose target is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
