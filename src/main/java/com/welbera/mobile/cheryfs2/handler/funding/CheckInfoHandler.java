/*
 * Loads the card-check details for a funding application and lets the user continue to the opinion
 * page once they arrive. setData stores the application and immediately starts the query. A
 * successful reply is cached and bound to the layout. onNextClick opens ApprovalOpinionActivity
 * with the cached contract, or retries the query if nothing has loaded yet.
 */
package com.welbera.mobile.cheryfs2.handler.funding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityCheckInfoBinding;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.FundingApply;
import com.welbera.mobile.cheryfs2.model.repository.FundingRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.funding.ApprovalOpinionActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 验卡明细Handler
 */
public class CheckInfoHandler extends ActivityHandler {

    private ActivityCheckInfoBinding mBinding;

    /**
     * Supplies the instance, loan type and customer ids for every query; setData must run before
     * any fetch.
     */
    private FundingApply apply;
    /**
     * Null until a query succeeds; whether it is set decides what the next tap does.
     */
    private ContractInfo contractInfo;

    public CheckInfoHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    public void setData(FundingApply apply) {
        this.apply = apply;
        getContractInfo();
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof ActivityCheckInfoBinding)) return;
        mBinding = (ActivityCheckInfoBinding) binding;
    }

    /**
     * 下一步
     */
    public void onNextClick(View view) {
        // A null view skips the double-tap guard; real taps inside the fast-click window are
        // ignored.
        if (view != null && ClickableUtils.isFastClick()) return;
        if (contractInfo != null) {
            ApprovalOpinionActivity.start(activity, contractInfo);
        } else {
            getContractInfo();
        }
    }

    /**
     * 获取验卡明细信息
     */
    public void getContractInfo() {
        // Loading shows on subscribe and hides on error or completion. A failure leaves any
        // earlier contractInfo in place.
        FundingRepository.getInstance()
                .checkContract(apply.getInstanceId(), apply.getLoanType(), apply.getCustomerId())
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<ContractInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(ContractInfo info) {
                        // Caches the result for onNextClick and binds it to the layout.
                        contractInfo = info;
                        mBinding.setInfo(info);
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
}
