/*
 * Abstract binding for the `fragment_mine` layout: it exposes the top bar and four TextViews, plus
 * a bindable MIneFragment stored as `mContext`. Subclasses implement `setContext` to store the
 * fragment and schedule a rebind. The static `inflate` and `bind` factories take a layout inflater
 * or an existing view, passing the layout id to ViewDataBinding. The overloads without a component
 * use `DataBindingUtil.getDefaultComponent()`.
 */
package com.garmelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelio.app.MIneFragment;
import com.garmelio.app.R;
import com.garmelio.app.view.TopBarView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Written by the subclass's `setContext` and read back by `getContext`.
   */
  @Bindable
  protected MIneFragment mContext;

  public final TopBarView topbar;

  public final TextView tvClearCache;

  public final TextView tvFeedback;

  public final TextView tvXieyi;

  public final TextView tvYinsi;

  /**
   * `_localFieldCount` is the number of observable fields the base class tracks for change
   * callbacks.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarView topbar, TextView tvClearCache, TextView tvFeedback, TextView tvXieyi,
      TextView tvYinsi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topbar = topbar;
    this.tvClearCache = tvClearCache;
    this.tvFeedback = tvFeedback;
    this.tvXieyi = tvXieyi;
    this.tvYinsi = tvYinsi;
  }

  public abstract void setContext(@Nullable MIneFragment Context);

  @Nullable
  public MIneFragment getContext() {
    return mContext;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root is returned detached.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated `fragment_mine` layout, since the result is cast to
    // this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
