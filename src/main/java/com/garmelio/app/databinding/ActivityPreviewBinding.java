/*
 * Gives typed access to the ViewPager of the activity_preview layout and to its PreviewActivity
 * variable. Instances come from inflating that layout or from attaching to a view already inflated
 * from it. Every inflate and bind overload ends in the library's ViewDataBinding helpers with
 * R.layout.activity_preview. The overloads without a component argument pass the default binding
 * component to the ones that take it.
 */
package com.garmelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garmelio.app.PreviewActivity;
import com.garmelio.app.R;

/**
 * Binding for the activity_preview layout, with the PreviewActivity as its variable.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  /**
   * Only a subclass's setContext writes this and getContext only reads it, so it stays null until
   * the variable is set.
   */
  @Bindable
  protected PreviewActivity mContext;

  protected ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public abstract void setContext(@Nullable PreviewActivity context);

  @Nullable
  public PreviewActivity getContext() {
    return mContext;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout's root comes back detached and without
    // parent-supplied layout parameters.
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, null, false, component);
  }

  public static ActivityPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from activity_preview; the cast assumes the lookup for that
    // layout id yields this binding type.
    return (ActivityPreviewBinding)bind(component, view, R.layout.activity_preview);
  }
}
