/*
 * Declares the typed views of the activity_main layout, its MainActivity variable, and the static
 * entry points that create or attach a binding; the concrete work lives in
 * ActivityMainBindingImpl. The no-component overloads pass DataBindingUtil's default component to
 * the deprecated ones, which end in inflateInternal or bind with R.layout.activity_main.
 */
package com.garmelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelio.app.MainActivity;
import com.garmelio.app.R;

/**
 * Binding for the activity_main layout, with the MainActivity as its variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from a slot the Impl mapped; the three TextViews get click
   * handlers from MainActivity once a context is bound.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvHis;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  /**
   * Written by the Impl's setContext, which also reports the change under BR.context.
   */
  @Bindable
  protected MainActivity mContext;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TextView tvHis, TextView tvHome, TextView tvMine) {
    // _localFieldCount is 0 from the Impl, which observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tvHis = tvHis;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
  }

  public abstract void setContext(@Nullable MainActivity context);

  @Nullable
  public MainActivity getContext() {
    return mContext;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Built without a parent and not attached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper returns null unless the view's tag names activity_main, so this cast may yield
    // null.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
