/*
 * Exposes each view of the repayment calculator input form as a public final field and declares
 * one input, a CalculatorInputPresenter, through setPresenter. The concrete binding finds and
 * casts the views, then hands them to the protected constructor in declaration order. The
 * constructor passes the observable field count to ViewDataBinding and stores each view. Nothing
 * here reads, validates or formats the amounts and rates typed into the form.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for activity_repayment_calculator: the general and special edition forms (loan
 * total, term, customer rate, repayment method, balloon final payment) and the two actions.
 * appBar is the toolbar's back icon. LoanBinding is the class the mapper builds for it.
 */
public abstract class CalculatorInputBinding extends ViewDataBinding {
    public final android.widget.ImageView appBar;
    public final android.widget.LinearLayout llGeneralEdition;
    public final android.widget.LinearLayout llSpecialEdition;
    public final android.view.View myDivider1;
    public final android.widget.RadioButton rbGeneraledition;
    public final android.widget.RadioButton rbSpecialEdition;
    public final android.widget.TextView reminder;
    /**
     * rgEdition is typed RadioGroup, so it offers getCheckedRadioButtonId and
     * OnCheckedChangeListener for the edition choice.
     */
    public final android.widget.RadioGroup rgEdition;
    public final android.widget.RelativeLayout llBailongFinalPay;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Typed inputs are EditText, while fields such as tvBrand and tvProductName are plain
     * TextView. The tv prefix does not mean read-only, since tvAlanceAmount2 and
     * tvTotalLoanAmount2 are EditText too.
     */
    public final android.widget.EditText etBailongFinalPay;
    public final android.widget.EditText tvAlanceAmount2;
    public final android.widget.TextView tvBrand;
    public final android.widget.EditText etCustomerRate;
    public final android.widget.TextView tvDownPaymentRatio;
    public final android.widget.EditText etTerm;
    public final android.widget.TextView tvLoanTerm2;
    /**
     * btnGoLoan is typed TextView, not Button, so clicks reach it only through a listener set on
     * that view.
     */
    public final android.widget.TextView btnGoLoan;
    public final android.widget.TextView tvProductName;
    public final android.widget.TextView tvProductType;
    public final android.widget.TextView tvEvaluation;
    public final android.widget.TextView tvRepaymentMethod;
    public final android.widget.TextView tvStyle;
    public final android.widget.TextView tvTitle;
    public final android.widget.EditText etLoanTotal;
    public final android.widget.EditText tvTotalLoanAmount2;
    // variables
    protected com.welbera.mobile.cheryfs2.presenter.calculator.CalculatorInputPresenter mPresenter;

    /**
     * Twenty-six views follow _localFieldCount in field order. Many of them share the EditText or
     * TextView type, so swapping two same-typed arguments still compiles; check the order against
     * the field list.
     */
    protected CalculatorInputBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView appBar
        , android.widget.LinearLayout llGeneralEdition
        , android.widget.LinearLayout llSpecialEdition
        , android.view.View myDivider1
        , android.widget.RadioButton rbGeneraledition
        , android.widget.RadioButton rbSpecialEdition
        , android.widget.TextView reminder
        , android.widget.RadioGroup rgEdition
        , android.widget.RelativeLayout llBailongFinalPay
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.EditText etBailongFinalPay
        , android.widget.EditText tvAlanceAmount2
        , android.widget.TextView tvBrand
        , android.widget.EditText etCustomerRate
        , android.widget.TextView tvDownPaymentRatio
        , android.widget.EditText etTerm
        , android.widget.TextView tvLoanTerm2
        , android.widget.TextView btnGoLoan
        , android.widget.TextView tvProductName
        , android.widget.TextView tvProductType
        , android.widget.TextView tvEvaluation
        , android.widget.TextView tvRepaymentMethod
        , android.widget.TextView tvStyle
        , android.widget.TextView tvTitle
        , android.widget.EditText etLoanTotal
        , android.widget.EditText tvTotalLoanAmount2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.llGeneralEdition = llGeneralEdition;
        this.llSpecialEdition = llSpecialEdition;
        this.myDivider1 = myDivider1;
        this.rbGeneraledition = rbGeneraledition;
        this.rbSpecialEdition = rbSpecialEdition;
        this.reminder = reminder;
        this.rgEdition = rgEdition;
        this.llBailongFinalPay = llBailongFinalPay;
        this.toolbar = toolbar;
        this.etBailongFinalPay = etBailongFinalPay;
        this.tvAlanceAmount2 = tvAlanceAmount2;
        this.tvBrand = tvBrand;
        this.etCustomerRate = etCustomerRate;
        this.tvDownPaymentRatio = tvDownPaymentRatio;
        this.etTerm = etTerm;
        this.tvLoanTerm2 = tvLoanTerm2;
        this.btnGoLoan = btnGoLoan;
        this.tvProductName = tvProductName;
        this.tvProductType = tvProductType;
        this.tvEvaluation = tvEvaluation;
        this.tvRepaymentMethod = tvRepaymentMethod;
        this.tvStyle = tvStyle;
        this.tvTitle = tvTitle;
        this.etLoanTotal = etLoanTotal;
        this.tvTotalLoanAmount2 = tvTotalLoanAmount2;
    }

    /**
     * The parameter is named mPresenter like the field. Only the concrete binding decides how a
     * new presenter reaches the views, and nothing here checks for null.
     */
    public abstract void setPresenter(com.welbera.mobile.cheryfs2.presenter.calculator.CalculatorInputPresenter mPresenter);
}
