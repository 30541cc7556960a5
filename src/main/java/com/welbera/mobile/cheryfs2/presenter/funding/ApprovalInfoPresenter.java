/*
 * Shows a funding application's contract details. setFundingApply stores the application and
 * immediately requests the contract through FundingRepository. Each successful result is cached
 * and pushed into the data-binding layout. onDetailClick opens the opinion screen with the cached
 * contract, or loads it again when none has arrived yet. setFundingApply must run before
 * loadContractInfo or onDetailClick, because the request reads the instance id, loan type and
 * customer id from the stored application.
 */
package com.welbera.mobile.cheryfs2.presenter.funding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.binding.ContractBaseBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.FundingApply;
import com.welbera.mobile.cheryfs2.model.repository.FundingRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.funding.ApprovalOpinionActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 审批详情
 */
public class ApprovalInfoPresenter extends ActivityPresenter {
    private ContractBaseBinding contractBinding;
    private FundingApply fundingApply;
    /**
     * Last contract received; it stays null until the first successful response, and onDetailClick
     * uses that to choose between navigating and reloading.
     */
    private ContractInfo contractInfo;

    public ApprovalInfoPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof ContractBaseBinding)) return;
        contractBinding = (ContractBaseBinding) binding;
    }

    public void setFundingApply(FundingApply fundingApply){
        // The application is stored before the load starts because loadContractInfo reads all
        // three request parameters from it.
        this.fundingApply = fundingApply;
        loadContractInfo();
    }

    public void onDetailClick(View view){
        // A null view skips the fast-click filter, so calls made from code rather than a tap are
        // never debounced.
        if (view != null && ClickFilter.isFastClick()) return;
        if (contractInfo != null){
            ApprovalOpinionActivity.start(activity,contractInfo);
        }else {
            // With no cached contract, a tap only starts another load; the user must tap again
            // once it has arrived to open the opinion screen.
            loadContractInfo();
        }
    }

    public void loadContractInfo(){
        // Each call starts a fresh request using the ids of the current fundingApply; a second
        // call while one is running starts another request.
        FundingRepository.getInstance()
                .getContractInfo(fundingApply.getInstanceId(),fundingApply.getLoanType(),fundingApply.getCustomerId())
                .compose(new ActivityTransformer<ContractInfo>(activity))
                .subscribe(new Observer<ContractInfo>() {
                    @Override
                    public void onNext(ContractInfo contractBase) {
                        onSuccess(contractBase);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading appears as soon as the request is subscribed; onError and
                        // onComplete both hide it, so it ends whichever way the stream terminates.
                        showLoading();
                    }

                    // Caches the contract for onDetailClick and binds it. contractBinding is null unless
                    // the layout is a ContractBaseBinding.
                    public void onSuccess(ContractInfo responseBean) {
                        contractInfo = responseBean;
                        contractBinding.setContractInfo(responseBean);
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

}
