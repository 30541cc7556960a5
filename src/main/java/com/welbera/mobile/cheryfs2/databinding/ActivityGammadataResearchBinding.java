/*
 * Gives typed access to the views of the activity_gammadata_research layout and to one bindable
 * GammaResearchHandler variable. Every static inflate and bind overload ends in DataBindingUtil
 * with that layout id, and the default DataBindingComponent fills in when a caller passes none. A
 * concrete subclass implements setHandler and the rebind logic. A caller keeps the returned
 * binding and then sets a handler so the layout's click wiring has somewhere to forward to.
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
import android.widget.EditText;
import android.widget.ImageView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.apply.GammaResearchHandler;

public abstract class ActivityGammadataResearchBinding extends ViewDataBinding {
  @NonNull 
public final EditText gammaResearchVin;
  @NonNull 
public final ImageView ivBack;
  @NonNull 
public final Toolbar toolbar;
  /**
   * Holds the current handler and is null until setHandler runs. The subclass writes it, and
   * getHandler only reads it back.
   */
  @Bindable
  protected GammaResearchHandler mHandler;



  /**
   * Takes views that have already been resolved. localFieldCount is the number of observable
   * fields the superclass tracks for change callbacks.
   */
  protected ActivityGammadataResearchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , EditText gammaResearchVin
      , ImageView ivBack
      , Toolbar toolbar
      ) {
    super(bindingComponent, root, localFieldCount);
    this.gammaResearchVin = gammaResearchVin;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
  }
  /**
   * Implementations store the handler, mark it dirty and schedule a rebind, so the view changes on
   * the next binding pass rather than at once.
   */
  public abstract void setHandler(@Nullable GammaResearchHandler handler);
  @Nullable
  public GammaResearchHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityGammadataResearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityGammadataResearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityGammadataResearchBinding)DataBindingUtil.<ActivityGammadataResearchBinding>inflate(inflater, R.layout.activity_gammadata_research, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityGammadataResearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityGammadataResearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityGammadataResearchBinding)DataBindingUtil.<ActivityGammadataResearchBinding>inflate(inflater, R.layout.activity_gammadata_research, null, false, bindingComponent);
  }
  /**
   * The view must be the root of an activity_gammadata_research inflation, because the layout id
   * passed below is what selects this binding class.
   */
  public static ActivityGammadataResearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityGammadataResearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityGammadataResearchBinding)bind(bindingComponent, view, R.layout.activity_gammadata_research);
  }
}
