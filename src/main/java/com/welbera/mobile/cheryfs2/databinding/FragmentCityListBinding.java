/*
 * Gives typed access to the single RecyclerView of the fragment_city_list layout, with no bindable
 * variables. inflate builds the view tree from that layout, and bind wraps an existing one.
 * Callers then configure rvCity themselves, for example by setting its adapter.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbera.mobile.cheryfs2.R;

public abstract class FragmentCityListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCity;

  /**
   * The concrete binding passes in the list view it located. _localFieldCount is forwarded to
   * ViewDataBinding as is.
   */
  protected FragmentCityListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCity = rvCity;
  }

  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Casting is valid because DataBindingUtil returns the class bound to
    // R.layout.fragment_city_list.
    return (FragmentCityListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_city_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, so the caller must add the binding's root to a parent.
    return (FragmentCityListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_city_list, null, false, component);
  }

  public static FragmentCityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCityListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Returns the binding for a view tree inflated from fragment_city_list, creating it if needed.
    return (FragmentCityListBinding)bind(component, view, R.layout.fragment_city_list);
  }
}
