/*
 * Concrete binding for activity_yjfk that attaches a click listener to tvSub, forwarding clicks to
 * the YJFKActivity in mContext. The constructor maps the layout into a four-slot array and marks
 * the binding dirty with invalidateAll. setContext adds the context bit and requests a rebind.
 * executeBindings consumes the flags under the instance lock, then sets the listener when a
 * context is present or clears it when the context is null.
 */
package com.garmelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmelio.app.BR;
import com.garmelio.app.R;
import com.garmelio.app.YJFKActivity;

public class ActivityYjfkBindingImpl extends ActivityYjfkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The top bar and the edit field have ids but no expressions, so they take the fixed slots
        // 2 and 3; slot 0 is the root LinearLayout and slot 1 is tvSub.
        sViewsWithIds.put(R.id.topbar, 2);
        sViewsWithIds.put(R.id.et, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public ActivityYjfkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots match the highest index, 3, read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityYjfkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.garmelio.app.view.TopBarView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root layout and tvSub are the views whose locating tags are cleared once they have
        // been collected.
        this.tvSub.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending context bit is dropped; the 0x3 mask still
                // triggers a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.context maps to a variable; any other id returns false.
        if (BR.context == variableId) {
            // A non-null argument of another type fails this cast.
            setContext((com.garmelio.app.YJFKActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable com.garmelio.app.YJFKActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            // ORing keeps an invalidateAll bit that has not yet been consumed.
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
            // Taking and zeroing the flags in one locked step means a setContext during rebinding
            // queues its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmelio.app.YJFKActivity context = mContext;
        OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The listener instance is created once and reused; for a null context setValue
                // returns null and tvSub loses its listener.
                if (context != null) {
                    // read context::onClick
                    contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Also runs on the first pass, because invalidateAll leaves 0x2 set.
            this.tvSub.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): context
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private YJFKActivity value;
        public OnClickListenerImpl setValue(YJFKActivity value) {
            // Null in, null out, so no listener is attached that would fail on a null value.
            this.value = value; return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dispatches the tapped view to the activity's onClick.
            this.value.onClick(arg0);
        }
    }
}
