/*
 * Loads a funding request's detail for an application and lets the user enter an apply price, a
 * down payment and an affiliate name and pick a trim, then uploads the edited detail. setApply
 * must run after init, because loadDetail reads apply and fills views through the binding cast
 * there. The loaded detail sits in a shared field that the price watcher, the trim picker, the
 * result handler and the submit step all read or write. Until the detail arrives, a submit tap
 * only retries the load and the trim picker does nothing. A successful upload opens a result
 * screen.
 */
package com.welbera.mobile.cheryfs2.presenter.funding;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.FundingDetailBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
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

/**
 * <pre>
 *     desc   : 提交车辆信息
 * </pre>
 */
@Deprecated
public class VehicleApplyPresenter extends ActivityPresenter {

    /**
     * Null when the activity's binding is not a FundingDetailBinding, and in that case the price
     * watcher is never attached.
     */
    private FundingDetailBinding                                   detailBinding;
    private FundingApply                                           apply;
    /**
     * Null until loadDetail's response arrives, and reassigned on every load.
     */
    public  FundingDetail                                          detail;

    public VehicleApplyPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    /**
     * Starts a network load right away, so the binding must already be in place.
     */
    public void setApply(FundingApply apply) {
        this.apply = apply;
        loadDetail();
    }

    @Override
    protected void init() {
        super.init();
        if(!(binding instanceof FundingDetailBinding)) return;
        detailBinding = (FundingDetailBinding) binding;
        bindPriceListener();
    }

    /**
     * 监听申请价格的输入情况
     */
    private void bindPriceListener() {
        detailBinding.etVehicleApply.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty or non-numeric text leaves the down payment field as it was.
                String text = editable.toString().trim();
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                Float price;
                try {
                    price = Float.valueOf(text);
                } catch (NumberFormatException e) {
                    return;
                }
                // The down payment is the price times the percentage in getVehicleFPPro divided by
                // 100; for example, 100000 with "30" gives 30000.0, which is written as "30000.0".
                // This watcher is attached only to the apply field, so writing the down payment
                // field does not trigger it again.
                if (detail != null && !TextUtils.isEmpty(detail.getVehicleFPPro())) {
                    float fp = price * Float.valueOf(detail.getVehicleFPPro()) / 100;
                    detailBinding.etVehicleFp.setText(fp + "");
                }
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////
    // 点击事件 / Click Listener
    ///////////////////////////////////////////////////////////////////////////

    public void onSubmitClick(View view) {
        if(view != null && ClickFilter.isFastClick()) return;
        // With no detail loaded there is nothing to fill in, so the tap only restarts the load and
        // the user must tap again.
        if(detail == null) {
            loadDetail();
            return;
        }
        String price           = detailBinding.etVehicleApply.getText().toString().trim();
        String downPayment     = detailBinding.etVehicleFp.getText().toString().trim();
        String affiliateName   = detailBinding.etAffiliateName.getText().toString().trim();
        // Fields are checked in the order price, down payment, affiliate name, and the first empty
        // one stops the submit with its own toast.
        if(TextUtils.isEmpty(price)) {
            ToastUtils.showShort(R.string.apply_price_no_empty);
            return;
        }
        if(TextUtils.isEmpty(downPayment)) {
            ToastUtils.showShort(R.string.down_payment_amount_no_empty);
            return;
        }
        if(TextUtils.isEmpty(affiliateName)) {
            ToastUtils.showShort(R.string.affiliate_name_no_empty);
            return;
        }
        Float applyPrice;
        Float downPaymentAmount;
        // Text that does not parse as a number reuses the empty-field message for that field.
        try {
            applyPrice = Float.valueOf(price);
        } catch (NumberFormatException e) {
            ToastUtils.showShort(R.string.apply_price_no_empty);
            return;
        }
        try {
            downPaymentAmount = Float.valueOf(downPayment);
        } catch (NumberFormatException e) {
            ToastUtils.showShort(R.string.down_payment_amount_no_empty);
            return;
        }

        // Values are copied into detail only after all the checks pass, so a rejected submit
        // leaves detail unchanged.
        detail.setVehicleApply(applyPrice);
        detail.setVehicleFP(downPaymentAmount);
        detail.setAffiliateName(affiliateName);
        submitApply();
    }

    public void onSelectOptionClick(View view) {
        if(view != null && ClickFilter.isFastClick()) return;
        if(detail != null) {
            // Request code 11 matches the only case in onActivityResult, which copies the chosen
            // trim into the label and into detail.
            OptionActivity.startFldTrimSelect(activity, detail.getFldModelid(), 11);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 11:
                if (resultCode != Activity.RESULT_OK) return;
                // Both the trim name and its id are copied, so the detail sent on submit carries
                // the selection.
                FldTrim fldTrim = data.getParcelableExtra("option");
                if (fldTrim != null) {
                    detailBinding.tvFldTrim.setText(fldTrim.getFldTrim());
                    detail.setFldTrim(fldTrim.getFldTrim());
                    detail.setFldTrimid(fldTrim.getFldTrimid());
                }
                break;
        }
    }

    /**
     * 提交申请信息
     */
    private void submitApply() {
        // The observer shows the loading state on subscribe and hides it in both onComplete and
        // onError, because an RxJava stream ends with only one of the two.
        FundingRepository.
                getInstance()
                .uploadFundingDetail(detail)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>(){
                    @Override
                    public void onNext(String result) {
                        // Opens the result screen for each value the upload emits.
                        ResultApprovalActivity.startWithType(activity, 21);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // An ApiException goes to ErrorHandler; any other throwable is shown as a
                        // toast by ExceptionToaster.
                        if (e instanceof ApiException) ErrorHandler.handleError(e);
                        else ExceptionToaster.showErrorToast(e);
                    }
                });
    }

    /**
     * Fetches by the application's instance id and loan type, so apply must be set first. Called
     * from setApply, and again from a submit tap when no detail is loaded yet.
     */
    public void loadDetail() {
        FundingRepository
                .getInstance()
                .getBackDetail(apply.getInstanceId(), apply.getLoanType())
                .compose(new ActivityTransformer(activity))
                .subscribe(new Observer<BackDetailBean>() {

                    @Override
                    public void onNext(BackDetailBean bean) {
                        // The same request object becomes both the field that later edits change
                        // and the data bound to the views, along with the flow info.
                        detail = bean.getFundingRequistion();
                        detailBinding.setFundingDetail(bean.getFundingRequistion());
                        detailBinding.setFlowInfo(bean.getFlowInfo());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if(e instanceof ApiException) ErrorHandler.handleError(e);
                        else ExceptionToaster.showErrorToast(e);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }
}
