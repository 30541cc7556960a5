/*
 * Collects the loan amount, term, customer rate and repayment method, plus a final payment for
 * methods whose name contains "百龙", and hands them to the results screen. init wires the edition
 * radio group and builds a fixed table of methods. The method can only be chosen through the list
 * popup opened by onRepaymentClick, which writes both the method code and its name into the shared
 * planInfo. onQueryClick reads the text fields and returns when a required value is blank.
 * Otherwise it copies the values into planInfo and starts CalculatorQueryResultsActivity with that
 * object.
 */
package com.welbera.mobile.cheryfs2.presenter.calculator;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.CalculatorInputBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.pojo.RepaymentMethod;
import com.welbera.mobile.cheryfs2.model.http.pojo.RepaymentPlanInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.RepaymentBean;
import com.welbera.mobile.cheryfs2.view.activity.calculator.CalculatorQueryResultsActivity;

import java.util.ArrayList;
import java.util.List;

public class CalculatorInputPresenter extends ActivityPresenter {

    /**
     * Set only when the constructor's binding is a CalculatorInputBinding; the click handlers use
     * it without a null check, so they rely on init having taken that branch.
     */
    private CalculatorInputBinding inputBinding;

    /**
     * 0 while the general-edition layout shows and 1 for the special edition; only the radio group
     * listener changes it.
     */
    private int edition = 0;

    private RepaymentBean.ReqBrand reqBrand;

    /**
     * Filled in steps: the popup sets the method code and name, and onQueryClick sets the rest.
     * The same instance is passed on with every query.
     */
    private RepaymentPlanInfo planInfo;

    private List<String> loanTotalList;
    private List<String> termList;
    private List<String> rateList;
    private List<String> repaymentMethodNames;

    /**
     * Runs parallel to repaymentMethodNames: index i in both lists is the same method, which the
     * popup listener relies on when it maps a clicked position.
     */
    private List<RepaymentMethod> repaymentMethods;

    private ListPopupWindow popupWindow;

    public CalculatorInputPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();

        // With any other binding type, init stops here and sets up no listener or data.
        if (!(binding instanceof CalculatorInputBinding)) {
            return;
        }

        inputBinding = (CalculatorInputBinding) binding;

        setupEditionListener();

        initData();
    }

    private void setupEditionListener() {
        inputBinding.rgEdition.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Only the two layouts' visibility and the edition value change; fields in the
                // hidden layout keep their text.
                switch (id) {
                    case R.id.rb_generaledition:
                        edition = 0;
                        inputBinding.llGeneralEdition.setVisibility(View.VISIBLE);
                        inputBinding.llSpecialEdition.setVisibility(View.GONE);
                        break;
                    case R.id.rb_special_edition:
                        edition = 1;
                        inputBinding.llGeneralEdition.setVisibility(View.GONE);
                        inputBinding.llSpecialEdition.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    private void initData() {
        planInfo = new RepaymentPlanInfo();
        reqBrand = new RepaymentBean.ReqBrand();

        loanTotalList = new ArrayList<>();
        termList = new ArrayList<>();
        rateList = new ArrayList<>();
        repaymentMethodNames = new ArrayList<>();

        repaymentMethods = new ArrayList<>();

        String[] values = {
                "QR_JC_HuanKuanFangShi_DEBX",
                "QR_JC_HuanKuanFangShi_DEBJ",
                "QR_JC_HuanKuanFangShi_BLDEB",
                "QR_JC_HuanKuanFangShi_BLDEBJ",
                "QR_JC_HuanKuanFangShi_HBFX",
                "QR_JC_HuanKuanFangShi_HBAYFX"
        };
        String[] names = {
                "等额本息",
                "等额本金",
                "百龙等额本息",
                "百龙等额本金",
                "到期一次性还本付息",
                "到期一次性还本按月付息",
        };
        // values and names are paired by index, so both arrays must keep the same length and
        // order; the loop bound comes from names.
        for (int i = 0; i < names.length; i++) {
            RepaymentMethod method = new RepaymentMethod();
            method.setMethod(values[i]);
            method.setName(names[i]);
            repaymentMethods.add(method);
            repaymentMethodNames.add(names[i]);
        }
    }

    /**
     * 方式选择
     */
    public void onRepaymentClick(View view) {
        // A null view skips the debounce, so calls made from code always open the popup.
        if (view != null) {
            // 防抖处理
            if (ClickFilter.isFastClick()) return;
        }

        showRepaymentPopup(inputBinding.tvRepaymentMethod);
    }

    /**
     * 点击查询
     */
    public void onQueryClick(View view) {
        if (view != null) {
            // 防抖处理
            if (ClickFilter.isFastClick()) return;
        }

        // Trimming makes input made only of spaces count as empty in the check below.
        String loanTotal = inputBinding.etLoanTotal.getText().toString().trim();
        String term = inputBinding.etTerm.getText().toString().trim();
        String rate = inputBinding.etCustomerRate.getText().toString().trim();
        String bailongFinalPay = inputBinding.etBailongFinalPay.getText().toString().trim();

        // A blank required field, or no method picked yet, ends the query with no message. The
        // popup always sets the method code and name together, so once getRepaymentMethod passes,
        // getRepaymentMethodname below is not null.
        if (TextUtils.isEmpty(loanTotal) ||
            TextUtils.isEmpty(term) ||
            TextUtils.isEmpty(planInfo.getRepaymentMethod()) ||
            TextUtils.isEmpty(rate)
        ) {
            return;
        }

        // 百龙方式需要填写尾款，方式代码中不含中文名称，按名称判断
        if(planInfo.getRepaymentMethodname().contains("百龙") && TextUtils.isEmpty(bailongFinalPay)){
            return;
        }

        // An empty final payment is still stored; QueryResultPresenter hides its final-payment row
        // when the value is empty.
        planInfo.setLoanTotal(loanTotal);
        planInfo.setTerm(term);
        planInfo.setCustomerRate(rate);
        planInfo.setBailongFinalPay(bailongFinalPay);

        // planInfo itself goes to the results screen, whose presenter reads it back through
        // getPlanInfo.
        CalculatorQueryResultsActivity.start(activity, planInfo);
    }

    private void showRepaymentPopup(TextView anchor) {
        // Each opening builds a new popup and adapter; the field keeps the latest one so the item
        // listener can dismiss it.
        popupWindow = new ListPopupWindow(activity);

        ArrayAdapter adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, repaymentMethodNames);

        popupWindow.setAdapter(adapter);

        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String name = repaymentMethodNames.get(position);
                anchor.setText(name);

                // position indexes both lists alike; position 1, for example, gives the code
                // "QR_JC_HuanKuanFangShi_DEBJ" and the name "等额本金".
                planInfo.setRepaymentMethod(repaymentMethods.get(position).getMethod());
                planInfo.setRepaymentMethodname(name);

                if (name.contains("百龙")) {
                    inputBinding.llBailongFinalPay.setVisibility(View.VISIBLE);
                } else {
                    // Clearing the text when switching to a method without "百龙" stops a previously
                    // typed final payment from going out with the next query.
                    inputBinding.llBailongFinalPay.setVisibility(View.GONE);
                    inputBinding.etBailongFinalPay.setText("");
                }

                popupWindow.dismiss();
            }
        });

        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnchorView(anchor);
        popupWindow.setModal(false);
        /*显示PopupWindow*/
        popupWindow.show();
    }
}
