/*
 * Binds the query-result layout, exposing its back icon, XRecyclerView list, toolbar and a
 * right-hand ImageView as final fields, with one nullable handler variable. setHandler is
 * abstract, so a concrete subclass decides how the handler reaches the views, while getHandler
 * returns the stored field. Each inflate and bind overload ends in DataBindingUtil with the
 * activity_query_result layout id, using the default component when none is passed.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.datum.QueryResultHandler;

public abstract class ActivityQueryResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as ImageView despite its tv prefix, so callers must treat it as an image, not as text.
   */
  @NonNull
  public final ImageView tvRight;

  /**
   * Stays null until the implementing subclass's setHandler assigns it.
   */
  @Bindable
  protected QueryResultHandler mHandler;

  protected ActivityQueryResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, XRecyclerView recyclerView, Toolbar toolbar,
      ImageView tvRight) {
    // The view references arrive already located. The superclass only takes the root and the local
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
  }

  public abstract void setHandler(@Nullable QueryResultHandler handler);

  @Nullable
  public QueryResultHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityQueryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQueryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the returned
    // root stays unattached.
    return DataBindingUtil.<ActivityQueryResultBinding>inflate(inflater, R.layout.activity_query_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQueryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQueryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attaching, leaving the caller to add the root view to a
    // hierarchy.
    return DataBindingUtil.<ActivityQueryResultBinding>inflate(inflater, R.layout.activity_query_result, null, false, component);
  }

  public static ActivityQueryResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityQueryResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Looks up the binding for a view inflated from activity_query_result. The cast assumes that
    // layout maps to this binding type.
    return (ActivityQueryResultBinding)bind(component, view, R.layout.activity_query_result);
  }
}
