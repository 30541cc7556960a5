/*
 * Fills an AddDealerAdapter.ViewHolder's two view fields from its item view by id, and clears them
 * again on unbind.
 */
package com.welbera.mobile.cheryfs2.view.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbera.mobile.cheryfs2.R;

public class AddDealerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddDealerAdapter.ViewHolder target;

  public AddDealerAdapter$ViewHolder_ViewBinding(AddDealerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.etDealerCode = Utils.findRequiredViewAsType(source, R.id.et_dealer_code, "field 'etDealerCode'", EditText.class);
    target.ivAddDealer = Utils.findRequiredViewAsType(source, R.id.iv_add_dealer, "field 'ivAddDealer'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddDealerAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDealerCode = null;
    target.ivAddDealer = null;
  }
}
