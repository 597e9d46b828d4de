/*
 * Gives typed access to the fragment_his layout: the ivAll and tvDelete controls, the llEdit
 * container, the RecyclerView rv and the top bar, plus a bindable HisFragment. The static inflate
 * and bind overloads without a component pass DataBindingUtil's default component to their
 * counterparts. Those counterparts hand fragment_his's id to the base class. setContext is
 * abstract, so a subclass decides how the fragment is recorded and rebound.
 */
package com.garmelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmelio.app.HisFragment;
import com.garmelio.app.R;
import com.garmelio.app.view.TopBarView;

public abstract class FragmentHisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvDelete;

  /**
   * The fragment that the subclass reads when it rebinds; null until setContext is called.
   */
  @Bindable
  protected HisFragment mContext;

  /**
   * Only stores the views it is handed; each is declared NonNull.
   */
  protected FragmentHisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAll, LinearLayout llEdit, RecyclerView rv, TopBarView topbar, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAll = ivAll;
    this.llEdit = llEdit;
    this.rv = rv;
    this.topbar = topbar;
    this.tvDelete = tvDelete;
  }

  public abstract void setContext(@Nullable HisFragment context);

  @Nullable
  public HisFragment getContext() {
    return mContext;
  }

  @NonNull
  public static FragmentHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached to root only when attachToRoot is true, as with LayoutInflater.
    return ViewDataBinding.<FragmentHisBinding>inflateInternal(inflater, R.layout.fragment_his, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container layout parameters are applied, and the caller adds the root
    // view itself.
    return ViewDataBinding.<FragmentHisBinding>inflateInternal(inflater, R.layout.fragment_his, null, false, component);
  }

  public static FragmentHisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_his.
    return (FragmentHisBinding)bind(component, view, R.layout.fragment_his);
  }
}
