/*
 * Drives the contract-printing step of application AP20240109 under Robolectric. A sub-account
 * logs in, opens the application's detail, follows its submit button to PrintContractDataActivity
 * and waits until the loan-contract button is wired. One test picks a template, prints, checks the
 * generated PDF, then confirms and expects the status to move from 19 to 20. The other confirms
 * without printing and expects a toast with the status left at 19. Applications collected in
 * touched are written back to the server state after each test, so later tests see them unchanged.
 */
package com.welbera.mobile.cheryfs2.view.activity.needdeal;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealTest.binding;
import static com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealTest.detail;
import static com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealTest.seeded;
import static com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealTest.started;
import static com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealTest.status;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.BaseFormBinding;
import com.welbera.mobile.cheryfs2.binding.CompanyInfoBinding;
import com.welbera.mobile.cheryfs2.model.http.pojo.CheckNoticeInfo;
import com.welbera.mobile.cheryfs2.view.activity.datum.SaveListActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Printing the contract documents (status 19) and confirming them. */
@RunWith(RobolectricTestRunner.class)
public class PrintContractTest {

    /**
     * Passed to seeded by the test that changes server data; restore puts each entry back with
     * putApplication.
     */
    private final List<JsonObject> touched = new ArrayList<>();

    /**
     * JUnit runs this after every test, failing ones included, so a thrown assertion still leaves
     * the server state restored.
     */
    @After
    public void restore() {
        for (JsonObject a : touched) StandIn.server().state().putApplication(a);
    }

    /**
     * Shared by both tests: the detail's submit button is the entry to printing, and the intent it
     * started is replayed into a freshly built print activity.
     */
    private static CompanyInfoBinding openPrintPage() {
        StandIn.logIn("13800000002", "Sub12345");
        BaseFormBinding form = detail("AP20240109");
        click(form.btnSubmit); // 打印合同信息
        Intent print = started(form.btnSubmit);
        PrintContractDataActivity activity = Robolectric.buildActivity(PrintContractDataActivity.class, print).setup().get();
        CompanyInfoBinding page = binding(activity);
        // Clicks before the button has a listener would be ignored, so the page is only returned
        // once the listener is attached.
        await(() -> page.btnLoanContract.hasOnClickListeners());
        return page;
    }

    @Test
    public void theLoanContractIsPrintedAndTheDocumentsConfirmed() throws Exception {
        // Only this test changes the application's status, so only it registers the application in
        // touched for restoring.
        seeded(touched, "AP20240109");
        CompanyInfoBinding page = openPrintPage();

        // Option 0 of the template popup must read as the personal car consumer loan contract
        // before printing.
        StandIn.pickPopup(page.tvRetailLoanContract, 0); // the template
        assertEquals("个人汽车消费贷款合同", page.tvRetailLoanContract.getText().toString());
        click(page.btnLoanContract);
        Intent file = started(page.btnLoanContract);
        assertEquals(SaveListActivity.class.getName(), file.getComponent().getClassName());
        // The file screen gets file_type 3 and a CheckNoticeInfo whose base64 field is a path;
        // joined to the server base URL it fetches the printed PDF.
        assertEquals(3, file.getIntExtra("file_type", -1));
        CheckNoticeInfo printed = file.getParcelableExtra("check_notice_info");
        // The PDF must carry the contract word, the request number RQ20240109, the customer name
        // and the amount 100000.
        NeedDealTest.assertPdfShows(StandIn.server().baseUrl() + printed.getBase64(), "合同", "RQ20240109", "冯九", "100000");

        click(page.approveText);
        Intent result = started(page.approveText);
        // Confirming hands back result_code 9 and moves the application on the server from status
        // 19 to 20.
        assertEquals(9, result.getIntExtra("result_code", -1));
        assertEquals("20", status("AP20240109"));
    }

    @Test
    public void theDocumentsCannotBeConfirmedBeforeTheLoanContractIsPrinted() {
        CompanyInfoBinding page = openPrintPage();

        click(page.approveText);
        // The toast is awaited rather than read at once, since the refusal may be shown after the
        // click returns.
        await(() -> "请先打印贷款合同".equals(ShadowToast.getTextOfLatestToast()));
        // A refused confirmation leaves the status where it was.
        assertEquals("19", status("AP20240109"));
    }
}
