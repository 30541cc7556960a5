/*
 * Typed binding for the collect-result screen layout. It keeps final references to the next
 * button, the three action images, the back image, the result image, the toolbar and the result
 * text, plus a bindable handler slot. The static inflate overloads build
 * R.layout.activity_collect_result through DataBindingUtil, and the bind overloads attach to a
 * view that is already inflated. Both return the concrete binding class the data-binding runtime
 * picks for this layout. Overloads without a DataBindingComponent pass the default component.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.other.CollectResultHandler;

public abstract class ActivityCollectResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivAction1;

  @NonNull
  public final ImageView ivAction2;

  @NonNull
  public final ImageView ivAction3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvResult;

  @Bindable
  protected CollectResultHandler mHandler;

  /**
   * The view references arrive already resolved by the subclass, and _localFieldCount goes to
   * ViewDataBinding to size its observable-field tracking.
   */
  protected ActivityCollectResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, ImageView ivAction1, ImageView ivAction2,
      ImageView ivAction3, ImageView ivBack, ImageView ivResult, Toolbar toolbar,
      TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivAction1 = ivAction1;
    this.ivAction2 = ivAction2;
    this.ivAction3 = ivAction3;
    this.ivBack = ivBack;
    this.ivResult = ivResult;
    this.toolbar = toolbar;
    this.tvResult = tvResult;
  }

  /**
   * Left abstract; the concrete binding for this layout supplies the body.
   */
  public abstract void setHandler(@Nullable CollectResultHandler handler);

  @Nullable
  public CollectResultHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityCollectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this gives the same result as calling the four-argument
    // overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params and may be null.
    return android.databinding.DataBindingUtil.<ActivityCollectResultBinding>inflate(inflater, R.layout.activity_collect_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCollectResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null root with attach false creates the view detached, with no parent layout params.
    return android.databinding.DataBindingUtil.<ActivityCollectResultBinding>inflate(inflater, R.layout.activity_collect_result, null, false, bindingComponent);
  }

  public static ActivityCollectResultBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCollectResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the view was inflated from activity_collect_result.
    return (ActivityCollectResultBinding)bind(bindingComponent, view, R.layout.activity_collect_result);
  }
}
