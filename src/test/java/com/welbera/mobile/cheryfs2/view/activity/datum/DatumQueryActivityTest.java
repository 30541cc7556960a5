/*
 * Drives DatumQueryActivity, opened from a home tool by a main account. Its filter form leads to
 * QueryResultActivity, and a row there leads to CustomerDetailActivity. open dismisses the notice
 * dialog a main account sees first, form recovers the filter binding, and scan answers the barcode
 * capture with a chosen result code and freight number. The tests cover a scanned number plus a
 * date filter leading to one result and its sharing, an overdue-state filter, and an empty form
 * with a cancelled scan. Several field names in the binding do not describe their content, so the
 * assertions show which view holds what.
 */
package com.welbera.mobile.cheryfs2.view.activity.datum;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static com.welbera.mobile.cheryfs2.StandIn.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.zxing.client.android.Intents;
import com.google.zxing.integration.android.IntentIntegrator;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.BaseMailInfoEditBinding;
import com.welbera.mobile.cheryfs2.binding.CustMailBinding;
import com.welbera.mobile.cheryfs2.binding.RecyclerPageBinding;
import com.welbera.mobile.cheryfs2.view.activity.other.AnyOrientationCaptureActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.CalendarActivity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Query mailed documents: filters, date picker, freight-number scan, results, detail and share. */
@RunWith(RobolectricTestRunner.class)
public class DatumQueryActivityTest {

    private static DatumQueryActivity open() {
        Intent tool = StandIn.homeTool("13800000001", "Main1234", R.string.home_tool_2);
        assertEquals(DatumQueryActivity.class.getName(), tool.getComponent().getClassName());
        DatumQueryActivity query = Robolectric.buildActivity(DatumQueryActivity.class, tool).setup().get();
        // a main account first sees the dealer's mailing notice
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        return query;
    }

    private static BaseMailInfoEditBinding form(DatumQueryActivity query) {
        // The filter binding is located through a spacer view in its layout.
        return DataBindingUtil.findBinding(query.findViewById(R.id.space_mail_status));
    }

    /** Taps the scan button and answers the capture screen with this result. */
    private static void scan(DatumQueryActivity query, int resultCode, String freightNo) {
        // clearButton is the scan button in this layout; it starts the capture screen for a
        // result.
        click(form(query).clearButton);
        ShadowActivity.IntentForResult capture = shadowOf(query).getNextStartedActivityForResult();
        assertEquals(AnyOrientationCaptureActivity.class.getName(), capture.intent.getComponent().getClassName());
        // The capture is started with IntentIntegrator's request code, and the result is sent back
        // under the same code.
        assertEquals(IntentIntegrator.REQUEST_CODE, capture.requestCode);
        // A null freight number sends no data intent, as a cancelled capture does.
        Intent data = freightNo == null ? null : new Intent().putExtra(Intents.Scan.RESULT, freightNo);
        shadowOf(query).receiveResult(capture.intent, resultCode, data);
        // Consumes any start recorded while the result was handled, so later
        // getNextStartedActivity calls see only new starts.
        shadowOf(query).getNextStartedActivity();
    }

    @Test
    public void findsAMailByItsScannedFreightNumberAndSharesTheResult() {
        DatumQueryActivity query = open();
        BaseMailInfoEditBinding form = form(query);
        scan(query, Activity.RESULT_OK, "SF1234567890");
        // The scanned number lands in thirdEdit, the freight-number field.
        assertEquals("SF1234567890", form.thirdEdit.getText().toString());

        // The date row is the parent of addressText; tapping it opens CalendarActivity for a
        // result.
        click((View) form.addressText.getParent());
        ShadowActivity.IntentForResult calendar = shadowOf(query).getNextStartedActivityForResult();
        assertEquals(CalendarActivity.class.getName(), calendar.intent.getComponent().getClassName());
        Calendar start = Calendar.getInstance();
        start.set(2026, Calendar.NOVEMBER, 1);
        // The calendar answers with a formatted string and a Calendar, and the field shows the
        // string unchanged.
        shadowOf(query).receiveResult(calendar.intent, Activity.RESULT_OK,
                new Intent().putExtra("date", "2026-11-01").putExtra("calendar", start));
        // Clears starts recorded while handling the date, so the query screen is the next start
        // read below.
        shadowOf(query).getNextStartedActivity();
        assertEquals("2026-11-01", form.addressText.getText().toString());

        click(form.submitButton);
        // The query screen starts on the click; the result list then loads exactly one mail from
        // the server.
        Intent results = shadowOf(query).getNextStartedActivity();
        QueryResultActivity list = Robolectric.buildActivity(QueryResultActivity.class, results).setup().get();
        RecyclerPageBinding page = DataBindingUtil.findBinding(list.findViewById(R.id.toolbar));
        await(() -> page.recyclerView.getAdapter().getItemCount() == 1);

        click(item(page.recyclerView, 1));
        CustomerDetailActivity detail = Robolectric.buildActivity(CustomerDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        CustMailBinding mail = DataBindingUtil.findBinding(detail.findViewById(R.id.toolbar));
        // The mail's detail shows its sent status.
        assertEquals("已寄出", mail.tvMailStatus.getText().toString());

        // Storage permissions are granted before the share button is tapped, since sharing goes
        // through a file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The share button sits on the results page's toolbar, not on the detail screen.
        click(page.rightImage);
        // The await also checks for the email entry, so another dialog is not taken for the share
        // dialog.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ll_email) != null);
        Dialog share = ShadowDialog.getLatestDialog();
        click(share.findViewById(R.id.ll_email));
        await(() -> "发送成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theOverdueFilterFindsTheMailsOfThatOverdueState() {
        DatumQueryActivity query = open();
        BaseMailInfoEditBinding form = form(query);
        // The row around phoneText opens the overdue-state popup; index 2 is the state labelled
        // 缴纳保证金.
        StandIn.pickPopup((View) form.phoneText.getParent(), 2);
        assertEquals("缴纳保证金", form.phoneText.getText().toString());

        click(form.submitButton);
        QueryResultActivity list = Robolectric.buildActivity(QueryResultActivity.class, shadowOf(query).getNextStartedActivity()).setup().get();
        RecyclerPageBinding page = DataBindingUtil.findBinding(list.findViewById(R.id.toolbar));
        await(() -> page.recyclerView.getAdapter().getItemCount() == 1);
        // Exactly one mail has that state, and its row shows both the customer and the state.
        assertTrue(StandIn.shows(item(page.recyclerView, 1), "孙三"));
        assertTrue(StandIn.shows(item(page.recyclerView, 1), "缴纳保证金"));
    }

    @Test
    public void emptyFiltersAndACancelledScanStartNoQuery() {
        DatumQueryActivity query = open();
        BaseMailInfoEditBinding form = form(query);
        // RESULT_CANCELED with no data leaves the freight field empty.
        scan(query, Activity.RESULT_CANCELED, null);
        assertEquals("", form.thirdEdit.getText().toString());

        click(form.submitButton);
        // With every filter empty the submit is refused locally with a toast, and no query screen
        // starts.
        assertEquals(query.getString(R.string.datum_query_no_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(query).getNextStartedActivity());
    }
}
