/*
 * Gives typed access to the submit button, back icon, CFCAPDFView, check box, toolbar and
 * authorization prompt text of the activity_template layout, and holds one bindable
 * TemplateHandler. Callers get an instance from inflate, which creates the view tree, or from
 * bind, which wraps an existing one. Then they call setHandler. ActivityTemplateBindingImpl
 * implements that setter: it stores the handler, marks the binding dirty, and on the next rebind
 * routes submit button clicks to the handler's onNextClick.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.cfca.mobile.pdfreader.CFCAPDFView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.other.TemplateHandler;

public abstract class ActivityTemplateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CFCAPDFView pdfview;

  @NonNull
  public final CheckBox rbCheck;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPromptAuthorize;

  @Bindable
  protected TemplateHandler mHandler;

  /**
   * The arguments are assigned in the same order the subclass reads them out of its bindings
   * array. Swapping two of them would put a view into a field of another type only if the casts
   * there still compiled, so keep the orders aligned.
   */
  protected ActivityTemplateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, ImageView ivBack, CFCAPDFView pdfview,
      CheckBox rbCheck, Toolbar toolbar, TextView tvPromptAuthorize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivBack = ivBack;
    this.pdfview = pdfview;
    this.rbCheck = rbCheck;
    this.toolbar = toolbar;
    this.tvPromptAuthorize = tvPromptAuthorize;
  }

  /**
   * The argument may be null. In the implementation this clears the submit button's click listener
   * on the next rebind.
   */
  public abstract void setHandler(@Nullable TemplateHandler handler);

  @Nullable
  public TemplateHandler getHandler() {
    // Returns the last value stored by setHandler, or null before any handler is set.
    return mHandler;
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil resolves R.layout.activity_template to its binding class, so the cast to
    // this base type holds.
    return (ActivityTemplateBinding)DataBindingUtil.inflate(inflater, R.layout.activity_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching, so the returned root must be added to a container by the caller.
    return (ActivityTemplateBinding)DataBindingUtil.inflate(inflater, R.layout.activity_template, null, false, component);
  }

  public static ActivityTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTemplateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Looks up or creates the binding for a view tree already inflated from activity_template.
    return (ActivityTemplateBinding)bind(component, view, R.layout.activity_template);
  }
}
