/*
 * Collects the free-text approval opinion for a contract and submits it. setOpinionRequest sets
 * the opinion type, which picks the server call: 51 audit, 52 review, 53 return, 54 registration
 * with supplements. It must run before onSubmitClick, because it supplies both the type and the
 * request object the text is written into. Each submit shows loading while the repository call
 * runs; on success it closes the flow's screens through ActivityStack and opens
 * ResultApprovalActivity with a result type derived from submitRequest.opinion.
 */
package com.welbera.mobile.cheryfs2.presenter.funding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ToolbarFormBinding;
import com.welbera.mobile.cheryfs2.common.click.ActivityStack;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.reqbean.FundingBean;
import com.welbera.mobile.cheryfs2.model.repository.FundingRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.funding.ApprovalOpinionActivity;
import com.welbera.mobile.cheryfs2.view.activity.funding.AutoInfoActivity;
import com.welbera.mobile.cheryfs2.view.activity.funding.CheckInfoActivity;
import com.welbera.mobile.cheryfs2.view.activity.funding.ServiceAddressActivity;
import com.welbera.mobile.cheryfs2.view.activity.funding.SupplementInfoActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.ResultApprovalActivity;

import java.net.SocketTimeoutException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 审批意见
 */
public class ApprovalOpinionPresenter extends ActivityPresenter {

    /**
     * Assigned in init only when the layout binding is a ToolbarFormBinding; updateTipText and
     * onSubmitClick both read it without a null check.
     */
    private ToolbarFormBinding toolbarFormBinding;

    /**
     * Chooses both the title text and the submit path; a value other than 51 to 54 still passes
     * validation in onSubmitClick but sends nothing.
     */
    private int opinionType;
    /**
     * Request built on the previous screen; onSubmitClick writes the trimmed opinion text into it,
     * and its opinion field decides the branch for type 54 and the result screen shown.
     */
    private FundingBean.ReqContractSubmit submitRequest;

    public ApprovalOpinionPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof ToolbarFormBinding)) return;
        toolbarFormBinding = (ToolbarFormBinding) binding;
    }

    public void setOpinionRequest(int opinionType, FundingBean.ReqContractSubmit submitRequest){
        this.opinionType = opinionType;
        this.submitRequest = submitRequest;
        // The title is set here rather than in init because the type is only known once this call
        // arrives.
        updateTipText();
    }

    /**
     * Only types 52 and 54 replace the title text; 51, 53 and any other value keep whatever the
     * layout already shows.
     */
    private void updateTipText(){
        switch (opinionType){
            case 51:
                break;
            case 52:
                toolbarFormBinding.tvTitle.setText(R.string.tips_advice_input_contract);
                break;
            case 53:
                break;
            case 54:
                toolbarFormBinding.tvTitle.setText(R.string.tips_advice_upload_contract);
            default:
                break;

        }
    }

    public void onSubmitClick(View view){
        if (view != null && ClickFilter.isFastClick()) return;
        // Trimming first means input made only of spaces counts as empty and is rejected with the
        // no-empty toast.
        String text = toolbarFormBinding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(text)){
            ToastUtils.showShort(R.string.format_s_no_empty,R.string.advice);
            return;
        }
        // The text is stored on the request before branching, so SupplementInfoActivity also
        // receives it when type 54 hands the request on.
        submitRequest.opinionDetail = text;
        switch (opinionType){
            case 51:
                //合同审核
                submitAudit();
                break;
            case 52:
                //合同复核
                submitReview();
                break;
            case 53:
                //合同退回
                submitReturn();
                break;
            case 54:
                //合同登记（补充资料）
                if (submitRequest.opinion == 1){
                    SupplementInfoActivity.start(activity, submitRequest);
                }else {
                    submitSupplement();
                }
                break;
            default:
                break;
        }

    }

    /**
     * 合同审核
     */
    @Deprecated
    private void submitAudit(){
        // Unlike the review and registration paths, the audit result screen receives
        // submitRequest.opinion unchanged as its type, and no flow screens are closed.
        FundingRepository.getInstance().submitContractApproval(submitRequest)
                .compose(new NullableActivityTransformer<>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String s) {

                        onSuccess(s);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading starts on subscribe and is cleared by onError or onComplete; the
                        // same pairing is used by every submit method below.
                        showLoading();
                    }

                    public void onSuccess(String responseBean) {
                        //合同审核
                        ResultApprovalActivity.startWithType(activity, submitRequest.opinion);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            //处理服务器返回的错误
                            ErrorHandler.handleError(e);
                        }else {
                            //处理连接异常等问题
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    private void submitReview(){
        // The review submission uses submitContractWithAddress.
        FundingRepository.getInstance().submitContractWithAddress(submitRequest)
                .compose(new NullableActivityTransformer<>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String s) {

                        onSuccess(s);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    // Closes the vehicle-info, service-address and opinion screens first, then
                    // translates the opinion into a result type: 0 gives 3, 1 gives 2, 2 gives 5,
                    // 3 gives 4; any other opinion opens no result screen.
                    public void onSuccess(String responseBean) {
                        closeAutoPages();
                        switch (submitRequest.opinion){
                            case 0:
                                ResultApprovalActivity.startWithType(activity, 3);
                                break;
                            case 1:
                                ResultApprovalActivity.startWithType(activity, 2);
                                break;
                            case 2:
                                ResultApprovalActivity.startWithType(activity, 5);
                                break;
                            case 3:
                                ResultApprovalActivity.startWithType(activity, 4);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            //处理服务器返回的错误
                            ErrorHandler.handleError(e);
                        }else if (e instanceof SocketTimeoutException){
                            ToastUtils.showShort(R.string.submit_timeout_tips);
                            closeAutoPages();
                            activity.finish();
                        } else {
                            //处理连接异常等问题
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    @Deprecated
    private void submitReturn(){
        // The return submission uses submitContractWithInfo.
        FundingRepository.getInstance().submitContractWithInfo(submitRequest)
                .compose(new NullableActivityTransformer<>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String s) {

                        onSuccess(s);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    public void onSuccess(String responseBean) {
                        //合同退回
                        if (submitRequest.opinion != 6){
                            ResultApprovalActivity.startWithType(activity, submitRequest.opinion);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            //处理服务器返回的错误
                            ErrorHandler.handleError(e);
                        }else {
                            //处理连接异常等问题
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    private void submitSupplement(){
        // The registration submission uses submitContractWithSupplement; onSubmitClick only calls
        // it when the opinion is not 1.
        FundingRepository.getInstance().submitContractWithSupplement(submitRequest)
                .compose(new NullableActivityTransformer<>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String s) {

                        onSuccess(s);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    // Closes the check-info and opinion screens, then maps opinion 0 to result
                    // type 10 and 3 to 11. The case for 1 (type 9) is not reached from
                    // onSubmitClick, because that opinion goes to SupplementInfoActivity instead.
                    public void onSuccess(String responseBean) {
                        closeCheckPages();
                        switch (submitRequest.opinion){
                            case 0:
                                ResultApprovalActivity.startWithType(activity, 10);
                                break;
                            case 1:
                                ResultApprovalActivity.startWithType(activity, 9);
                                break;
                            case 3:
                                ResultApprovalActivity.startWithType(activity, 11);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            //处理服务器返回的错误
                            ErrorHandler.handleError(e);
                        }else if (e instanceof SocketTimeoutException){
                            ToastUtils.showShort(R.string.submit_timeout_tips);
                            closeCheckPages();
                            activity.finish();
                        } else {
                            //处理连接异常等问题
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Used by the registration path on success or timeout; it also closes ApprovalOpinionActivity,
     * the screen this presenter belongs to.
     */
    private void closeCheckPages(){
        ActivityStack.finishAllOf(CheckInfoActivity.class);
        ActivityStack.finishAllOf(ApprovalOpinionActivity.class);
    }

    /**
     * Used by the review path; it closes the vehicle-info and service-address screens together
     * with the opinion screens.
     */
    private void closeAutoPages(){
        ActivityStack.finishAllOf(AutoInfoActivity.class);
        ActivityStack.finishAllOf(ServiceAddressActivity.class);
        ActivityStack.finishAllOf(ApprovalOpinionActivity.class);
    }
}
