/*
 * Drives the opinion-choice page for steps 52 (contract entry), 53 (print) and 54 (upload). Radio
 * clicks store a step-specific opinion code in a shared submit request. onNextClick passes that
 * request to the comment page, or opens customer info entry when the opinion is 6. init creates
 * the request, so it must run before setData, which fills the request, adjusts the views and
 * preselects agree.
 */
package com.welbera.mobile.cheryfs2.handler.funding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityApprovalOpinionBinding;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.SendAddress;
import com.welbera.mobile.cheryfs2.model.http.reqbean.FundingBean;
import com.welbera.mobile.cheryfs2.model.http.resbean.ContractBean;
import com.welbera.mobile.cheryfs2.model.repository.FundingRepository;
import com.welbera.mobile.cheryfs2.model.repository.MapData;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.funding.AdviceActivity;
import com.welbera.mobile.cheryfs2.view.activity.funding.InfoEntryActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 审批意见
 */
public class ApprovalOpinionHandler extends ActivityHandler {


    private ActivityApprovalOpinionBinding mBinding;

    /**
     * Step code from setData; it selects opinion codes and is forwarded to AdviceActivity.
     */
    private int step;
    /**
     * Contract passed to setData; it supplies the ids for refetching and for the customer info
     * page.
     */
    private ContractInfo mInfo;

    /**
     * Created in init and mutated by every click handler; this same object is handed to the
     * comment page.
     */
    private FundingBean.ReqContractSubmit reqContract;

    public ApprovalOpinionHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    /**
     * Fills the request before initView, which reads its loan type. It ends by selecting agree, so
     * steps 52–54 start with an opinion set.
     */
    public void setData(int step, ContractInfo mInfo, List<SendAddress> mAddrList) {
        this.step = step;
        this.mInfo = mInfo;

        reqContract.contractInfo = mInfo;
        reqContract.sendAddress = mAddrList;
        reqContract.instanceId = mInfo.getInstanceId();

        initView();
        onAgreeClick(null);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof ActivityApprovalOpinionBinding)) return;
        mBinding = (ActivityApprovalOpinionBinding) binding;

        reqContract = new FundingBean.ReqContractSubmit();
    }

    private void initView() {
        // The modify option appears only at step 52 with loan type 1. Every other combination
        // hides all three modify views.
        if (step == 52 && (reqContract.contractInfo.getLoanType() == 1)) {
            //合同信息录入
            mBinding.rlModify.setVisibility(View.VISIBLE);
            mBinding.rbIconModify.setVisibility(View.VISIBLE);
            mBinding.rbOpinionModify.setVisibility(View.VISIBLE);
        } else {
            mBinding.rlModify.setVisibility(View.GONE);
            mBinding.rbIconModify.setVisibility(View.GONE);
            mBinding.rbOpinionModify.setVisibility(View.GONE);
        }
        // Description keys match the result codes AdviceHandler uses for the same outcomes. At
        // step 52, agree/back/disagree/modify map to 2/3/4/5; other steps use 9/10/11 and have no
        // modify text.
        if (step == 52) {
            mBinding.tvAgreeDesc.setText(MapData.opinionDescMap.get(2));
            mBinding.tvBackDesc.setText(MapData.opinionDescMap.get(3));
            mBinding.tvDisagreeDesc.setText(MapData.opinionDescMap.get(4));
            mBinding.tvModifyDesc.setText(MapData.opinionDescMap.get(5));
        } else {
            mBinding.tvAgreeDesc.setText(MapData.opinionDescMap.get(9));
            mBinding.tvBackDesc.setText(MapData.opinionDescMap.get(10));
            mBinding.tvDisagreeDesc.setText(MapData.opinionDescMap.get(11));
        }
    }

    /**
     * 下一步
     */
    public void onNextClick(View view) {
        // A null view skips the double-tap guard; real taps inside the fast-click window are
        // ignored.
        if (view != null && ClickableUtils.isFastClick()) return;
        // Print and upload steps need contract info. If it is missing, this tap only starts a
        // refetch, and the user must tap again once it arrives.
        if (
                (step == 53 || step == 54)
                        && reqContract.contractInfo == null) {
            //等于空 则从新获取数据
            getContractInfo();
            return;
        }
        // Opinion 6 (agree at the print step) skips the comment page and opens customer info entry
        // with the contract's ids.
        if (reqContract.opinion == 6) {
            //跳转到客户信息录入页面
            InfoEntryActivity.start(activity, mInfo.getInstanceId(), mInfo.getLoanType(), mInfo.getCustId());
        } else {
            //跳转到审批意见录入页面
            AdviceActivity.start(activity, step, reqContract);
        }
    }

    /**
     * 同意
     */
    public void onAgreeClick(View view) {
        // Checks both agree buttons. Opinion becomes 1 at steps 52 and 54 and 6 at step 53; other
        // steps keep the previous value.
        mBinding.rbIconAgree.setChecked(true);
        mBinding.rbOpinionAgree.setChecked(true);
        switch (step) {
            case 52://合同信息录入
                reqContract.opinion = 1;
                break;
            case 53://打印合同
                reqContract.opinion = 6;
                break;
            case 54://合同上传
                reqContract.opinion = 1;
                break;
        }
    }

    /**
     * 退回
     */
    public void onBackClick(View view) {
        // Return maps to 0 at steps 52 and 54 and to 7 at step 53.
        mBinding.rbIconBack.setChecked(true);
        mBinding.rbOpinionBack.setChecked(true);
        switch (step) {
            case 52://合同信息录入
                reqContract.opinion = 0;
                break;
            case 53://打印合同
                reqContract.opinion = 7;
                break;
            case 54://合同上传
                reqContract.opinion = 0;
                break;
        }
    }

    /**
     * 不同意
     */
    public void onDisagreeClick(View view) {
        // Disagree maps to 3 at steps 52 and 54 and to 8 at step 53.
        mBinding.rbIconDisagree.setChecked(true);
        mBinding.rbOpinionDisagree.setChecked(true);
        switch (step) {
            case 52://合同信息录入
                reqContract.opinion = 3;
                break;
            case 53://打印合同
                reqContract.opinion = 8;
                break;
            case 54://合同上传
                reqContract.opinion = 3;
                break;
        }
    }


    /**
     * 修改
     */
    public void onModifyClick(View view) {
        mBinding.rbIconModify.setChecked(true);
        mBinding.rbOpinionModify.setChecked(true);
        // Only step 52 has a modify code (2). At other steps the buttons are checked, but the
        // opinion keeps its previous value.
        switch (step) {
            case 52://合同信息录入
                reqContract.opinion = 2;
                break;
        }
    }

    /**
     * 获取合同信息
     */
    private void getContractInfo() {
        // Refetches the contract for the same instance. Success replaces only the request's
        // contractInfo and does not advance the page.
        FundingRepository.getInstance()
                .queryContract(mInfo.getInstanceId(), mInfo.getLoanType(), mInfo.getCustomerId())
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<ContractBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(ContractBean contractBean) {
                        reqContract.contractInfo = contractBean.getContractInfo();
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
