/*
 * Shows the monthly repayment rows in a vertical list. init takes the rows from the hosting
 * MonthlyRepaymentPlanActivity and hands them to a MonthRepaymentPlanAdapter on the binding's
 * RecyclerView.
 */
package com.welbera.mobile.cheryfs2.presenter.calculator;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welbera.mobile.cheryfs2.binding.RepaymentPlanBinding;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.pojo.LoanRepayPlanDetail;
import com.welbera.mobile.cheryfs2.view.activity.calculator.MonthlyRepaymentPlanActivity;
import com.welbera.mobile.cheryfs2.view.adapter.MonthRepaymentPlanAdapter;

import java.util.List;

public class MonthlyPlanPresenter extends ActivityPresenter {

    private RepaymentPlanBinding planBinding;

    private List<LoanRepayPlanDetail> planDetails;

    private MonthRepaymentPlanAdapter adapter;

    public MonthlyPlanPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();

        // Any other binding type leaves the list without a layout manager or adapter.
        if (!(binding instanceof RepaymentPlanBinding)) {
            return;
        }

        planBinding = (RepaymentPlanBinding) binding;

        // The cast requires this presenter to run inside MonthlyRepaymentPlanActivity; the adapter
        // gets whatever list that activity returns.
        planDetails = ((MonthlyRepaymentPlanActivity) activity).getPlanDetailList();

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);

        planBinding.rvRepaymentPlan.setLayoutManager(layoutManager);

        adapter = new MonthRepaymentPlanAdapter(planDetails);

        planBinding.rvRepaymentPlan.setAdapter(adapter);
    }
}
