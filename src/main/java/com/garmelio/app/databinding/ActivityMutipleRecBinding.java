/*
 * Declares the rv and tvRec views of the activity_mutiple_rec layout and its MutipleRecActivity
 * variable, together with static factories. ActivityMutipleRecBindingImpl supplies the mapping and
 * the variable handling. Inflating and binding both resolve to R.layout.activity_mutiple_rec,
 * using DataBindingUtil's default component unless one is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garmelio.app.MutipleRecActivity;
import com.garmelio.app.R;

/**
 * Binding for the activity_mutiple_rec layout, with the MutipleRecActivity as its variable.
 */
public abstract class ActivityMutipleRecBinding extends ViewDataBinding {
  /**
   * Both view fields are final and are filled once, from slots 2 and 1 of the Impl's mapping.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvRec;

  /**
   * Changed only through the Impl's setContext, which also triggers a rebind so tvRec's click
   * target follows it.
   */
  @Bindable
  protected MutipleRecActivity mContext;

  protected ActivityMutipleRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView tvRec) {
    // The Impl passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvRec = tvRec;
  }

  public abstract void setContext(@Nullable MutipleRecActivity context);

  /**
   * Null until setContext has been called.
   */
  @Nullable
  public MutipleRecActivity getContext() {
    return mContext;
  }

  @NonNull
  public static ActivityMutipleRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMutipleRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMutipleRecBinding>inflateInternal(inflater, R.layout.activity_mutiple_rec, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMutipleRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMutipleRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMutipleRecBinding>inflateInternal(inflater, R.layout.activity_mutiple_rec, null, false, component);
  }

  public static ActivityMutipleRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMutipleRecBinding bind(@NonNull View view, @Nullable Object component) {
    // Null comes back when the view's tag names another layout, since the mapper refuses it.
    return (ActivityMutipleRecBinding)bind(component, view, R.layout.activity_mutiple_rec);
  }
}
