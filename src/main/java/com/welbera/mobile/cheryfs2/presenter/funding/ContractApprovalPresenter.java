/*
 * Loads a contract's detail for a workflow instance, shows it through the contract detail binding,
 * and lets the user submit it with a typed opinion. setParams stores the instance id, node id and
 * app code and fetches the detail right away. The fetched contract info is bound to the view and
 * also kept in the shared submit request, so a later submit sends back the same contract info
 * along with the trimmed advice text. A successful submit opens the approval result screen for the
 * same instance id. Both requests show the loading indicator on subscribe and hide it on error or
 * completion.
 */
package com.welbera.mobile.cheryfs2.presenter.funding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.binding.ContractDetailBaseBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.reqbean.FundingBean;
import com.welbera.mobile.cheryfs2.model.http.resbean.ContractBean;
import com.welbera.mobile.cheryfs2.model.repository.FundingRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.other.ResultApprovalActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Approval a contract to confirm the contract information is correct.
 */
@Deprecated
public class ContractApprovalPresenter extends ActivityPresenter {

    /**
     * Set only when the binding is a ContractDetailBaseBinding and null otherwise; the click and
     * load handlers use it without a null check.
     */
    private ContractDetailBaseBinding viewBinding;

    private String instanceId;
    private String appCode;

    private int nodeId;
    /**
     * Built once in init and reused for every submit; loadContractDetail fills contractInfo and
     * onSubmitClick fills opinionDetail just before sending.
     */
    private FundingBean.ReqContractSubmit submitRequest;

    public ContractApprovalPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    /**
     * The fetch starts at once and its callback reads submitRequest and viewBinding, so init must
     * already have run for this presenter.
     */
    public void setParams(String instanceId, int nodeId, String appCode) {
        this.instanceId = instanceId;
        this.nodeId = nodeId;
        this.appCode = appCode;

        loadContractDetail();
    }

    /*************************************************************************
     * Initiate
     ************************************************************************/
    @Override
    protected void init() {
        super.init();

        // Any other binding type leaves both viewBinding and submitRequest null.
        if (!(binding instanceof ContractDetailBaseBinding)) {
            return;
        }

        viewBinding = (ContractDetailBaseBinding) binding;

        submitRequest = new FundingBean.ReqContractSubmit();
        // Every submission from this screen carries opinion 6; only opinionDetail changes from
        // click to click.
        submitRequest.opinion = 6;
    }

    /*********************************************************************
     * Submit
     ********************************************************************/
    public void onSubmitClick(View view) {
        // A null view marks a call from code rather than a tap, so the fast-click filter is
        // skipped.
        if (view != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }

        // Leading and trailing whitespace is dropped, so advice made only of spaces is sent as an
        // empty string.
        String suggestion = viewBinding.etAdvice.getText().toString().trim();

        submitRequest.opinionDetail = suggestion;

        submitContract();
    }

    public void onSecondaryClick(View view) {
        if (view != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }
    }

    public void onTertiaryClick(View view) {
        if (view != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }
    }

    private void submitContract() {
        FundingRepository.getInstance()
                .submitContractWithInfo(submitRequest)
                .compose(new NullableActivityTransformer<String>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String submitResponse) {
                        // Navigation happens on the emitted value; the loading indicator is hidden
                        // afterwards in onComplete.
                        ResultApprovalActivity.startWithInstanceId(activity, instanceId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();

                        // ApiException goes to the shared error handler; any other failure is
                        // shown as a toast.
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /********************************************************************
     * Requests.
     *******************************************************************/
    public void loadContractDetail() {
        FundingRepository.getInstance()
                .getContractDetail(instanceId, nodeId, appCode)
                .compose(new ActivityTransformer<ContractBean>(activity))
                .subscribe(new Observer<ContractBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(ContractBean contractBean) {
                        // Keeping the info in the request means submitContract sends back exactly
                        // what was displayed.
                        submitRequest.contractInfo = contractBean.getContractInfo();

                        viewBinding.setContractInfo(submitRequest.contractInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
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
