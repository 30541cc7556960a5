/*
 * Loads a contract for review and submits it with a typed opinion. setData stores the instance id,
 * loan type and customer number and fetches the contract through queryContract. The result's
 * contract info is written into the shared request object req and bound to the layout. onNextClick
 * copies the trimmed advice text into the same request and posts it through printContractSubmit,
 * opening the approval result page for the instance id on success. Both calls show a loading
 * indicator on subscribe and dismiss it on error or completion. The query result writes into req
 * and mBinding, so init must already have created them.
 */
package com.welbera.mobile.cheryfs2.handler.funding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityInfoEntryBinding;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.reqbean.FundingBean;
import com.welbera.mobile.cheryfs2.model.http.resbean.ContractBean;
import com.welbera.mobile.cheryfs2.model.repository.FundingRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.other.ResultApprovalActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

@Deprecated
public class InfoEntryHandler extends ActivityHandler {

    /**
     * Assigned only when the binding is an ActivityInfoEntryBinding; otherwise it stays null.
     */
    private ActivityInfoEntryBinding mBinding;
    /**
     * Request body shared by both calls: getContractInfo fills contractInfo, onNextClick fills
     * opinionDetail, and submitBaseInfo sends it.
     */
    private FundingBean.ReqContractSubmit req;

    private String instanceId;
    private int loanType;

    private String custNo;

    public InfoEntryHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    /**
     * The fields are stored before getContractInfo runs because the query reads them.
     */
    public void setData(String instanceId, int loanType, String custNo) {
        this.instanceId = instanceId;
        this.loanType = loanType;
        this.custNo = custNo;
        getContractInfo();
    }

    @Override
    protected void init() {
        super.init();
        // With any other binding type, both mBinding and req are left unset.
        if (!(binding instanceof ActivityInfoEntryBinding)) {
            return;
        }
        mBinding = (ActivityInfoEntryBinding) binding;

        req = new FundingBean.ReqContractSubmit();
        // The opinion code is set to 6 here and nothing else in this class changes it, so every
        // submit from this screen carries 6.
        req.opinion = 6;
    }

    public void onNextClick(View v) {
        // A null view skips the double-tap guard, so code can trigger a submit directly.
        if (v != null && ClickableUtils.isFastClick()) {
            return;
        }

        String advice = mBinding.etAdvice.getText().toString().trim();


        // No validation happens here, so an empty field is sent as an empty string.
        req.opinionDetail = advice;

        submitBaseInfo();
    }

    public void onInstallAreaClick(View v) {
        if (v != null && ClickableUtils.isFastClick()) {
            return;
        }

    }

    public void onInstallTimeClick(View v) {
        if (v != null && ClickableUtils.isFastClick()) {
            return;
        }

    }

    private void submitBaseInfo() {
        // Sends the shared request. Only onNext navigates, so after an error the user stays on
        // this screen.
        FundingRepository.getInstance().printContractSubmit(req)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        //进入审批结果页
                        ResultApprovalActivity.start(activity, instanceId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // Business exceptions go to BusinessErrorUtils; every other throwable goes
                        // to NetErrorUtils.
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

    public void getContractInfo() {
        // Queries with the three keys stored by setData.
        FundingRepository.getInstance().queryContract(instanceId, loanType, custNo)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<ContractBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(ContractBean bean) {
                        // Keeping the contract in req means the later submit carries the same
                        // contract info the layout shows.
                        req.contractInfo = bean.getContractInfo();
                        mBinding.setInfo(req.contractInfo);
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
