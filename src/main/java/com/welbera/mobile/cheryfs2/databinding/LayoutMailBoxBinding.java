/*
 * Typed view holder for layout_mail_box with no bound variables: it only exposes two buttons, two
 * containers, an XRecyclerView list and two text views as final fields. Instances come from
 * inflate, which inflates the layout through DataBindingUtil, or from bind on a view already
 * inflated from it. Overloads without a component use DataBindingUtil's default component. Nothing
 * here fills these views, so list items, counts and click handling have to be set on them by the
 * caller.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;

public abstract class LayoutMailBoxBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoMail;

  @NonNull
  public final Button btnMailBox;

  @NonNull
  public final LinearLayout llBasket;

  @NonNull
  public final LinearLayout llMailBox;

  /**
   * Typed as the library's XRecyclerView, so callers reach its own API through this field.
   */
  @NonNull
  public final XRecyclerView rvMail;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvMessageCount;

  /**
   * Views arrive in this fixed order; the two Buttons and the two LinearLayouts each share a type,
   * so swapped arguments would compile but bind the wrong fields.
   */
  protected LayoutMailBoxBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnGoMail, Button btnMailBox, LinearLayout llBasket,
      LinearLayout llMailBox, XRecyclerView rvMail, TextView tvClear, TextView tvMessageCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoMail = btnGoMail;
    this.btnMailBox = btnMailBox;
    this.llBasket = llBasket;
    this.llMailBox = llMailBox;
    this.rvMail = rvMail;
    this.tvClear = tvClear;
    this.tvMessageCount = tvMessageCount;
  }

  @NonNull
  public static LayoutMailBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMailBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return DataBindingUtil.<LayoutMailBoxBinding>inflate(inflater, R.layout.layout_mail_box, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMailBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMailBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the view comes back detached and without layout parameters resolved
    // against a container.
    return DataBindingUtil.<LayoutMailBoxBinding>inflate(inflater, R.layout.layout_mail_box, null, false, component);
  }

  public static LayoutMailBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutMailBoxBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from layout_mail_box.
    return (LayoutMailBoxBinding)bind(component, view, R.layout.layout_mail_box);
  }
}
