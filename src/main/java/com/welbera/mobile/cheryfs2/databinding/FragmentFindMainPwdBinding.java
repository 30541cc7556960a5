/*
 * Gives typed access to the submit button and account input of the fragment_find_main_pwd layout,
 * and holds one bindable FindMainPwdHandler. inflate creates the tree from that layout through
 * DataBindingUtil, and bind wraps one already inflated. After either, the caller passes a handler
 * to setHandler. That method is abstract, so the concrete binding decides how the handler is wired
 * to the views.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.account.FindMainPwdHandler;

public abstract class FragmentFindMainPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAccount;

  @Bindable
  protected FindMainPwdHandler mHandler;

  /**
   * Views come from the concrete binding after it has located them in the tree. _localFieldCount
   * is forwarded unchanged.
   */
  protected FragmentFindMainPwdBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, EditText etAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etAccount = etAccount;
  }

  /**
   * Null is accepted. getHandler just returns mHandler, so it shows whatever this method's
   * implementation stores.
   */
  public abstract void setHandler(@Nullable FindMainPwdHandler handler);

  @Nullable
  public FindMainPwdHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentFindMainPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFindMainPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil resolves R.layout.fragment_find_main_pwd to its
    // binding class. root only lends layout parameters unless attachToRoot is true.
    return (FragmentFindMainPwdBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_find_main_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindMainPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFindMainPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is used, so the caller must attach the returned root.
    return (FragmentFindMainPwdBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_find_main_pwd, null, false, component);
  }

  public static FragmentFindMainPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFindMainPwdBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Looks up or builds the binding for a view inflated from fragment_find_main_pwd.
    return (FragmentFindMainPwdBinding)bind(component, view, R.layout.fragment_find_main_pwd);
  }
}
