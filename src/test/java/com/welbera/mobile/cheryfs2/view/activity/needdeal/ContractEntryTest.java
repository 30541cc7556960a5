/*
 * Drives contract entry for one application, from its detail screen into
 * ContractInformationEntryActivity and on to SendAddressActivity. The first test fills the
 * contract, takes a card number from a scanner result delivered by hand, and confirms two dialogs.
 * It then edits the first send address with the region picker and checks both the result screen
 * and what the server stored. The second test types a card number that the bank lookup does not
 * know and checks that submission is refused. openEntry is shared by both tests, and touched and
 * restore put recorded applications back after each test.
 */
package com.welbera.mobile.cheryfs2.view.activity.needdeal;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static com.welbera.mobile.cheryfs2.StandIn.pickPopup;
import static com.welbera.mobile.cheryfs2.StandIn.pickOption;
import static com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealTest.binding;
import static com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealTest.detail;
import static com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealTest.started;
import static com.welbera.mobile.cheryfs2.StandIn.item;
import static com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealTest.seeded;
import static com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealTest.status;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.megvii.bankcardlib.BankCardScanActivity;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.AddrListBindingBase;

import java.util.ArrayList;
import java.util.List;

import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.BaseFormBinding;
import com.welbera.mobile.cheryfs2.binding.CarLoanBinding;
import com.welbera.mobile.cheryfs2.binding.SendAddressItemBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Contract entry (status 18): the contract with its option, ticket and bank-card (scan) steps, then the send addresses (region picker). */
@RunWith(RobolectricTestRunner.class)
public class ContractEntryTest {

    /**
     * Applications recorded by seeded; restore writes each back after the test.
     */
    private final List<JsonObject> touched = new ArrayList<>();

    @After
    public void restore() {
        // Without this put-back the next test would find the application at status "19" rather
        // than "18".
        for (JsonObject a : touched) StandIn.server().state().putApplication(a);
    }

    /**
     * Logs in, opens the detail screen, submits and builds the entry screen from the started
     * intent. It does not call seeded, so a test that changes server state must call seeded before
     * calling this.
     */
    private static CarLoanBinding openEntry() {
        StandIn.logIn("13800000002", "Sub12345");
        BaseFormBinding form = detail("AP20240108");
        click(form.btnSubmit);
        Intent entry = started(form.btnSubmit);
        assertEquals(ContractInformationEntryActivity.class.getName(), entry.getComponent().getClassName());
        ContractInformationEntryActivity activity = Robolectric.buildActivity(ContractInformationEntryActivity.class, entry).setup().get();
        CarLoanBinding page = binding(activity);
        // The loan type is filled only after the entry data has loaded; fields read before this
        // could still be empty.
        await(() -> page.tvLoanType.getText().length() > 0);
        return page;
    }

    @Test
    public void theContractAndAddressesAreEnteredAndSubmitted() {
        seeded(touched, "AP20240108");
        CarLoanBinding page = openEntry();
        assertEquals("王八", page.customerNameText.getText().toString());

        // Both tests pick the first entry of this popup before touching the card fields.
        pickPopup(page.tvIsElect, 0);
        // The permission is granted up front so that the click is expected to start the scanner
        // activity, which started then waits for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(page.saveButton); // the card scanner (a stand-in without a camera): the number it reads is handed back
        Intent scan = started(page.saveButton);
        assertEquals(BankCardScanActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner cannot run under Robolectric, so the test hands its result back directly
        // with a "bankNum" extra. The page is expected to look up the bank for that number.
        shadowOf((Activity) page.saveButton.getContext()).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("bankNum", "6222020000000000011"));
        // The bank name arrives asynchronously, so the test waits for it rather than asserting at
        // once.
        await(() -> "中国工商银行".contentEquals(page.tvAccountBank.getText()));
        page.etVin.setText("LSVAA4182E2000001");
        page.etLabelType.setText("SVW71512");
        page.etEngineNo.setText("E000001");
        page.etColor.setText("白色");
        pickPopup(page.tvCooperateModel, 0);
        // pickOption chooses from the seller list and the drawer list; the next assertion shows
        // which drawer entry it took.
        pickOption(page.tvSellerName);
        pickOption(page.tvDrawerName);
        assertEquals("示例开票一公司", page.tvDrawerName.getText().toString());

        click(page.printButton); // 提交, then confirm the car and the bank account
        // Each line clicks the positive button of whichever alert dialog is latest. The second
        // getLatestAlertDialog therefore reaches the dialog shown after the first is confirmed.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent send = started(page.printButton);
        SendAddressActivity addresses = Robolectric.buildActivity(SendAddressActivity.class, send).setup().get();
        AddrListBindingBase list = binding(addresses);
        // The row binding is fetched from the row view each time rather than kept in a local
        // variable.
        click(((SendAddressItemBinding) DataBindingUtil.getBinding(item(list.rvAddr, 0))).llSendToOther);
        click(((SendAddressItemBinding) DataBindingUtil.getBinding(item(list.rvAddr, 0))).btnEdit); // the region picker
        // The indexes 0, 0, 0, 1 pick one entry on each of the picker's four levels. The last
        // assertion expects the four names joined with spaces in otherAddress.
        StandIn.pickArea(addresses, 0, 0, 0, 1);
        ((SendAddressItemBinding) DataBindingUtil.getBinding(item(list.rvAddr, 0))).etDetailAddress.setText("景山前街4号");
        click(list.tvTitle); // 提交
        Intent result = started(list.tvTitle);
        assertEquals(NeedDealCommonResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(7, result.getIntExtra("result_code", -1));
        // Submitting the addresses must move the status from "18" to "19".
        assertEquals("19", status("AP20240108"));
        JsonObject stored = StandIn.server().state().application("AP20240108");
        // The stored engine number and repayment account show that the typed field and the scanned
        // number both reached the server.
        assertEquals("E000001", stored.getAsJsonObject("contractInfo").get("carEngineNo").getAsString());
        assertEquals("6222020000000000011", stored.getAsJsonObject("contractInfo").get("repaymentAccount").getAsString());
        assertEquals("北京市 北京市 东城区 景山街道", stored.getAsJsonArray("sendAddress").get(0).getAsJsonObject().get("otherAddress").getAsString());
    }

    @Test
    public void aCardNumberOfNoKnownBankStopsTheEntry() {
        // Nothing is seeded because the status is expected to stay at "18".
        CarLoanBinding page = openEntry();
        pickPopup(page.tvIsElect, 0);
        // Typing the number by hand drives the same bank lookup as a scan; a number it cannot
        // match only produces a toast and leaves the bank empty.
        page.etRepaymentAccount.setText("9999990000000000011");
        await(() -> "未识别的银行卡号".equals(ShadowToast.getTextOfLatestToast()));

        click(page.printButton);
        // With no bank filled, submission stops on the account_bank_no_empty message before any
        // request changes the status.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.account_bank_no_empty), ShadowToast.getTextOfLatestToast());
        assertEquals("18", status("AP20240108"));
    }
}
