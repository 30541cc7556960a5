/*
 * Holds a requisition set through setData. When the research button is pressed, the handler reads
 * the requisition's name, ID number and phone, and checks the VIN typed into the form, showing a
 * tip when it is empty or shorter than 17 characters. goNext opens GammaRecordActivity for a
 * result with a URL and the requisition's rId.
 */
package com.welbera.mobile.cheryfs2.handler.apply;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityGammadataResearchBinding;
import com.welbera.mobile.cheryfs2.model.http.pojo.Requisition;
import com.welbera.mobile.cheryfs2.view.activity.apply.GammaRecordActivity;

/**
 * 数据研发H5
 */

public class GammaResearchHandler extends ActivityHandler {
    private final static int REQ_CODE_H5 = 11;

    private ActivityGammadataResearchBinding mBinding;

    /**
     * Set through setData; onGammaRearch dereferences it, so setData must run first.
     */
    private Requisition requisition;


    public GammaResearchHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    public void setData(Requisition requisition) {
        this.requisition = requisition;
    }

    @Override
    protected void init() {
        super.init();
        if (binding instanceof ActivityGammadataResearchBinding) {
            mBinding = (ActivityGammadataResearchBinding) this.binding;
        }
    }

    public void onGammaRearch(View view) {
        // A null view skips the fast-click check, so direct calls always proceed.
        if (view == null || !ClickableUtils.isFastClick()) {
            requisition.getIdCard().getName();//用户名
            requisition.getIdCard().getIdNumer();//用户身份证号
            requisition.getPhone();//电话号码
            String vin = mBinding.gammaResearchVin.getText().toString().trim();
            // The VIN is trimmed first; for example, a 16-character entry triggers the tip.
            if (TextUtils.isEmpty(vin) || vin.length() < 17) {
                ToastUtils.showShort(R.string.tips_vin);
            }
        }


    }

    private void goNext(String url) {

        // Started with request code 11.
        GammaRecordActivity.actionStartForResult(activity, url, requisition.getRId(), REQ_CODE_H5);

    }

}
