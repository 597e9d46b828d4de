/*
 * Concrete binding for activity_translate that puts one shared click listener, forwarding to the
 * TranslateActivity in mContext, on the two copy icons and two text views. Construction maps the
 * layout's views into an eight-slot array, clears their tags and calls invalidateAll to mark the
 * binding dirty. setContext sets the context bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies the flags and resets them to zero, then applies the listener. The
 * methods shown read and write mDirtyFlags only inside synchronized(this).
 */
package com.garmelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmelio.app.BR;
import com.garmelio.app.R;
import com.garmelio.app.TranslateActivity;

public class ActivityTranslateBindingImpl extends ActivityTranslateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get the fixed slots 5, 6 and 7; slots 0 to 4 hold
        // the root and the views with expressions, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 5);
        sViewsWithIds.put(R.id.tv_from, 6);
        sViewsWithIds.put(R.id.et_to, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public ActivityTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 entries, matching the highest index, 7, read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.garmelio.app.view.TopBarView2) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to locate these views are cleared once the views have been collected into
        // the array.
        this.ivCopyFrom.setTag(null);
        this.ivCopyTo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLanguage.setTag(null);
        this.tvTranslate.setTag(null);
        // Stores this binding on the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag mapped to null below; any non-zero value makes executeBindings
                // apply the listeners, because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag, including the one set by invalidateAll, has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the context variable is handled; any other id is reported back as not handled.
        if (BR.context == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // with BR.context.
            setContext((com.garmelio.app.TranslateActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable com.garmelio.app.TranslateActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x1 marks the context as changed; ORing it in keeps a pending invalidateAll bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the context before the rebind is queued.
        notifyPropertyChanged(BR.context);
        // Only schedules the work; the listeners change when executeBindings runs.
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
            // Copying and resetting the flags in one locked step means a setContext that arrives
            // during the rebind sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garmelio.app.TranslateActivity context = mContext;
        // Stays null when the context is null, which removes the click listeners from the views.
        OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // One OnClickListenerImpl instance is reused across rebinds; setValue returns it
                // only for a non-null context.
                if (context != null) {
                    // read context::onClick
                    contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
                }
        }
        // invalidateAll in the constructor leaves 0x2 set, so the first pass always meets this
        // test.
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views share one listener, so TranslateActivity.onClick must tell them apart
            // by the view it receives.
            this.ivCopyFrom.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.ivCopyTo.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvLanguage.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvTranslate.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): context
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Mutable, so the listener already attached to the views follows the latest context
         * without a new allocation.
         */
        private TranslateActivity value;
        public OnClickListenerImpl setValue(TranslateActivity value) {
            // Returning null for a null value lets the caller clear the listeners instead of
            // attaching one that would dereference null.
            this.value = value; return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity; value is non-null whenever this instance
            // was attached through the return value of setValue.
            this.value.onClick(arg0);
        }
    }
}
