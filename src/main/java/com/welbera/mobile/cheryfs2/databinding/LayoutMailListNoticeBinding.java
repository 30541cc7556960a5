/*
 * Typed view holder for layout_mail_list_notice that exposes its four notice text views as final
 * fields and binds no data. Callers obtain it from inflate, which inflates the layout through
 * DataBindingUtil, or from bind on an already inflated view; overloads without a component use the
 * default one. Any notice text is set on the fields by the caller.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;

public abstract class LayoutMailListNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNotice1;

  @NonNull
  public final TextView tvNotice2;

  @NonNull
  public final TextView tvNotice3;

  @NonNull
  public final TextView tvNotice4;

  /**
   * All four parameters are TextViews, so argument order alone decides which view each tvNotice
   * field refers to.
   */
  protected LayoutMailListNoticeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvNotice1, TextView tvNotice2, TextView tvNotice3,
      TextView tvNotice4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNotice1 = tvNotice1;
    this.tvNotice2 = tvNotice2;
    this.tvNotice3 = tvNotice3;
    this.tvNotice4 = tvNotice4;
  }

  @NonNull
  public static LayoutMailListNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMailListNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return DataBindingUtil.<LayoutMailListNoticeBinding>inflate(inflater, R.layout.layout_mail_list_notice, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMailListNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMailListNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the view comes back detached and without layout parameters resolved
    // against a container.
    return DataBindingUtil.<LayoutMailListNoticeBinding>inflate(inflater, R.layout.layout_mail_list_notice, null, false, component);
  }

  public static LayoutMailListNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutMailListNoticeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from layout_mail_list_notice.
    return (LayoutMailListNoticeBinding)bind(component, view, R.layout.layout_mail_list_notice);
  }
}
