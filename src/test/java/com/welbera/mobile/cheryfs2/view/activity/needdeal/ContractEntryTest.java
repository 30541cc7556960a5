package com.welbera.mobile.cheryfs2.view.activity.needdeal;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealTest.binding;
import static com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealTest.detail;
import static com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealTest.started;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.BaseFormBinding;
import com.welbera.mobile.cheryfs2.binding.CarLoanBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J15 contract entry (status 18): the contract is loaded, the bank found from the card number. */
@RunWith(RobolectricTestRunner.class)
public class ContractEntryTest {

    private static CarLoanBinding openEntry() {
        StandIn.logIn("13800000002", "Sub12345");
        BaseFormBinding form = detail("AP20240108");
        click(form.btnSubmit);
        Intent entry = started(form.btnSubmit);
        assertEquals(ContractInformationEntryActivity.class.getName(), entry.getComponent().getClassName());
        ContractInformationEntryActivity activity = Robolectric.buildActivity(ContractInformationEntryActivity.class, entry).setup().get();
        CarLoanBinding page = binding(activity);
        await(() -> page.tvLoanType.getText().length() > 0);
        return page;
    }

    @Test
    public void theContractLoadsAndTheCardNumberNamesTheBank() {
        CarLoanBinding page = openEntry();
        assertEquals("王八", page.customerNameText.getText().toString());

        page.etRepaymentAccount.setText("6222020000000000011");
        await(() -> "中国工商银行".contentEquals(page.tvAccountBank.getText()));

        click(page.printButton); // 提交: nothing chosen yet
        await(() -> ShadowToast.getTextOfLatestToast() != null);
    }
}
