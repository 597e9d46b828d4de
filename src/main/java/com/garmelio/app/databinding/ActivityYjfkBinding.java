/*
 * Exposes the et, topbar and tvSub views of the activity_yjfk layout together with a bindable
 * YJFKActivity. Static factories inflate that layout or bind to an existing view. Overloads
 * without a component forward DataBindingUtil's default component, and the component-taking ones
 * pass the fixed layout id to the base class helpers. setContext is abstract and is implemented by
 * a subclass.
 */
package com.garmelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelio.app.R;
import com.garmelio.app.YJFKActivity;
import com.garmelio.app.view.TopBarView;

public abstract class ActivityYjfkBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvSub;

  /**
   * Read by the subclass during rebinding; null until setContext is called.
   */
  @Bindable
  protected YJFKActivity mContext;

  protected ActivityYjfkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et, TopBarView topbar, TextView tvSub) {
    // Stores the three views exactly as given; each is declared NonNull.
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.topbar = topbar;
    this.tvSub = tvSub;
  }

  public abstract void setContext(@Nullable YJFKActivity context);

  @Nullable
  public YJFKActivity getContext() {
    return mContext;
  }

  @NonNull
  public static ActivityYjfkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYjfkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached to root only when attachToRoot is true; the layout id is fixed, so the
    // result always wraps activity_yjfk.
    return ViewDataBinding.<ActivityYjfkBinding>inflateInternal(inflater, R.layout.activity_yjfk, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYjfkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYjfkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to place the returned root view.
    return ViewDataBinding.<ActivityYjfkBinding>inflateInternal(inflater, R.layout.activity_yjfk, null, false, component);
  }

  public static ActivityYjfkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYjfkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_yjfk.
    return (ActivityYjfkBinding)bind(component, view, R.layout.activity_yjfk);
  }
}
