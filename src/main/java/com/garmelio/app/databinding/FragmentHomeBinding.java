/*
 * Gives typed access to the fragment_home layout's three LinearLayout buttons and its TopBarView,
 * plus a bindable HomeFragment. Callers get an instance through the inflate overloads or, for an
 * existing view, through bind. Overloads without a component fall back to DataBindingUtil's
 * default component. The others pass the fixed fragment_home id to ViewDataBinding.inflateInternal
 * or to bind. setContext is left to a subclass, and getContext returns whatever mContext holds.
 */
package com.garmelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmelio.app.HomeFragment;
import com.garmelio.app.R;
import com.garmelio.app.view.TopBarView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAlbum;

  @NonNull
  public final LinearLayout btnAlbumMuti;

  @NonNull
  public final LinearLayout btnCamera;

  @NonNull
  public final TopBarView topbar;

  /**
   * Protected so that a subclass can assign it; null until a context is set.
   */
  @Bindable
  protected HomeFragment mContext;

  /**
   * Stores the four views exactly as given; each is declared NonNull.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAlbum, LinearLayout btnAlbumMuti, LinearLayout btnCamera, TopBarView topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlbum = btnAlbum;
    this.btnAlbumMuti = btnAlbumMuti;
    this.btnCamera = btnCamera;
    this.topbar = topbar;
  }

  public abstract void setContext(@Nullable HomeFragment context);

  @Nullable
  public HomeFragment getContext() {
    return mContext;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the root is attached follows attachToRoot; the layout id is always fragment_home.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
