/*
 * Gives typed access to twelve views of the activity_rec_result layout and to its
 * RecResultActivity variable. The constructor takes the views in a fixed order, and the subclass
 * passes them from its slot array in that order, so any change to the parameter list must be
 * matched there. Instances come from the inflate overloads, which inflate
 * R.layout.activity_rec_result through the library helper, or from bind, which attaches to an
 * already inflated view. The shorter overloads supply the default binding component.
 */
package com.garmelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelio.app.R;
import com.garmelio.app.RecResultActivity;
import com.garmelio.app.view.TopBarView;

/**
 * Binding for the activity_rec_result layout, with the RecResultActivity as its variable.
 */
public abstract class ActivityRecResultBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final LinearLayout llIv;

  @NonNull
  public final LinearLayout llPage;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvTranslate;

  /**
   * Written by the subclass's setContext, which also flags a rebind; the click listeners of six
   * views are built from this value.
   */
  @Bindable
  protected RecResultActivity mContext;

  protected ActivityRecResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et, ImageView iv, ImageView ivNext, ImageView ivPre, LinearLayout llIv, LinearLayout llPage, TopBarView topbar, TextView tvCheck, TextView tvCopy, TextView tvExport, TextView tvPage, TextView tvTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.iv = iv;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.llIv = llIv;
    this.llPage = llPage;
    this.topbar = topbar;
    this.tvCheck = tvCheck;
    this.tvCopy = tvCopy;
    this.tvExport = tvExport;
    this.tvPage = tvPage;
    this.tvTranslate = tvTranslate;
  }

  /**
   * The subclass stores the value here and schedules the bindings that route clicks to it.
   */
  public abstract void setContext(@Nullable RecResultActivity context);

  @Nullable
  public RecResultActivity getContext() {
    return mContext;
  }

  @NonNull
  public static ActivityRecResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecResultBinding>inflateInternal(inflater, R.layout.activity_rec_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached, to be added by
    // the caller.
    return ViewDataBinding.<ActivityRecResultBinding>inflateInternal(inflater, R.layout.activity_rec_result, null, false, component);
  }

  public static ActivityRecResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_rec_result; the cast assumes the lookup for that
    // layout id yields this type.
    return (ActivityRecResultBinding)bind(component, view, R.layout.activity_rec_result);
  }
}
