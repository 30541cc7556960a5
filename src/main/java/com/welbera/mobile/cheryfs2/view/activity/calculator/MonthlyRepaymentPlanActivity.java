/*
 * Displays a month-by-month repayment plan. start() puts a list of LoanRepayPlanDetail into the
 * Intent as a Parcelable array list under "plan_detail_list". onCreate restores it into
 * planDetailList and then creates the MonthlyPlanPresenter, which is set as the binding's
 * presenter. The presenter receives this activity, so it can fetch the list through
 * getPlanDetailList().
 */
package com.welbera.mobile.cheryfs2.view.activity.calculator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.RepaymentPlanBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.pojo.LoanRepayPlanDetail;
import com.welbera.mobile.cheryfs2.presenter.calculator.MonthlyPlanPresenter;

import java.util.ArrayList;

/**
 * MonthlyRepaymentPlanActivity
 * <p>
 * 查看月还款计划
 */
public class MonthlyRepaymentPlanActivity extends BaseActivity {

    private RepaymentPlanBinding binding;
    private MonthlyPlanPresenter presenter;
    private ArrayList<LoanRepayPlanDetail> planDetailList;

    public static void start(Context context, ArrayList<LoanRepayPlanDetail> detailList) {
        Intent toMonthlyPlan = new Intent(context, MonthlyRepaymentPlanActivity.class);
        // If detailList is null, onCreate reads the extra back as null; keep this key in step with
        // the read in onCreate.
        toMonthlyPlan.putParcelableArrayListExtra("plan_detail_list", detailList);
        context.startActivity(toMonthlyPlan);
    }

    public ArrayList<LoanRepayPlanDetail> getPlanDetailList() {
        return planDetailList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_monthly_repayment_plan);
        bindToolbar(binding.toolbar, binding.ivBack);
        //获取数据
        planDetailList = getIntent().getParcelableArrayListExtra("plan_detail_list");
        // The list is restored before this constructor runs, so the presenter can read it as soon
        // as it is built.
        presenter = new MonthlyPlanPresenter(binding, this);
        binding.setPresenter(presenter);
    }
}
