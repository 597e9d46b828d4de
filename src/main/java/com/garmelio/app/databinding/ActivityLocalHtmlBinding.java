/*
 * Declares the typed view fields of the activity_local_html layout, its LocalHtmlActivity variable
 * and the static factories. ActivityLocalHtmlBindingImpl fills the fields and handles the
 * variable. Every inflate overload ends in inflateInternal with this layout's id, and the bind
 * overloads wrap an already inflated view.
 */
package com.garmelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelio.app.LocalHtmlActivity;
import com.garmelio.app.R;
import com.garmelio.app.view.TopBarView;

/**
 * Binding for the activity_local_html layout, with the LocalHtmlActivity as its variable.
 */
public abstract class ActivityLocalHtmlBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the views the Impl mapped.
   */
  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final WebView wv;

  /**
   * Held for getContext; only the Impl's setContext writes it.
   */
  @Bindable
  protected LocalHtmlActivity mContext;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the Impl passes 0.
   */
  protected ActivityLocalHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarView topbar, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topbar = topbar;
    this.wv = wv;
  }

  public abstract void setContext(@Nullable LocalHtmlActivity context);

  /**
   * Returns whatever was last passed to setContext, or null before the first call.
   */
  @Nullable
  public LocalHtmlActivity getContext() {
    return mContext;
  }

  @NonNull
  public static ActivityLocalHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; root may be null.
    return ViewDataBinding.<ActivityLocalHtmlBinding>inflateInternal(inflater, R.layout.activity_local_html, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocalHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalHtmlBinding>inflateInternal(inflater, R.layout.activity_local_html, null, false, component);
  }

  public static ActivityLocalHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocalHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    // The result comes through the layout mapper, which yields null when the view's tag does not
    // name this layout.
    return (ActivityLocalHtmlBinding)bind(component, view, R.layout.activity_local_html);
  }
}
