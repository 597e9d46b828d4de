/*
 * Declares the rv and tvMerge views and the MutipleRecResultActivity variable for the
 * activity_mutiple_rec_result layout. Its factories inflate that layout or bind an existing view
 * to it. ActivityMutipleRecResultBindingImpl does the view mapping and the listener setup.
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

import com.garmelio.app.MutipleRecResultActivity;
import com.garmelio.app.R;

/**
 * Binding for the activity_mutiple_rec_result layout, with the MutipleRecResultActivity as its variable.
 */
public abstract class ActivityMutipleRecResultBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the Impl takes rv from slot 2, found by id.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Receives a click listener from executeBindings once a context is set.
   */
  @NonNull
  public final TextView tvMerge;

  /**
   * The Impl's setContext writes this and schedules a rebind.
   */
  @Bindable
  protected MutipleRecResultActivity mContext;

  protected ActivityMutipleRecResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView tvMerge) {
    // The Impl passes a local field count of 0; no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvMerge = tvMerge;
  }

  public abstract void setContext(@Nullable MutipleRecResultActivity context);

  /**
   * Gives back the last value set, or null.
   */
  @Nullable
  public MutipleRecResultActivity getContext() {
    return mContext;
  }

  @NonNull
  public static ActivityMutipleRecResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMutipleRecResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMutipleRecResultBinding>inflateInternal(inflater, R.layout.activity_mutiple_rec_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMutipleRecResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMutipleRecResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent view and no attaching.
    return ViewDataBinding.<ActivityMutipleRecResultBinding>inflateInternal(inflater, R.layout.activity_mutiple_rec_result, null, false, component);
  }

  public static ActivityMutipleRecResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMutipleRecResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Yields null when the mapper finds that the view's tag belongs to a different layout.
    return (ActivityMutipleRecResultBinding)bind(component, view, R.layout.activity_mutiple_rec_result);
  }
}
