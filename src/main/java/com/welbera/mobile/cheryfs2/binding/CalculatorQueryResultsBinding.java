/*
 * Keeps typed references to the views of the calculator result screen and declares one input, a
 * QueryResultPresenter, set through setViewModel. The concrete binding looks the views up and
 * passes them to the protected constructor. That constructor forwards the observable field count
 * to ViewDataBinding and then stores each view in its final field.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for activity_calculator_query_results, the repayment calculator result: loan
 * total, term, customer rate, repayment method, first month amount and balloon final payment.
 * appBar is the toolbar's back icon. LoanDetailBinding is the concrete class for this layout.
 */
public abstract class CalculatorQueryResultsBinding extends ViewDataBinding {
    public final android.widget.ImageView appBar;
    public final android.widget.LinearLayout llSpecialEdition;
    public final android.view.View myDivider;
    public final android.view.View myDivider1;
    public final android.widget.RelativeLayout llBailongFinalPay;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * All result values are plain TextView fields that show text, so any formatting of amounts or
     * rates must be done by the code that sets them.
     */
    public final android.widget.TextView tvBailongFinalPay;
    public final android.widget.TextView tvCustomerRate;
    public final android.widget.TextView tvFirstMonthRepaymentAmount;
    public final android.widget.TextView tvTerm;
    /**
     * actionText sits between tvTerm and tvRepaymentMethod in both the field list and the
     * constructor, so its position, not its name, fixes which argument fills it.
     */
    public final android.widget.TextView actionText;
    public final android.widget.TextView tvRepaymentMethod;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvLoanTotal;
    // variables
    protected com.welbera.mobile.cheryfs2.presenter.calculator.QueryResultPresenter viewModel;

    /**
     * Fourteen views follow _localFieldCount, in the same order as the fields.
     */
    protected CalculatorQueryResultsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView appBar
        , android.widget.LinearLayout llSpecialEdition
        , android.view.View myDivider
        , android.view.View myDivider1
        , android.widget.RelativeLayout llBailongFinalPay
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvBailongFinalPay
        , android.widget.TextView tvCustomerRate
        , android.widget.TextView tvFirstMonthRepaymentAmount
        , android.widget.TextView tvTerm
        , android.widget.TextView actionText
        , android.widget.TextView tvRepaymentMethod
        , android.widget.TextView tvTitle
        , android.widget.TextView tvLoanTotal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.llSpecialEdition = llSpecialEdition;
        this.myDivider = myDivider;
        this.myDivider1 = myDivider1;
        this.llBailongFinalPay = llBailongFinalPay;
        this.toolbar = toolbar;
        this.tvBailongFinalPay = tvBailongFinalPay;
        this.tvCustomerRate = tvCustomerRate;
        this.tvFirstMonthRepaymentAmount = tvFirstMonthRepaymentAmount;
        this.tvTerm = tvTerm;
        this.actionText = actionText;
        this.tvRepaymentMethod = tvRepaymentMethod;
        this.tvTitle = tvTitle;
        this.tvLoanTotal = tvLoanTotal;
    }

    /**
     * The method is abstract, so only the concrete binding decides what a new QueryResultPresenter
     * does to the views; the protected viewModel field is the storage this class offers.
     */
    public abstract void setViewModel(com.welbera.mobile.cheryfs2.presenter.calculator.QueryResultPresenter viewModel);
}
