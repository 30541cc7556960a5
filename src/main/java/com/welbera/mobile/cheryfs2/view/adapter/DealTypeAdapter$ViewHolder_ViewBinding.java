/*
 * Fills a DealTypeAdapter.ViewHolder's tvTyper and viewline from its item view by id, and clears
 * both on unbind.
 */
package com.welbera.mobile.cheryfs2.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbera.mobile.cheryfs2.R;

public class DealTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DealTypeAdapter.ViewHolder target;

  public DealTypeAdapter$ViewHolder_ViewBinding(DealTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTyper = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvTyper'", TextView.class);
    // viewline is looked up as a plain View, so only its presence is checked, not its type.
    target.viewline = Utils.findRequiredView(source, R.id.viewline, "field 'viewline'");
  }

  @Override
  public void unbind() {
    DealTypeAdapter.ViewHolder target = this.target;
    // Throws on a second call, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTyper = null;
    target.viewline = null;
  }
}
