/*
 * Drives the detail screen for one requisition. loadRequisition fetches it through ApplyRepository
 * and caches it with its PC-credit flag, and bindRequisition then sets layouts and the confirm and
 * cancel buttons from user type, status and that flag. The two supplement clicks set actionType,
 * may ask for confirmation, and call submitFullInfo to post the status update; on success
 * openWebFlow either opens a web page for a result or toasts and finishes, depending on
 * actionType. A RESULT_OK return with request code 11, or refreshOnResume while pendingStep is
 * set, reloads the requisition. The click handlers read the cached requisition, so a load must
 * have succeeded before they run.
 */
package com.welbera.mobile.cheryfs2.presenter3;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import com.orhanobut.logger.Logger;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.BaseLoanBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.DialogHelper;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.helper.ApplyInfoHelper;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.Requisition;
import com.welbera.mobile.cheryfs2.model.repository.ApplyRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.apply.GammaRecordActivity;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.ImageTypeActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.WebViewActivity;

public class RequisitionDetailPresenter extends ActivityPresenter {
    
    /**
     * Assigned only when the binding is a BaseLoanBinding; bindRequisition and openWebFlow
     * dereference it.
     */
    private BaseLoanBinding loanBinding;
    /**
     * Last id passed to loadRequisition, kept even if that load fails; reloads, submitFullInfo,
     * the web URL and finishRequisition all use it.
     */
    private String requisitionId;
    /**
     * Copied from getIsPcCredit on every successful load. Null or empty makes onSupplementClick
     * ask for confirmation first, and "0" makes onAppSupplementClick skip both the dialog and the
     * server update.
     */
    private String pcCredit;
    /**
     * 0 is set by onAppSupplementClick and 1 by onSupplementClick; the value is sent to
     * updateStatus and picks the branch in openWebFlow.
     */
    private int actionType;
    // 打开网页流程后置为0，refreshOnResume时据此重新加载
    private int pendingStep = -1;
    
    /**
     * Null until the first successful load, then replaced on every reload.
     */
    private Requisition requisition;

    public RequisitionDetailPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // For any other binding type loanBinding stays null, and the methods that touch views must
        // not run.
        if(!(binding instanceof BaseLoanBinding)) return;
        loanBinding = (BaseLoanBinding) binding;
    }

    //补录全量信息
    public void onSupplementClick(View view){
        // The fast-click filter applies only to real taps; a call with a null view bypasses it.
        if(view != null && ClickFilter.isFastClick()) return;
        actionType = 1;
        // Only a null or empty pcCredit goes through the dialog; any other value submits at once.
        if(TextUtils.isEmpty(pcCredit)){
            String message = "\u662f\u5426\u786e\u8ba4\u53bbPC\u7aef\u8865\u5f55\u5168\u91cf\u4fe1\u606f";
            int loanType = requisition.getLoanType();
            if(loanType == 2) message = message + ")";
            DialogHelper.showMessageDialog(activity, "\u63d0\u793a", message,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            submitFullInfo();
                        }
                    }, new DialogInterface.OnClickListener() {
                        // The negative listener is empty, so declining sends nothing.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
        } else submitFullInfo();
    }

    //确认全量信息
    public void onAppSupplementClick(View view){
        if(view != null && ClickFilter.isFastClick()) return;
        actionType = 0;
        // With "0" no updateStatus call is made; openWebFlow(true) runs directly and, since
        // actionType is 0, opens the web page.
        if("0".equals(pcCredit)) openWebFlow(true);
        else DialogHelper.showMessageDialog(activity, "\u63d0\u793a", "\u662f\u5426\u786e\u8ba4\u5728APP\u7aef\u5f55\u5165\u5168\u91cf\u4fe1\u606f",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submitFullInfo();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
    }

    /**
     * pendingStep is 0 only between openWebFlow launching the page and the next successful load,
     * which resets it to -1, so resuming triggers reloads only until one succeeds.
     */
    public void refreshOnResume(){
        if(pendingStep > -1) loadRequisition(requisitionId);
    }

    // 提交全量信息
    private void submitFullInfo(){
        // Without a loaded id nothing is sent and the user gets no feedback.
        if(TextUtils.isEmpty(requisitionId)) return;
        ApplyRepository.getInstance().updateStatus(requisitionId, actionType)
                .compose(new NullableActivityTransformer<String>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String s) {
                        // The response string is ignored; each emitted value just continues into
                        // openWebFlow with success.
                        openWebFlow(true);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The loading indicator shows on subscribe and is hidden by whichever
                        // terminal event arrives, onError or onComplete.
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // ApiException goes to ErrorHandler; any other throwable is shown as a
                        // toast.
                        if(e instanceof ApiException) ErrorHandler.handleError(e);
                        else ExceptionToaster.showErrorToast(e);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    public void onCertifyClick(View view){
        if(view != null && ClickFilter.isFastClick()) return;
        ApplyInfoHelper.saveRequisition(requisition);
        ImageTypeActivity.start(activity);
    }

    /**
     * Callers here always pass true. For actionType 0 it builds the URL from loanType plus
     * requisitionId, for example loanType 2 and id "R1" gives usedCarFullInformationUrl + "R1",
     * then starts the web page for a result. For actionType 1 it toasts and closes the screen. In
     * both cases the matching button is disabled afterwards so the action cannot be repeated; any
     * other actionType does nothing.
     */
    private void openWebFlow(boolean success){
        switch (actionType){
            case 0:
                if(success){
                    int loanType = requisition.getLoanType();
                    String webUrl = loanType == 2 ? ApiClient.usedCarFullInformationUrl : ApiClient.fullInformationUrl;
                    webUrl = webUrl + requisitionId;
                    Logger.i(loanType + " : " + webUrl);
                    // Set before the page starts so that refreshOnResume reloads the requisition
                    // when the user comes back.
                    pendingStep = 0;
                    // Request code 11 is the one onActivityResult checks before reloading.
                    WebViewActivity.startForResult(activity, webUrl,
                            11, 11);
                }
                // Disabled even when success is false.
                loanBinding.confirmButton.setEnabled(false);
                break;
            case 1:
                if(success){
                    ToastUtils.showShort(R.string.pc_input);
                    activity.finish();
                }
                loanBinding.cancelButton.setEnabled(false);
                break;
        }
    }

    //录像
    public void onRecordClick(View view){
        // No fast-click filter here. The response from finishRequisition is passed to
        // GammaRecordActivity as its appKey.
        ApplyRepository.getInstance().finishRequisition(requisitionId)
                .compose(new NullableActivityTransformer<String>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String response) {
                        openGammaRecord(response);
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

    /**
     * Takes the id from the cached requisition rather than the requisitionId field. Request code
     * 11 means a RESULT_OK return from recording also reloads through onActivityResult.
     */
    private void openGammaRecord(String appKey){
        GammaRecordActivity.start(activity, appKey, requisition.getRequisitionId(),
                11);
    }

    public void loadRequisition(String requisitionId){
        // Stored before the request so that later reloads reuse it even if this request fails.
        this.requisitionId = requisitionId;
        ApplyRepository.getInstance().getRequisition(requisitionId)
                .compose(new ActivityTransformer<Requisition>(activity))
                .subscribe(new Observer<Requisition>() {
                    @Override
                    public void onNext(Requisition requisition) {
                        RequisitionDetailPresenter.this.requisition = requisition;
                        pcCredit = requisition.getIsPcCredit();
                        // Resetting to -1 stops refreshOnResume from reloading again.
                        pendingStep = -1;
                        bindRequisition(requisition);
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

    // 绑定到视图
    private void bindRequisition(Requisition requisition){
        // User type 1 hides the input area. Type 2 configures it only when status is 3. Any other
        // user type, or type 2 with another status, leaves the input area untouched. For pcCredit,
        // empty enables both buttons, "0" enables only cancel, "10" enables only confirm, and "1",
        // "2" and "11" disable both. Any other value leaves the buttons as they were.
        switch (UserInfoHelper.getUserType()){
            case 1:
                loanBinding.inputLayout.setVisibility(View.GONE);
                break;
            case 2:
                if(requisition.getStatus() == 3){
                    loanBinding.inputLayout.setVisibility(View.VISIBLE);
                    loanBinding.detailLayout.setVisibility(View.VISIBLE);
                    String pcCredit = requisition.getIsPcCredit();
                    if(TextUtils.isEmpty(pcCredit)){
                        loanBinding.confirmButton.setEnabled(true);
                        loanBinding.cancelButton.setEnabled(true);
                    } else {
                        if(pcCredit.equals("0")) {
                            loanBinding.confirmButton.setEnabled(false);
                            loanBinding.cancelButton.setEnabled(true);
                        }
                        else if(pcCredit.equals("1")){
                            loanBinding.confirmButton.setEnabled(false);
                            loanBinding.cancelButton.setEnabled(false);
                        }
                        else if(pcCredit.equals("2")){
                            loanBinding.confirmButton.setEnabled(false);
                            loanBinding.cancelButton.setEnabled(false);
                        }
                        else if(pcCredit.equals("10")){
                            loanBinding.confirmButton.setEnabled(true);
                            loanBinding.cancelButton.setEnabled(false);
                        }
                        else if(pcCredit.equals("11")){
                            loanBinding.confirmButton.setEnabled(false);
                            loanBinding.cancelButton.setEnabled(false);
                        }
                    }
                }
                break;
        }

        int status = requisition.getStatus();
        // The image section is shown only for status 4 or 6.
        if(status == 4 || status == 6)
            loanBinding.imageLayout.setVisibility(View.VISIBLE);
        else loanBinding.imageLayout.setVisibility(View.GONE);
        loanBinding.setLoanInfo(requisition.getLoanInfo());
        loanBinding.setRequisition(requisition);
        loanBinding.setIdCardInfo(requisition.getIdCard());
        loanBinding.statusText.setText(ApplyInfoHelper.getStatusText(requisition.getStatus()));
        //显示客户身份证号码
        String idNo = requisition.getIdCard().getIdNumer();
        // Keeps the first and last four characters with ten asterisks between them; an
        // 18-character number stays 18 characters long (4 + 10 + 4). A null number, or one of four
        // characters or fewer, leaves the text as bound.
        if(idNo != null && idNo.length() > 4) loanBinding.idCardText.setText(
                idNo.substring(0, 4) + "**********" + idNo.substring(idNo.length() - 4));
        // The section is visible only for loan type 2 in status 3.
        if(requisition.getLoanType() == 2 && requisition.getStatus() == 3)
            loanBinding.sectionLayout.setVisibility(View.VISIBLE);
        else loanBinding.sectionLayout.setVisibility(View.GONE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // Both the web page and the recording screen use request code 11, so a RESULT_OK from
        // either reloads.
        if(requestCode == 11 &&
                resultCode == Activity.RESULT_OK)  loadRequisition(requisitionId);
    }
}
