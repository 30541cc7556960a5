/*
 * Lets the user correct a returned funding application and resubmit it. setData stores the
 * application and fetches its returned detail with getFundingBackDetail. That detail becomes
 * reqDetail, the single object every later step edits, and is bound to the layout together with
 * its flow info. Typing an apply price recomputes the down payment from the detail's percentage,
 * and picking a trim through OptionActivity writes the trim name and id. onNextClick validates
 * three text fields, writes them into reqDetail and posts it with fundingBackSubmit. Until the
 * detail has loaded, onNextClick refetches instead of submitting and the trim picker does not
 * open.
 */
package com.welbera.mobile.cheryfs2.handler.funding;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityModifyLoanInfoBinding;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.pojo.FldTrim;
import com.welbera.mobile.cheryfs2.model.http.pojo.FundingApply;
import com.welbera.mobile.cheryfs2.model.http.pojo.FundingDetail;
import com.welbera.mobile.cheryfs2.model.http.resbean.BackDetailBean;
import com.welbera.mobile.cheryfs2.model.repository.FundingRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.other.OptionActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.ResultApprovalActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

@Deprecated
public class ModifyLoanInfoHandler extends ActivityHandler {

    private ActivityModifyLoanInfoBinding mBinding;
    /**
     * Null until getBackDetail delivers a result. The price, trim and next handlers all edit this
     * one object before it is submitted.
     */
    public FundingDetail reqDetail;

    /**
     * Request code that onActivityResult matches to recognise the trim picker's result.
     */
    private static final int REQ_FLDTRIM_CODE = 11;

    /**
     * Supplies the instance id and loan type for getBackDetail, so setData must run before any
     * fetch.
     */
    private FundingApply apply;

    public ModifyLoanInfoHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    public void setData(FundingApply apply) {
        this.apply = apply;
        getBackDetail();
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof ActivityModifyLoanInfoBinding)) {
            return;
        }
        mBinding = (ActivityModifyLoanInfoBinding) binding;
        // The price listener is attached only when the binding type matches.
        initListener();
    }

    private void initListener() {
        mBinding.etApplyPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or unparsable text returns early, leaving the down payment field as it was
                // instead of clearing it.
                String text = s.toString().trim();
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                Float price;
                try {
                    price = Float.valueOf(text);
                } catch (NumberFormatException e) {
                    return;
                }
                // The detail's percentage scales the price. For example, price 200000 with "30"
                // gives 200000 * 30 / 100 = 60000.
                if (reqDetail != null && !TextUtils.isEmpty(reqDetail.getVehicleFPPro())) {
                    float amount = price * Float.valueOf(reqDetail.getVehicleFPPro()) / 100;
                    // Concatenating a float with "" uses its toString, so 60000 shows as
                    // "60000.0". The user can still overwrite the field before submitting.
                    mBinding.etDownPaymentAmount.setText(amount + "");
                }
            }
        });
    }

    public void onNextClick(View v) {
        if (v != null && ClickableUtils.isFastClick()) {
            return;
        }

        // A tap before the detail arrives only retries the fetch; the user must tap again once it
        // loads.
        if (reqDetail == null) {
            getBackDetail();
            return;
        }

        String applyPrice = mBinding.etApplyPrice.getText().toString().trim();
        String downPaymentAmount = mBinding.etDownPaymentAmount.getText().toString().trim();
        String affiliateName = mBinding.etAffiliateName.getText().toString().trim();


        // The checks run in field order and stop at the first failure, so at most one toast shows.
        if (TextUtils.isEmpty(applyPrice)) {
            ToastUtils.showShort(R.string.apply_price_no_empty);
            return;
        }
        if (TextUtils.isEmpty(downPaymentAmount)) {
            ToastUtils.showShort(R.string.down_payment_amount_no_empty);
            return;
        }
        if (TextUtils.isEmpty(affiliateName)) {
            ToastUtils.showShort(R.string.affiliate_name_no_empty);
            return;
        }

        Float price;
        Float downPayment;
        try {
            // An unparsable price reuses the empty-price message, so "12a" is reported as an empty
            // price.
            price = Float.valueOf(applyPrice);
        } catch (NumberFormatException e) {
            ToastUtils.showShort(R.string.apply_price_no_empty);
            return;
        }
        try {
            downPayment = Float.valueOf(downPaymentAmount);
        } catch (NumberFormatException e) {
            ToastUtils.showShort(R.string.down_payment_amount_no_empty);
            return;
        }

        // These fields are written only after every check passes, so a rejected tap leaves
        // reqDetail unchanged.
        reqDetail.setVehicleApply(price);
        reqDetail.setVehicleFP(downPayment);
        reqDetail.setAffiliateName(affiliateName);

        submitBackDetail();
    }

    public void onFldTrimClick(View v) {
        if (v != null && ClickableUtils.isFastClick()) {
            return;
        }
        // The picker is keyed by the detail's model id, so it opens only after the detail has
        // loaded.
        if (reqDetail != null) {
            OptionActivity.startForResult(activity, reqDetail.getFldModelid(), REQ_FLDTRIM_CODE);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQ_FLDTRIM_CODE:
                // A cancelled picker returns without touching the label or the detail.
                if (resultCode != Activity.RESULT_OK) return;
                FldTrim fldTrim = data.getParcelableExtra("option");
                if (fldTrim != null) {
                    // The label and both trim fields are updated together, so the trim shown
                    // matches the trim submitted.
                    mBinding.tvFldTrim.setText(fldTrim.getFldTrim());
                    reqDetail.setFldTrim(fldTrim.getFldTrim());
                    reqDetail.setFldTrimid(fldTrim.getFldTrimid());
                }
                break;
        }
    }

    //修改信息提交
    private void submitBackDetail() {
        // Posts the whole edited detail. On success it opens the approval result page with a
        // constant argument instead of the instance id.
        FundingRepository.getInstance().fundingBackSubmit(reqDetail)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        //进入审批结果页
                        ResultApprovalActivity.start(activity, 21);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // Business exceptions go to BusinessErrorUtils; all other throwables go to
                        // NetErrorUtils.
                        if (e instanceof BusinessException)
                            BusinessErrorUtils.handleError(e);
                        else NetErrorUtils.handleError(e);
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    //获取退回的数据
    public void getBackDetail() {
        // Reads apply, so it depends on setData having stored the application.
        FundingRepository.getInstance().getFundingBackDetail(apply.getInstanceId(), apply.getLoanType())
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<BackDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(BackDetailBean backDetail) {
                        // Replacing reqDetail discards any earlier edits, for example when
                        // onNextClick refetches.
                        reqDetail = backDetail.getFundingRequistion();
                        mBinding.setInfo(backDetail.getFundingRequistion());
                        // Flow info is bound for display only and is not part of the submitted
                        // object.
                        mBinding.setFlowInfo(backDetail.getFlowInfo());
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        if (e instanceof BusinessException)
                            BusinessErrorUtils.handleError(e);
                        else NetErrorUtils.handleError(e);
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

}
