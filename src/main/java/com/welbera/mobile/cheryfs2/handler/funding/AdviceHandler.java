/*
 * Runs the approval-comment page of the funding flow. setData supplies a step code and a shared
 * submit request, and sets the tip text. onNextClick copies the trimmed comment into the request
 * and routes by step to one of four repository submissions, or to the supplement page. Each
 * submission shows loading on subscribe and hides it on error or completion. A successful entry or
 * upload submission finishes earlier flow pages and opens the result page with a code derived from
 * the request's opinion.
 */
package com.welbera.mobile.cheryfs2.handler.funding;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.ActivityCollector;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityAdviceBinding;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.reqbean.FundingBean;
import com.welbera.mobile.cheryfs2.model.repository.FundingRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.funding.ApprovalOpinionActivity;
import com.welbera.mobile.cheryfs2.view.activity.funding.AutoInfoActivity;
import com.welbera.mobile.cheryfs2.view.activity.funding.CheckInfoActivity;
import com.welbera.mobile.cheryfs2.view.activity.funding.ServiceAddressActivity;
import com.welbera.mobile.cheryfs2.view.activity.funding.SupplementInfoActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.ResultApprovalActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;

/**
 * 审批意见输入页事件处理类
 */
public class AdviceHandler extends ActivityHandler {

    /**
     * Set in init when the binding is an ActivityAdviceBinding; every view access in this class
     * goes through it.
     */
    private ActivityAdviceBinding mBinding;

    /**
     * Step code from setData. Codes 51–54 pick the submission in onNextClick, for example 52 for
     * contract entry and 54 for contract upload. Only 52 and 54 change the tip text.
     */
    private int step;
    /**
     * Request shared with the caller. onNextClick writes opinionDetail into it, and its opinion
     * field decides both routing and the result code.
     */
    private FundingBean.ReqContractSubmit req;

    public AdviceHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    /**
     * Base setup runs first; the typed binding is cached only for a matching binding class.
     */
    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof ActivityAdviceBinding)) return;
        mBinding = (ActivityAdviceBinding) binding;
    }

    /**
     * Stores the step and request, then refreshes the tip. It must run before onNextClick, which
     * writes into req.
     */
    public void setData(int step, FundingBean.ReqContractSubmit req) {
        this.step = step;
        this.req = req;
        initView();
    }

    /**
     * Steps other than 52 and 54 leave the tip text unchanged.
     */
    private void initView() {
        switch (step) {
            case 52: //合同信息录入
                mBinding.tvAdviceTips.setText(R.string.tips_advice_input_contract);
                break;
            case 54: //合同上传
                mBinding.tvAdviceTips.setText(R.string.tips_advice_upload_contract);
                break;
        }
    }

    /**
     * 下一步按钮
     */
    public void onNextClick(View view) {
        // A null view means a programmatic call, which skips the double-tap guard. Real taps
        // inside the fast-click window are dropped.
        if (view != null && ClickableUtils.isFastClick()) return;
        String advice = mBinding.etAdvice.getText().toString().trim();
        // Whitespace-only input trims to empty and is rejected with a toast, so req is not
        // modified.
        if (TextUtils.isEmpty(advice)) {
            ToastUtils.showShort(R.string.format_s_no_empty, R.string.advice);
            return;
        }
        // The comment is stored before routing, so every submission and the supplement page
        // receive it.
        req.opinionDetail = advice;
        switch (step) {
            case 51: //独家通知书录入
                approvalNoticeSubmit();
                break;
            case 52: //合同信息录入
                inputContractSubmit();
                break;
            case 53: //打印合同
                printContractSubmit();
                break;
            case 54: //合同上传
                // At the upload step, opinion 1 sends req to the supplement page with no request
                // made here. Any other opinion uploads directly.
                if (req.opinion == 1) SupplementInfoActivity.actionStart(activity, req);
                else uploadContractSubmit();
                break;
        }
    }

    /**
     * 独家通知书录入提交
     */
    @Deprecated
    private void approvalNoticeSubmit() {
        // On success the raw opinion value becomes the result-page code, unlike the mapped codes
        // used by the entry and upload submissions. Failures are split into business errors and
        // other errors.
        FundingRepository.getInstance().approvalSubmit(req)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    // onNext does not hide loading; onComplete does, after the result page has
                    // been started.
                    @Override
                    public void onNext(String nullable) {
                        ResultApprovalActivity.start(activity, req.opinion);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    /**
     * 合同信息录入提交
     */
    private void inputContractSubmit() {
        // Submits the contract entry. Success finishes the vehicle, address and opinion pages
        // before the result page opens.
        FundingRepository.getInstance().inputContractSubmit(req)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String nullable) {
                        closeInputContractPages();
                        // Maps opinion to a result code: 0→3, 1→2, 2→5, 3→4. Any other value opens
                        // no result page. For example, a return (0) opens result 3.
                        switch (req.opinion) {
                            case 0://退回
                                ResultApprovalActivity.start(activity, 3);
                                break;
                            case 1://转下一步
                                ResultApprovalActivity.start(activity, 2);
                                break;
                            case 2://修改
                                ResultApprovalActivity.start(activity, 5);
                                break;
                            case 3://不同意
                                ResultApprovalActivity.start(activity, 4);
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else if (e instanceof SocketTimeoutException) {
                            ToastUtils.showShort(R.string.submit_timeout_tips);
                            closeInputContractPages();
                            activity.finish();
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    /**
     * 打印合同提交
     */
    @Deprecated
    private void printContractSubmit() {
        // Opinion 6 is the value the opinion page sets for agreeing at step 53. Here it opens no
        // result page, while any other value passes straight through as the result code.
        FundingRepository.getInstance().printContractSubmit(req)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String nullable) {
                        if (req.opinion != 6) {
                            ResultApprovalActivity.start(activity, req.opinion);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    /**
     * 合同提交
     */
    private void uploadContractSubmit() {
        // Uploads the contract; success finishes the check-detail and opinion pages before mapping
        // the opinion.
        FundingRepository.getInstance().uploadContract(req)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String msg) {
                        closeUploadContractPages();
                        // Mapping is 0→10, 1→9, 3→11. Opinion 2 and any other value only finish
                        // the pages, without opening a result page.
                        switch (req.opinion) {
                            case 0://退回
                                ResultApprovalActivity.start(activity, 10);
                                break;
                            case 1://转下一节点
                                ResultApprovalActivity.start(activity, 9);
                                break;
                            case 2://修改
                                break;
                            case 3://不同意
                                ResultApprovalActivity.start(activity, 11);
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else if (e instanceof SocketTimeoutException) {
                            ToastUtils.showShort(R.string.submit_timeout_tips);
                            closeUploadContractPages();
                            activity.finish();
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    /**
     * 关闭验卡明细页面
     */
    private void closeUploadContractPages() {
        // Used by the upload submission both on success and on timeout.
        ActivityCollector.finishActivity(CheckInfoActivity.class);
        ActivityCollector.finishActivity(ApprovalOpinionActivity.class);
    }

    /**
     * 关闭合同录入页面
     */
    private void closeInputContractPages() {
        // Used by the entry submission on success and on timeout. ApprovalOpinionActivity is
        // finished in both the entry and upload flows.
        ActivityCollector.finishActivity(AutoInfoActivity.class);
        ActivityCollector.finishActivity(ServiceAddressActivity.class);
        ActivityCollector.finishActivity(ApprovalOpinionActivity.class);
    }
}
