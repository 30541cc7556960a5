/*
 * Shows the values entered on the calculator input screen and, on request, fetches the
 * month-by-month repayment plan for them. init reads the RepaymentPlanInfo from the hosting
 * activity, and bindData writes it into the summary views. onQueryClick sends the same object to
 * RepaymentRepository.queryRepayPlan and, on success, opens MonthlyRepaymentPlanActivity with the
 * returned rows. A loading indicator appears on subscribe and is hidden on error or completion.
 */
package com.welbera.mobile.cheryfs2.presenter.calculator;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.welbera.mobile.cheryfs2.binding.CalculatorQueryResultsBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.LoanRepayPlanDetail;
import com.welbera.mobile.cheryfs2.model.http.pojo.RepaymentPlanInfo;
import com.welbera.mobile.cheryfs2.model.repository.RepaymentRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.calculator.CalculatorQueryResultsActivity;
import com.welbera.mobile.cheryfs2.view.activity.calculator.MonthlyRepaymentPlanActivity;

import java.util.ArrayList;
import java.util.List;

public class QueryResultPresenter extends ActivityPresenter {

    private CalculatorQueryResultsBinding resultBinding;

    private RepaymentPlanInfo planInfo;

    public QueryResultPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();

        // Any other binding type leaves planInfo null, and bindData is never reached.
        if(!(binding instanceof CalculatorQueryResultsBinding)){
            return;
        }

        resultBinding = (CalculatorQueryResultsBinding) binding;

        // The plan info comes from the hosting activity through getPlanInfo(), so
        // this presenter only works inside CalculatorQueryResultsActivity.
        planInfo = ((CalculatorQueryResultsActivity)activity).getPlanInfo();

        bindData();
    }

    private void bindData() {
        resultBinding.tvLoanTotal.setText(planInfo.getLoanTotal());
        // Values appear as entered with a unit added: a rate of "4.5" reads "4.5%" and a term of
        // "36" reads "36个月".
        resultBinding.tvCustomerRate.setText(planInfo.getCustomerRate()+"%");
        resultBinding.tvRepaymentMethod.setText(planInfo.getRepaymentMethodname());
        resultBinding.tvTerm.setText(planInfo.getTerm()+"个月");

        // Only "百龙" methods carry a final payment, since the input screen clears the field
        // otherwise; for all other methods this row stays hidden.
        if (TextUtils.isEmpty(planInfo.getBailongFinalPay())) {
            resultBinding.llBailongFinalPay.setVisibility(View.GONE);
        } else {
            resultBinding.tvBailongFinalPay.setText(planInfo.getBailongFinalPay());
            resultBinding.llBailongFinalPay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 查看还款详情
     */
    public void onQueryClick(View view) {
        // A null view skips the debounce, so calls made from code always send the request.
        if (view != null) {
            // 防抖处理
            if (ClickFilter.isFastClick()) return;
        }
        queryRepayPlan();
    }

    private void queryRepayPlan() {
        // Each click that passes the debounce starts a new request built from the current
        // planInfo.
        RepaymentRepository.getInstance()
                .queryRepayPlan(planInfo)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<List<LoanRepayPlanDetail>>() {
                    @Override
                    public void onNext(List<LoanRepayPlanDetail> list) {
                        openPlanDetails(list);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    // The cast requires the repository to emit an ArrayList, because start takes
                    // that type; any other List implementation would fail here.
                    public void openPlanDetails(List<LoanRepayPlanDetail> list) {
                        MonthlyRepaymentPlanActivity.start(activity, (ArrayList<LoanRepayPlanDetail>) list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if(e instanceof ApiException){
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
