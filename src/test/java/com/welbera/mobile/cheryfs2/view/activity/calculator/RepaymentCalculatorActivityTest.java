/*
 * Checks RepaymentCalculatorActivity and the two screens after it. The input form starts
 * CalculatorQueryResultsActivity right on the click. Only the results screen's action waits on the
 * server, and its plan opens in MonthlyRepaymentPlanActivity. Each test logs in through StandIn
 * and builds a new input screen, so no typed value carries over. fill writes the three numbers and
 * optionally a repayment method; the tests vary the method and the final payment to reach the
 * accepted path, the local refusals and the server's refusal.
 */
package com.welbera.mobile.cheryfs2.view.activity.calculator;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.CalculatorInputBinding;
import com.welbera.mobile.cheryfs2.binding.CalculatorQueryResultsBinding;
import com.welbera.mobile.cheryfs2.model.http.pojo.LoanRepayPlanDetail;
import com.welbera.mobile.cheryfs2.model.http.pojo.RepaymentPlanInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The native repayment calculator: input → results → month-by-month plan from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RepaymentCalculatorActivityTest {

    private RepaymentCalculatorActivity input;
    private CalculatorInputBinding form;

    @Before
    public void openCalculator() {
        StandIn.logIn("13800000002", "Sub12345");
        input = Robolectric.buildActivity(RepaymentCalculatorActivity.class).setup().get();
        // The input binding is found through a view with this id, and the results binding below is
        // found through the same id in its own layout.
        form = DataBindingUtil.findBinding(input.findViewById(R.id.tv_total_loan_amount));
    }

    /**
     * A negative method skips the popup and leaves the repayment method unset, which is how the
     * missing-method case is produced.
     */
    private void fill(String total, String term, String rate, int method) {
        form.etLoanTotal.setText(total);
        form.etTerm.setText(term);
        form.etCustomerRate.setText(rate);
        if (method >= 0) {
            StandIn.pickPopup(form.tvEvaluation, method);
        }
    }

    @Test
    public void queryShowsTheMonthlyPlanComputedByTheServer() {
        // A loan of 100000 over 12 months at rate 6, with index 0 of the method popup.
        fill("100000", "12", "6", 0); // 等额本息
        click(form.btnGoLoan);
        // No await here: the results screen starts on the click itself, unlike the plan below,
        // which waits for the server.
        Intent results = shadowOf(input).getNextStartedActivity();
        assertEquals(CalculatorQueryResultsActivity.class.getName(), results.getComponent().getClassName());

        CalculatorQueryResultsActivity result = Robolectric.buildActivity(CalculatorQueryResultsActivity.class, results).setup().get();
        CalculatorQueryResultsBinding shown = DataBindingUtil.findBinding(result.findViewById(R.id.tv_total_loan_amount));
        assertEquals("100000", shown.tvLoanTotal.getText().toString());
        // The results screen echoes the input; the term gains the 个月 suffix and the method shows
        // its label.
        assertEquals("12个月", shown.tvTerm.getText().toString());
        assertEquals("等额本息", shown.tvRepaymentMethod.getText().toString());

        click(shown.actionText);
        await(() -> shadowOf(result).peekNextStartedActivity() != null);
        MonthlyRepaymentPlanActivity plan = Robolectric.buildActivity(MonthlyRepaymentPlanActivity.class,
                shadowOf(result).getNextStartedActivity()).setup().get();
        RecyclerView months = plan.findViewById(R.id.rv_repayment_plan);
        // There is one adapter row per month of the term, so 12 rows for a 12-month loan.
        assertEquals(12, months.getAdapter().getItemCount());
        LoanRepayPlanDetail first = plan.getPlanDetailList().get(0);
        assertEquals("1", first.getDecCnt());
        // The amount comes from the server's plan, not from a calculation in the app; 100000 at 6
        // percent a year over 12 equal instalments is 8606.64 a month.
        assertEquals("8606.64", first.getTermRfnAmt());
    }

    @Test
    public void incompleteInputOpensNothing() {
        // Amount, term and rate alone are not enough: without a method the click starts nothing.
        fill("100000", "12", "6", -1); // no repayment method
        click(form.btnGoLoan);
        assertNull(shadowOf(input).getNextStartedActivity());

        // Method index 2 needs the final payment field, so leaving it empty also starts nothing.
        fill("100000", "12", "6", 2); // 百龙等额本息 needs the final payment
        click(form.btnGoLoan);
        assertNull(shadowOf(input).getNextStartedActivity());
    }

    @Test
    public void serverRefusesAFinalPaymentAboveTheLoan() {
        // A final payment larger than the loan passes the input screen; only the server rejects
        // it.
        fill("100000", "12", "6", 2);
        form.etBailongFinalPay.setText("200000");
        click(form.btnGoLoan);
        Intent results = shadowOf(input).getNextStartedActivity();
        CalculatorQueryResultsActivity result = Robolectric.buildActivity(CalculatorQueryResultsActivity.class, results).setup().get();
        RepaymentPlanInfo info = result.getPlanInfo();
        // The results screen holds the method's dictionary code rather than its display label.
        assertEquals("QR_JC_HuanKuanFangShi_BLDEB", info.getRepaymentMethod());

        CalculatorQueryResultsBinding shown = DataBindingUtil.findBinding(result.findViewById(R.id.tv_total_loan_amount));
        click(shown.actionText);
        await(() -> "尾款须小于贷款金额".equals(ShadowToast.getTextOfLatestToast()));
        // The server's refusal appears as a toast, and the results screen starts nothing.
        assertNull(shadowOf(result).getNextStartedActivity());
    }
}
