/*
 * Fills a MonthRepaymentPlanAdapter.ViewHolder's tvNumber and tvPayment from its item view by id,
 * and sets them to null on unbind.
 */
package com.welbera.mobile.cheryfs2.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbera.mobile.cheryfs2.R;

public class MonthRepaymentPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonthRepaymentPlanAdapter.ViewHolder target;

  public MonthRepaymentPlanAdapter$ViewHolder_ViewBinding(MonthRepaymentPlanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the id is absent or the view is not a TextView.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
  }

  @Override
  public void unbind() {
    MonthRepaymentPlanAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvPayment = null;
  }
}
