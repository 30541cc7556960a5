/*
 * Drives the approval-notice step of an application's detail screen under Robolectric, against the
 * server that StandIn keeps running for the whole test run. The first test ticks the agreement and
 * saves the notice. It checks the document page and its e-mail share, then submits and checks the
 * result code and the stored status. The second test submits without agreeing and expects a
 * refusal that leaves the status alone. Applications a test changes are recorded through seeded
 * and written back in restore after each test.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.BaseFormBinding;
import com.welbera.mobile.cheryfs2.binding.WebBinding;
import com.welbera.mobile.cheryfs2.view.activity.datum.SaveListActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The approval notice: save it (the notice page), then accept it. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalNoticeTest {

    /**
     * Applications recorded by seeded before the test changes them; restore writes each one back.
     */
    private final List<JsonObject> touched = new ArrayList<>();

    @After
    public void restore() {
        // The server outlives each test, so without this put-back a later test would start from
        // this test's changed status.
        for (JsonObject a : touched) StandIn.server().state().putApplication(a);
    }

    @Test
    public void theNoticeIsSavedMailedAndAccepted() throws Exception {
        // Must run before any click that moves the application on, so the recorded object is the
        // one restore puts back.
        seeded(touched, "AP20240106");
        StandIn.logIn("13800000002", "Sub12345");
        BaseFormBinding form = detail("AP20240106");
        // Submitting without this tick is refused with a toast, as the second test shows.
        click(form.cbAgree);

        click(form.btnSave); // 保存审批通知书
        // started waits until the detail activity has started something and consumes that intent,
        // so the later started(form.btnSubmit) sees only the submit's intent.
        Intent notice = started(form.btnSave);
        assertEquals(SaveListActivity.class.getName(), notice.getComponent().getClassName());
        SaveListActivity saveList = Robolectric.buildActivity(SaveListActivity.class, notice).setup().get();
        WebBinding page = binding(saveList);
        assertEquals("保存审批通知书", page.tvTitle.getText().toString());
        assertTrue(page.webView.getUrl(), page.webView.getUrl().endsWith("files/notice/RQ20240106.pdf"));
        // Reads the served document and checks that its title, request number, customer and amount
        // are encoded in its text.
        NeedDealTest.assertPdfShows(page.webView.getUrl(), "审批通知书", "RQ20240106", "吴六", "100000");
        click(page.tvRight); // share: by e-mail
        // The share dialog appears asynchronously; waiting for both the dialog and its e-mail
        // entry keeps the findViewById on the next line from returning null.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ll_email) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_email));
        await(() -> "发送成功！".equals(ShadowToast.getTextOfLatestToast()));

        click(form.btnSubmit); // 下一步: the notice is accepted
        Intent result = started(form.btnSubmit);
        // The submit must start a screen with result code 6 and move the stored status to "18".
        assertEquals(6, result.getIntExtra("result_code", -1));
        assertEquals("18", status("AP20240106"));
    }

    @Test
    public void nothingIsSentBeforeTheTermsAreAgreed() {
        StandIn.logIn("13800000002", "Sub12345");
        BaseFormBinding form = detail("AP20240106");

        // Nothing is seeded here because the refusal is expected to leave the status at "13", so
        // there is nothing to restore.
        click(form.btnSubmit);
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());
        assertEquals("13", status("AP20240106"));
    }
}
