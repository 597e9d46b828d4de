/*
 * Wires the activity_mutiple_rec_result views to a MutipleRecResultActivity. Construction maps the
 * root into three slots, gives rv (slot 2) and tvMerge (slot 1) to the parent and marks all
 * bindings dirty. Each executeBindings pass then points tvMerge's click listener at the current
 * activity, or removes it when the activity is null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garmelio.app.BR;
import com.garmelio.app.MutipleRecResultActivity;
import com.garmelio.app.R;

/**
 * Slots: 0 root, 1 tvMerge (tag, click); 2 rv (id).
 */
public class ActivityMutipleRecResultBindingImpl extends ActivityMutipleRecResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The key is the view's resource id and the value its slot; only rv is listed because
        // tvMerge is found by tag.
        sViewsWithIds.put(R.id.rv, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public ActivityMutipleRecResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of size 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMutipleRecResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared once read, on the root and on tvMerge.
        this.tvMerge.setTag(null);
        setRootTag(root);
        // Sets the dirty flags to 0x2 and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: afterwards only 0x2 is set.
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
        // BR.context (1) is the only id this binding takes; others return false.
        if (BR.context == variableId) {
            setContext((MutipleRecResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable MutipleRecResultActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            // Worked example: the flags are 0 after a pass, setContext makes them 0x1, and that
            // passes the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.context);
        // Requests the pass that will call executeBindings.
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
        MutipleRecResultActivity context = mContext;
        View.OnClickListener contextOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers the context bit and the invalidate-all bit; both guards use it, so the
        // listener is recomputed and reapplied together.
        if ((dirtyFlags & 0x3L) != 0) {
            if (context != null) {
                // The single OnClickListenerImpl is reused, keeping one listener object per
                // binding; only its target activity changes.
                OnClickListenerImpl value = (mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener;
                contextOnClickAndroidViewViewOnClickListener = value.setValue(context);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvMerge.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): context
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MutipleRecResultActivity value;
        public OnClickListenerImpl setValue(MutipleRecResultActivity value) {
            this.value = value;
            // Null in, null out, so a cleared context leaves tvMerge without a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Delegates the click to MutipleRecResultActivity.onClick.
            this.value.onClick(arg0); 
        }
    }
}
