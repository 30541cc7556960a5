/*
 * These tests drive the funding screens under Robolectric against the server state that StandIn
 * holds. Each test opens a funding application's row from the list and fills the screens it
 * reaches. It then follows each started activity to the opinion step, checks the type the result
 * screen is given and checks the application's status on the server. restore() writes the seeded
 * statuses back after every test, so the tests can run in any order. application() reads the live
 * record that the assertions check.
 */
package com.welbera.mobile.cheryfs2.view.activity.funding;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.binding;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static com.welbera.mobile.cheryfs2.StandIn.pickPopup;
import static com.welbera.mobile.cheryfs2.StandIn.pickOption;
import static com.welbera.mobile.cheryfs2.StandIn.follow;
import static com.welbera.mobile.cheryfs2.StandIn.item;
import static com.welbera.mobile.cheryfs2.view.activity.funding.FundingApplyActivityTest.open;
import static com.welbera.mobile.cheryfs2.view.activity.funding.FundingApplyActivityTest.openRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.AbstractContractBinding;
import com.welbera.mobile.cheryfs2.binding.ApprovalOpinionBinding;
import com.welbera.mobile.cheryfs2.binding.ContractBaseBinding;
import com.welbera.mobile.cheryfs2.binding.SendAddressItemBinding;
import com.welbera.mobile.cheryfs2.binding.SettingsListBindingBase;
import com.welbera.mobile.cheryfs2.binding.ToolbarFormBinding;
import com.welbera.mobile.cheryfs2.view.activity.other.ResultApprovalActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Funding steps after the list: contract input with send addresses and opinion, contract upload, the approval notice. */
@RunWith(RobolectricTestRunner.class)
public class FundingStepsTest {

    /**
     * The flows change application statuses in the shared server state. For each seed, the seed's
     * status is copied back onto the live record with the same instanceId, and JsonObject.add
     * replaces the existing member. The next test therefore starts from the seeded statuses
     * whatever ran before it.
     */
    @After
    public void restore() {
        for (JsonObject seed : StandIn.server().state().seed("fundingApplies")) {
            application(seed.get("instanceId").getAsString()).add("status", seed.get("status"));
        }
    }

    /**
     * This is a linear search over the server's live funding applications. It returns the record
     * itself, not a copy, so restore() can write to it and the tests read its current status.
     */
    static JsonObject application(String instanceId) {
        for (JsonObject f : StandIn.server().state().fundingApplies()) {
            if (instanceId.equals(f.get("instanceId").getAsString())) return f;
        }
        // An unknown instanceId fails the test with the id as the message, instead of returning
        // null for a later NullPointerException.
        throw new AssertionError(instanceId);
    }

    /**
     * The binding of the address row at position 0 is looked up afresh at each call instead of
     * being kept. Each use therefore gets whatever binding is attached to that row at that moment.
     */
    private static SendAddressItemBinding row(SettingsListBindingBase list) {
        return DataBindingUtil.findBinding(item(list.rvAddr, 0));
    }

    /** Types the opinion's explanation on the advice screen, submits it and returns the result screen's type. */
    private static int advise(Activity from, String text) {
        AdviceActivity advice = follow(from, AdviceActivity.class);
        ToolbarFormBinding form = binding(advice);
        form.etContent.setText(text);
        click(form.btnAction);
        // The result screen is started only after the submit completes. The test waits until a
        // start is queued: peek leaves the intent in the queue, and the get on the next line takes
        // it.
        await(() -> shadowOf(advice).peekNextStartedActivity() != null);
        Intent result = shadowOf(advice).getNextStartedActivity();
        assertEquals(ResultApprovalActivity.class.getName(), result.getComponent().getClassName());
        // The value -1 comes back only when the extra is missing, and it matches none of the types
        // the tests expect.
        return result.getIntExtra("arg_type", -1);
    }

    @Test
    public void aUsedCarContractIsEnteredAndGoesToPrinting() {
        // Opening row FD0003 on the list yields the intent that this entry screen is built from.
        AutoInfoActivity entry = Robolectric.buildActivity(AutoInfoActivity.class, openRow(open(), "FD0003")).setup().get();
        AbstractContractBinding page = binding(entry);
        // The customer and bank are loaded after setup, so the test waits for both before it edits
        // fields the load could overwrite.
        await(() -> "孙七".contentEquals(page.tvCustomerName.getText()) && "中国工商银行".contentEquals(page.bankNameText.getText()));
        // Picking the first payee option fills in the payee account, which is checked on the next
        // line.
        pickPopup(page.payToText, 0);
        assertEquals("6222020000000000001", page.payToAccountText.getText().toString());
        page.refundAccountInput.setText("6222020000000000033");
        page.engineNoInput.setText("E000003");
        page.colorInput.setText("白色");
        click(page.tvSubmit); // then confirm the repayment account
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));

        ServiceAddressActivity addresses = follow(entry, ServiceAddressActivity.class);
        SettingsListBindingBase list = binding(addresses);
        // This application has exactly one send address, so row(list) always refers to it.
        assertEquals(1, list.rvAddr.getAdapter().getItemCount());
        // the borrower's contract goes to another address: its detail is needed, the area is picked
        click(row(list).llSendToOther);
        click(list.tvTitle); // 确定
        // With send-to-other chosen and the detail address empty, confirming shows this toast and
        // stays on the address screen. The detail address is filled in on the next step.
        assertEquals("借款人详细地址不能为空", ShadowToast.getTextOfLatestToast());
        row(list).etDetailAddress.setText("示例路 8 号");
        // The area picker behind the row's edit button is answered with a province, city, district
        // and street, in that order.
        StandIn.answerArea(addresses, row(list).btnEdit, "北京市", "北京市", "西城区", "示例街道");
        click(list.tvTitle);
        ApprovalOpinionActivity opinion = follow(addresses, ApprovalOpinionActivity.class);
        ApprovalOpinionBinding form = binding(opinion);
        assertEquals(View.GONE, form.rlModify.getVisibility()); // a used car's loan is not modified here
        click(form.btnSave); // agree is preselected
        // An agree opinion yields result type 2, and the server then holds status 162 for FD0003.
        assertEquals(2, advise(opinion, "合同信息无误"));
        assertEquals(162, application("FD0003").get("status").getAsInt());
    }

    @Test
    public void anUploadedContractIsSentBackToPrinting() {
        CheckInfoActivity check = Robolectric.buildActivity(CheckInfoActivity.class, openRow(open(), "FD0005")).setup().get();
        ContractBaseBinding page = binding(check);
        // The customer name has no binding field here, so the test takes it as the root's second
        // child. This depends on the layout's child order.
        TextView customerName = (TextView) ((ViewGroup) page.getRoot()).getChildAt(1);
        await(() -> "周九".contentEquals(customerName.getText()));
        click(page.submitButton);
        ApprovalOpinionActivity opinion = follow(check, ApprovalOpinionActivity.class);
        ApprovalOpinionBinding form = binding(opinion);
        click(form.rlBack); // 退回: 重新打印合同
        assertTrue(form.rbIconBack.isChecked());
        click(form.btnSave);
        // A return opinion yields result type 10. The status becomes 162, the same value the entry
        // flow reaches.
        assertEquals(10, advise(opinion, "合同签字不全"));
        assertEquals(162, application("FD0005").get("status").getAsInt());
    }

    @Test
    public void anAcceptedApprovalNoticeMovesOnToTheNewCarsContractInput() {
        FundingApplyActivity list = open();
        ApprovalNoticeActivity notice = Robolectric.buildActivity(ApprovalNoticeActivity.class, openRow(list, "FD0002")).setup().get();
        // FD0002's row opens the approval notice first, and accepting it goes on to the same
        // opinion step.
        click(notice.findViewById(R.id.btn_accept_notice));
        assertEquals(1, advise(notice, "客户接受审批结果"));
        // After the acceptance the server status is 115, and the list routes that status to the
        // contract input.
        assertEquals(115, application("FD0002").get("status").getAsInt());
        // back on the list, the row is fetched again and now opens the contract input
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(list);
        // A local captured by the lambda must be effectively final, so a one-element array carries
        // out the last intent. openRow is retried until it targets AutoInfoActivity, and next[0]
        // then holds that intent for the build below.
        Intent[] next = new Intent[1];
        await(() -> AutoInfoActivity.class.getName().equals((next[0] = openRow(list, "FD0002")).getComponent().getClassName()));

        // a new car's contract: the car by its VIN and label type, the seller and the ticket issuer
        AutoInfoActivity entry = Robolectric.buildActivity(AutoInfoActivity.class, next[0]).setup().get();
        AbstractContractBinding page = binding(entry);
        // The form is filled only after the loan type shows the new-car text, which marks the load
        // as finished.
        await(() -> entry.getString(R.string.loan_type_new).contentEquals(page.loanTypeText.getText()));
        page.accountNameInput.setText("钱五");
        page.refundAccountInput.setText("6222020000000000022");
        pickPopup(page.bankNameText, 0);
        page.vinInput.setText("LSVAA4182E2000002");
        page.labelTypeInput.setText("SVW71512");
        page.engineNoInput.setText("E000002");
        page.colorInput.setText("白色");
        pickPopup(page.cooperateModelText, 0);
        pickOption(page.ticketText);
        pickOption(page.kpfText);
        page.usedCarSellerInput.setText("无");
        click(page.tvSubmit); // confirm the car, then the repayment account
        // For a new car, the first dialog shows the VIN and the engine number on two lines, in
        // that order.
        assertEquals("车架号：LSVAA4182E2000002\n发动机号：E000002", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Two positive clicks are needed: the first confirms the car, and the second confirms the
        // repayment account in the dialog that follows.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // Reaching the address screen ends this test. The address and opinion steps after it are
        // covered by the used-car test.
        follow(entry, ServiceAddressActivity.class);
    }
}
