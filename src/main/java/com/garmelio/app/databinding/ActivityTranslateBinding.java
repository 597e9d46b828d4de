/*
 * Holds typed references to the views of the activity_translate layout and a bindable
 * TranslateActivity, and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Overloads without a component argument pass DataBindingUtil's
 * default component on to their component-taking twins. Those twins hand the fixed layout id to
 * ViewDataBinding.inflateInternal or to the base bind. setContext is left abstract for a subclass
 * to implement, and getContext returns whatever mContext currently holds.
 */
package com.garmelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelio.app.R;
import com.garmelio.app.TranslateActivity;
import com.garmelio.app.view.TopBarView2;

public abstract class ActivityTranslateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTo;

  @NonNull
  public final ImageView ivCopyFrom;

  @NonNull
  public final ImageView ivCopyTo;

  @NonNull
  public final TopBarView2 topbar;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvTranslate;

  /**
   * Bindable field that subclasses read when they rebind; it is null until setContext is called or
   * after it is set to null.
   */
  @Bindable
  protected TranslateActivity mContext;

  protected ActivityTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTo, ImageView ivCopyFrom, ImageView ivCopyTo, TopBarView2 topbar,
      TextView tvFrom, TextView tvLanguage, TextView tvTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTo = etTo;
    this.ivCopyFrom = ivCopyFrom;
    this.ivCopyTo = ivCopyTo;
    this.topbar = topbar;
    this.tvFrom = tvFrom;
    this.tvLanguage = tvLanguage;
    this.tvTranslate = tvTranslate;
  }

  /**
   * Implementations store the value in mContext and queue a rebind; the annotation allows null.
   */
  public abstract void setContext(@Nullable TranslateActivity context);

  @Nullable
  public TranslateActivity getContext() {
    return mContext;
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result always wraps activity_translate whatever parent is
    // passed; the root is attached only when attachToRoot is true.
    return ViewDataBinding.<ActivityTranslateBinding>inflateInternal(inflater, R.layout.activity_translate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attach, so the caller must add the
    // root view to a hierarchy itself.
    return ViewDataBinding.<ActivityTranslateBinding>inflateInternal(inflater, R.layout.activity_translate, null, false, component);
  }

  public static ActivityTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout's id; the cast relies on the view having come
    // from activity_translate.
    return (ActivityTranslateBinding)bind(component, view, R.layout.activity_translate);
  }
}
