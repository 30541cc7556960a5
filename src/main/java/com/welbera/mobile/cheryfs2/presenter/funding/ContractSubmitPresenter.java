/*
 * Drives the radio choice of an opinion for a contract step before the opinion text is entered.
 * setContractData copies the type, contract and send addresses into the submit request, sets which
 * options and labels are shown, and preselects approve. Each select method checks its icon and
 * label pair and writes an opinion code that depends on the type. onNextClick then opens
 * InfoEntryActivity for opinion 6, or otherwise hands the request to AdviceActivity, whose
 * presenter sends it. init must have run with an ApprovalOpinionBinding before setContractData,
 * because submitRequest is only created there.
 */
package com.welbera.mobile.cheryfs2.presenter.funding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.binding.ApprovalOpinionBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.SendAddress;
import com.welbera.mobile.cheryfs2.model.http.reqbean.FundingBean;
import com.welbera.mobile.cheryfs2.model.http.resbean.ContractBean;
import com.welbera.mobile.cheryfs2.model.repository.DictLookupTables;
import com.welbera.mobile.cheryfs2.model.repository.FundingRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.funding.AdviceActivity;
import com.welbera.mobile.cheryfs2.view.activity.funding.InfoEntryActivity;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 合同审批意见选择
 */
public class ContractSubmitPresenter extends ActivityPresenter {
    private ApprovalOpinionBinding approvalOpinionBinding;
    private ContractInfo contractInfo;
    /**
     * Created once in init and then reused; every select call overwrites its opinion, so the last
     * choice before onNextClick wins.
     */
    private FundingBean.ReqContractSubmit submitRequest;
    /**
     * Step type: 52 review, 53 return, 54 registration. For any other value the select methods
     * change only the radios and leave the opinion untouched.
     */
    private int opinionType;
    public ContractSubmitPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof ApprovalOpinionBinding)) return;
        approvalOpinionBinding = (ApprovalOpinionBinding) binding;
        submitRequest = new FundingBean.ReqContractSubmit();
    }

    public void setContractData(int opinionType, ContractInfo contractInfo, List<SendAddress> sendAddress){
        this.opinionType = opinionType;
        this.contractInfo = contractInfo;

        submitRequest.contractInfo = contractInfo;
        submitRequest.sendAddress = sendAddress;
        // Copies the instance id so it travels with the request to the opinion screen.
        submitRequest.instanceId = contractInfo.getInstanceId();
        updateContractViews();
        // Passing null makes approve the starting choice, so the request always holds an opinion
        // for the known types; for example, type 52 starts with opinion 1.
        selectApprove(null);
    }

    private void updateContractViews(){
        // The fourth, modify option is visible only for a review (52) of a contract whose loan
        // type is 1; in every other case all three of its views are hidden.
        if (opinionType == 52 && submitRequest.contractInfo.getLoanType() == 1){
            approvalOpinionBinding.rlModify.setVisibility(View.VISIBLE);
            approvalOpinionBinding.rbIconModify.setVisibility(View.VISIBLE);
            approvalOpinionBinding.rbOpinionModify.setVisibility(View.VISIBLE);
        }else {
            approvalOpinionBinding.rlModify.setVisibility(View.GONE);
            approvalOpinionBinding.rbIconModify.setVisibility(View.GONE);
            approvalOpinionBinding.rbOpinionModify.setVisibility(View.GONE);
        }

        if (opinionType == 52){
            // Option labels come from the flowStepNames dictionary: keys 2 to 5 for review, and
            // keys 9 to 11 for the other types, which leave the fourth label unset.
            approvalOpinionBinding.tvAgreeDesc.setText(DictLookupTables.flowStepNames.get(2));
            approvalOpinionBinding.tvBackDesc.setText(DictLookupTables.flowStepNames.get(3));
            approvalOpinionBinding.tvDisagreeDesc.setText(DictLookupTables.flowStepNames.get(4));
            approvalOpinionBinding.tvModifyDesc.setText(DictLookupTables.flowStepNames.get(5));
        }else {
            approvalOpinionBinding.tvAgreeDesc.setText(DictLookupTables.flowStepNames.get(9));
            approvalOpinionBinding.tvBackDesc.setText(DictLookupTables.flowStepNames.get(10));
            approvalOpinionBinding.tvDisagreeDesc.setText(DictLookupTables.flowStepNames.get(11));
        }
    }

    public void onNextClick(View view){
        if (view != null && ClickFilter.isFastClick()) return;
        // For types 53 and 54 a missing contract on the request starts a load instead of
        // navigating; loadContract only stores the result, so the user must tap again to continue.
        if ((opinionType == 53 || opinionType == 54) && submitRequest.contractInfo == null){
            //合同登记，补充资料
            loadContract();
        }else {
            // Opinion 6 is the approve choice of type 53; it leaves the opinion flow for info
            // entry, using the ids of the contract passed to setContractData.
            if (submitRequest.opinion == 6){
                InfoEntryActivity.start(activity,contractInfo.getInstanceId(),contractInfo.getLoanType(),contractInfo.getCustId());
            }else {
                AdviceActivity.start(activity, opinionType, submitRequest);
            }
        }
    }

    public void selectApprove(View view){
        // Both the icon radio and the label radio are checked, so the two groups show the same
        // choice; the codes are 1 for 52, 6 for 53 and 1 for 54.
        approvalOpinionBinding.rbIconAgree.setChecked(true);
        approvalOpinionBinding.rbOpinionAgree.setChecked(true);
        switch (opinionType){
            case 52://合同复核
                submitRequest.opinion = 1;
                break;
            case 53://合同退回
                submitRequest.opinion = 6;
                break;
            case 54://合同登记
                submitRequest.opinion = 1;
                break;
            default:
                break;
        }
    }

    public void selectReject(View view){
        // Back choice codes: 0 for 52, 7 for 53 and 0 for 54.
        approvalOpinionBinding.rbIconBack.setChecked(true);
        approvalOpinionBinding.rbOpinionBack.setChecked(true);
        switch (opinionType){
            case 52://合同复核
                submitRequest.opinion = 0;
                break;
            case 53://合同退回
                submitRequest.opinion = 7;
                break;
            case 54://合同登记
                submitRequest.opinion = 0;
                break;
            default:
                break;
        }
    }

    public void selectReturn(View view){
        // Disagree choice codes: 3 for 52 and 54, and 8 for 53.
        approvalOpinionBinding.rbIconDisagree.setChecked(true);
        approvalOpinionBinding.rbOpinionDisagree.setChecked(true);
        switch (opinionType){
            case 52://合同复核
                submitRequest.opinion = 3;
                break;
            case 53://合同退回
                submitRequest.opinion = 8;
                break;
            case 54://合同登记
                submitRequest.opinion = 3;
                break;
            default:
                break;
        }
    }

    public void selectSupplement(View view){
        approvalOpinionBinding.rbIconModify.setChecked(true);
        approvalOpinionBinding.rbOpinionModify.setChecked(true);
        // Only review has a modify code (2); for other types the radios change but the opinion
        // keeps its earlier value.
        switch (opinionType){
            case 52://合同复核
                submitRequest.opinion = 2;
                break;
            default:
                break;
        }
    }

    //加载合同详情
    private void loadContract(){
        FundingRepository.getInstance()
                .getContractDetail(contractInfo.getInstanceId(),contractInfo.getLoanType(),contractInfo.getCustomerId())
                .compose(new ActivityTransformer<ContractBean>(activity))
                .subscribe(new Observer<ContractBean>() {
                    @Override
                    public void onNext(ContractBean contractBean) {
                        onSuccess(contractBean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    public void onSuccess(ContractBean responseBean) {
                        // Replaces only the contract on the request; the contractInfo field and
                        // the displayed views are left as they were.
                        submitRequest.contractInfo = responseBean.getContractInfo();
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
