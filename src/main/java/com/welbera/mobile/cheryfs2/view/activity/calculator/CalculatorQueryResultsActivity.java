/*
 * Shows the result of a repayment calculator query. start() packs a RepaymentPlanInfo into the
 * launching Intent under "plan_info", and onCreate reads it back into planInfo. onCreate then
 * builds a QueryResultPresenter and binds it to the layout as its view model. The presenter is
 * given this activity, so it can reach the plan through getPlanInfo().
 */
package com.welbera.mobile.cheryfs2.view.activity.calculator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.CalculatorQueryResultsBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.pojo.RepaymentPlanInfo;
import com.welbera.mobile.cheryfs2.presenter.calculator.QueryResultPresenter;

/**
 * CalculatorQueryResultsActivity
 * <p>
 * 还款计算器查询结果页
 */
public class CalculatorQueryResultsActivity extends BaseActivity {

    private CalculatorQueryResultsBinding binding;
    private QueryResultPresenter presenter;
    private RepaymentPlanInfo planInfo;

    public static void start(Context context, RepaymentPlanInfo planInfo) {
        // The extra key must match the one read in onCreate, or planInfo comes back null.
        Intent toQueryResults = new Intent(context, CalculatorQueryResultsActivity.class);
        toQueryResults.putExtra("plan_info", planInfo);
        context.startActivity(toQueryResults);
    }

    public RepaymentPlanInfo getPlanInfo() {
        return planInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calculator_query_results);
        bindToolbar(binding.toolbar, binding.appBar);
        //获取数据
        planInfo = getIntent().getParcelableExtra("plan_info");
        // planInfo is assigned before the presenter is built, so getPlanInfo() already returns the
        // plan while the presenter is being constructed.
        presenter = new QueryResultPresenter(binding, this);
        binding.setViewModel(presenter);
    }
}
