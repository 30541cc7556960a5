/*
 * Hosts the repayment calculator input screen. onCreate inflates the layout through data binding
 * and wires the toolbar. It then passes the binding and this activity to a
 * CalculatorInputPresenter, set as the binding's presenter, which is where input handling lives.
 * The screen takes no Intent extras.
 */
package com.welbera.mobile.cheryfs2.view.activity.calculator;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.CalculatorInputBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter.calculator.CalculatorInputPresenter;

/**
 * RepaymentCalculatorActivity
 * <p>
 * 还款计算器
 */
public class RepaymentCalculatorActivity extends BaseActivity {

    private CalculatorInputBinding binding;
    private CalculatorInputPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repayment_calculator);
        bindToolbar(binding.toolbar, binding.appBar);
        presenter = new CalculatorInputPresenter(binding, this);
        binding.setPresenter(presenter);
    }
}
