/*
 * Walks the contract steps of funding applications against the server state exposed by
 * StandIn.server(). logIn records each funding application's status by instance id, and restore
 * writes the statuses back after every test. Both tests change a status: FD0004 from the print
 * step to contract upload, and FD0005 from contract upload to waiting for the loan. The first test
 * starts InfoEntryActivity with its own intent. The second enters from the funding list and
 * follows each started screen with StandIn.follow, checking the validation toasts on the
 * supplement and image-type forms. FundingStepsTest.application reads an application's current
 * status back from that state.
 */
package com.welbera.mobile.cheryfs2.view.activity.funding;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.binding;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static com.welbera.mobile.cheryfs2.StandIn.pickPopup;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.AbstractContractDetailBinding;
import com.welbera.mobile.cheryfs2.binding.ActivityResultBinding;
import com.welbera.mobile.cheryfs2.binding.ApprovalOpinionBinding;
import com.welbera.mobile.cheryfs2.binding.ContractBaseBinding;
import com.welbera.mobile.cheryfs2.binding.ContractDetailBaseBinding;
import com.welbera.mobile.cheryfs2.binding.SupplementBinding;
import com.welbera.mobile.cheryfs2.binding.ToolbarFormBinding;
import com.welbera.mobile.cheryfs2.view.activity.other.ResultApprovalActivity;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The contract steps of a funding application: print-step entry, supplementary information, contract images. */
@RunWith(RobolectricTestRunner.class)
public class FundingContractTest {

    /**
     * Maps instance id to status as it stood before the test; the sorted order of the TreeMap
     * plays no part.
     */
    private final Map<String, Integer> statuses = new TreeMap<>();

    @Before
    public void logIn() {
        StandIn.logIn("13800000002", "Sub12345");
        // The snapshot is taken after login, before any step of the test changes a status.
        for (JsonObject f : StandIn.server().state().fundingApplies()) statuses.put(f.get("instanceId").getAsString(), f.get("status").getAsInt());
    }

    @After
    public void restore() {
        // Each application gets its recorded status back, so the next test finds the applications
        // at their original nodes.
        for (JsonObject f : StandIn.server().state().fundingApplies()) f.addProperty("status", statuses.get(f.get("instanceId").getAsString()));
    }

    @Test
    public void theContractEntryOfThePrintStepMovesItToUpload() {
        // nothing in the app starts this step's entry (only opinion type 53, which no screen passes): its own intent
        Intent entry = new Intent(RuntimeEnvironment.getApplication(), InfoEntryActivity.class)
                .putExtra("instance_id", "FD0004").putExtra("loan_type", 1).putExtra("cust_id", "CU0004");
        // The screen reads the case from the instance id, loan type 1 and customer id in the
        // intent.
        InfoEntryActivity activity = Robolectric.buildActivity(InfoEntryActivity.class, entry).setup().get();
        ContractDetailBaseBinding page = binding(activity);
        // The detail address is awaited as the sign that the case data has loaded; province and
        // city are shown joined by a space.
        await(() -> "示例路4号".equals(page.etDetailAddress.getText().toString()));
        assertEquals("示例省 示例市", page.tvGpsInstallProvince.getText().toString());

        page.etAdvice.setText("合同已打印");
        // The advice is sent with the action, and the result screen starts only after the server
        // accepts it.
        click(page.tvAction);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        ResultApprovalActivity result = StandIn.follow(activity, ResultApprovalActivity.class);
        // In the server state the application's status has moved to 163, and the result text names
        // the contract upload node.
        assertEquals(163, FundingStepsTest.application("FD0004").get("status").getAsInt());
        ActivityResultBinding done = binding(result);
        assertEquals("该订单成为合同资料上传环节客户", done.tvDesc.getText().toString());
        click(done.btnPreviewContract);
        StandIn.follow(result, PreviewContractActivity.class);
    }

    @Test
    public void theSupplementAndTheContractImagesRequestTheLoan() throws IOException {
        // the contract upload step (54) from the list: the contract, agree, its explanation
        CheckInfoActivity check = Robolectric.buildActivity(CheckInfoActivity.class,
                FundingApplyActivityTest.openRow(FundingApplyActivityTest.open(), "FD0005")).setup().get();
        ContractBaseBinding contract = binding(check);
        // The customer's name in the root's second child shows that the contract has loaded.
        await(() -> "周九".contentEquals(((TextView) ((ViewGroup) contract.getRoot()).getChildAt(1)).getText()));
        click(contract.submitButton);
        ApprovalOpinionActivity opinion = StandIn.follow(check, ApprovalOpinionActivity.class);
        click(((ApprovalOpinionBinding) binding(opinion)).btnSave); // agree is preselected
        AdviceActivity advice = StandIn.follow(opinion, AdviceActivity.class);
        ((ToolbarFormBinding) binding(advice)).etContent.setText("同意");
        // The explanation goes with the action, and SupplementInfoActivity starts after the server
        // answers.
        click(((ToolbarFormBinding) binding(advice)).btnAction);
        await(() -> shadowOf(advice).peekNextStartedActivity() != null);
        SupplementInfoActivity supplement = StandIn.follow(advice, SupplementInfoActivity.class);
        SupplementBinding form = binding(supplement);
        // The work unit is prefilled from the server before anything is chosen.
        await(() -> "示例科技有限公司".equals(form.workingUnitView.getText().toString()));

        click(form.submitView);
        // An immediate submit fails on the first empty field, the unit post.
        assertEquals(supplement.getString(R.string.unit_post_empty), ShadowToast.getTextOfLatestToast());
        pickPopup(form.unitPostView, 0);
        pickPopup(form.unitTitleView, 1);
        pickPopup(form.unitNatureView, 2);
        pickPopup(form.unitCareerView, 3);
        pickPopup(form.localAccountsView, 0);
        pickPopup(form.houseOwnershipView, 0);
        // answerArea answers the area picker for the house address with four levels: province,
        // city, district and street.
        StandIn.answerArea(supplement, form.houseAddressView, "示例省", "示例市", "示例区", "示例街道");
        form.houseDetailAddressInput.setText("示例路5号");
        // A complete form starts FundImageTypeActivity, which follow reads without an await.
        click(form.submitView);

        FundImageTypeActivity types = StandIn.follow(supplement, FundImageTypeActivity.class);
        AbstractContractDetailBinding papers = binding(types);
        click(papers.confirmButton);
        // Confirm with no mode chosen stops at the mode toast first.
        assertEquals(types.getString(R.string.model_no_select), ShadowToast.getTextOfLatestToast());
        pickPopup(papers.ticketDateText, 0); // the binding's ticketDateText is the mode: 先抵押后放款 (01)
        // Choosing the mode loads five document types into the list.
        assertEquals(5, papers.datumTypeList.getAdapter().getItemCount());
        pickPopup(papers.witnessNameText, 0);
        click(papers.confirmButton); // a new car's mode 01 needs the ticket date
        // After the popup behind witnessNameText is answered, confirm stops at the missing ticket
        // date.
        assertEquals(types.getString(R.string.open_ticket_date_no_select), ShadowToast.getTextOfLatestToast());
        // modelText opens the calendar for the ticket date; its result carries only the date
        // string.
        click(papers.modelText);
        ShadowActivity.IntentForResult calendar = shadowOf(types).getNextStartedActivityForResult();
        shadowOf(types).receiveResult(calendar.intent, Activity.RESULT_OK, new Intent().putExtra("date", "2026-12-10"));
        // The mode label sits in ticketDateText and the date in modelText, the reverse of what
        // their names say.
        assertEquals("先抵押后放款", papers.ticketDateText.getText().toString());
        assertEquals("2026-12-10", papers.modelText.getText().toString());
        click(papers.confirmButton);
        // With no image uploaded, confirm is refused; the toast is awaited because it arrives
        // later.
        await(() -> "请上传合同资料影像".equals(ShadowToast.getTextOfLatestToast()));

        // The image goes to the first document type row, and the byte array is the file content.
        FundImageUploadActivity upload = StandIn.upload(types, StandIn.item(papers.datumTypeList, 0), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16});
        await(upload::isFinishing);
        // the upload's event reloads the counts
        await(() -> "1张".equals(((TextView) ((ViewGroup) StandIn.item(papers.datumTypeList, 0)).getChildAt(1)).getText().toString()));

        // Clearing drops the upload screen's start, so the peek below sees only the start that
        // confirm causes.
        shadowOf(types).clearNextStartedActivities();
        click(papers.confirmButton);
        await(() -> shadowOf(types).peekNextStartedActivity() != null);
        ResultApprovalActivity result = StandIn.follow(types, ResultApprovalActivity.class);
        assertEquals("等待放款", ((ActivityResultBinding) binding(result)).tvDesc.getText().toString());
        // FD0005 now holds status 170 in the server state; restore puts the recorded value back
        // after the test.
        assertEquals(170, FundingStepsTest.application("FD0005").get("status").getAsInt());
    }
}
