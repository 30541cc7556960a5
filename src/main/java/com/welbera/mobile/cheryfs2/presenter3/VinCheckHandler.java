/*
 * Reads a VIN from the toolbar edit field for the requisition given through setRequisition. Input
 * shorter than 17 characters is rejected with a toast. setRequisition must be called before
 * onSubmitVin, which reads the requisition's ID card and phone.
 */
package com.welbera.mobile.cheryfs2.presenter3;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ToolbarEditBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.pojo.Requisition;

public class VinCheckHandler extends ActivityPresenter
{
	private Requisition requisition;
	private ToolbarEditBinding toolbarEditBinding;

	public VinCheckHandler(ViewDataBinding binding, BaseActivity activity) {
		super(binding, activity);
	}

	public void setRequisition(Requisition requisition) {
		this.requisition = requisition;
	}

	@Override
	protected void init() {
		super.init();
		// Other binding types leave toolbarEditBinding unset, and onSubmitVin reads from it.
		if (!(binding instanceof ToolbarEditBinding)) return;
		toolbarEditBinding = (ToolbarEditBinding)binding;
	}

    public void onSubmitVin(View view) {
        // A null view means a call from code, so the fast-click filter applies only to taps.
        if (null != view && ClickFilter.isFastClick()) return;
        requisition.getIdCard().getName();
        requisition.getIdCard().getIdNumer();
        requisition.getPhone();
        final String vin = toolbarEditBinding.inputField.getText().toString().trim();

        // Length is checked after trimming. For example, 16 characters, or 17 characters padded
        // with spaces to 19, fall short after trimming and show the tips_vin toast.
        if (TextUtils.isEmpty(vin) || vin.length() < 17) {
            ToastUtils.showShort(R.string.tips_vin);
            return;
        }
    }
}
