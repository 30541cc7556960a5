/*
 * Binds the preview-contract layout, exposing its back icon, list and toolbar as final fields and
 * holding one nullable handler variable. Each static inflate and bind overload ends in
 * DataBindingUtil with the activity_preview_contract layout id, and overloads without a component
 * pass the default one. setHandler is abstract, so a concrete subclass supplies the code that
 * stores the handler and pushes it into the views.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.funding.PreviewContractHandler;

public abstract class ActivityPreviewContractBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ListView listView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getHandler. Only a subclass's setHandler can assign it, so it stays null until that
   * setter runs.
   */
  @Bindable
  protected PreviewContractHandler mHandler;

  protected ActivityPreviewContractBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ListView listView, Toolbar toolbar) {
    // The view references arrive already located by the caller. The superclass only takes the root
    // view and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.listView = listView;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the way a new handler is stored and applied to the views lives in the
   * implementing subclass.
   */
  public abstract void setHandler(@Nullable PreviewContractHandler handler);

  @Nullable
  public PreviewContractHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityPreviewContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreviewContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the returned
    // root view is left unattached.
    return DataBindingUtil.<ActivityPreviewContractBinding>inflate(inflater, R.layout.activity_preview_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreviewContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return DataBindingUtil.<ActivityPreviewContractBinding>inflate(inflater, R.layout.activity_preview_contract, null, false, component);
  }

  public static ActivityPreviewContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPreviewContractBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Looks up the binding for a view already inflated from activity_preview_contract. The cast
    // assumes the binding made for that layout id is of this type.
    return (ActivityPreviewContractBinding)bind(component, view, R.layout.activity_preview_contract);
  }
}
