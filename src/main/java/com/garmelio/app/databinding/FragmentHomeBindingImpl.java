/*
 * Connects a HomeFragment, set as the `context` binding variable, to the click handling of three
 * LinearLayout buttons in the home layout. `setContext` stores the fragment, sets dirty bit 0x1
 * and asks for a rebind, and `invalidateAll` sets bit 0x2. Later, `executeBindings` takes and
 * clears the flags under the object lock. If either bit is set, it gives all three buttons one
 * shared listener that forwards each click to the fragment's `onClick`. A null fragment yields a
 * null listener, which removes the buttons' click handlers.
 */
package com.garmelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmelio.app.BR;
import com.garmelio.app.HomeFragment;
import com.garmelio.app.R;
import com.garmelio.app.view.TopBarView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The top bar is found by its id and placed in slot 4 of the bindings array, beside the
        // slots `mapBindings` fills for the bound views.
        sViewsWithIds.put(R.id.topbar, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` returns a 5-entry array, indices 0 to 4, which the private constructor
        // unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why `onFieldChange`
        // always returns false. Slot 2 is the album button, 3 the multi-album button, 1 the camera
        // button and 4 the top bar.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (TopBarView) bindings[4]
            );
        this.btnAlbum.setTag(null);
        this.btnAlbumMuti.setTag(null);
        this.btnCamera.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass even if `setContext` is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: `executeBindings` only tests the 0x3 mask, so bit
                // 0x2 alone forces the listeners to be applied.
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
            setContext((HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable HomeFragment Context) {
        this.mContext = Context;
        synchronized(this) {
            // OR keeps a pending 0x2 bit from being lost.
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
            // Reading and clearing in one locked block means a `setContext` that runs concurrently
            // either is seen in this pass or marks a new one.
            mDirtyFlags = 0;
        }
        HomeFragment context = mContext;
        View.OnClickListener contextOnClickAndroidViewViewOnClickListener = null;

        // Example: after only `setContext`, flags are 0x1, and 0x1 & 0x3 = 1, so the listener is
        // built. One listener object is kept and reused across passes.
        if ((dirtyFlags & 0x3L) != 0) {
            if (context != null) {
                OnClickListenerImpl value = (mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener;
                // `setValue` returns null for a null fragment, so the buttons lose their handlers.
                contextOnClickAndroidViewViewOnClickListener = value.setValue(context);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnAlbum.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.btnAlbumMuti.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.btnCamera.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): context
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements View.OnClickListener{
        private HomeFragment value;
        public OnClickListenerImpl setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // `value` is non-null whenever this listener is installed, because `setValue` returns
            // null rather than itself for null.
            this.value.onClick(arg0); 
        }
    }
}
