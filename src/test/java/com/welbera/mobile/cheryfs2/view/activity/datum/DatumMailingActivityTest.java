/*
 * Follows documents through mailing. DatumMailingActivity lists the customers found by a keyword,
 * and each tap on a row toggles its selection and the counter. The confirm action opens
 * FillMailingInformationActivity for the chosen customers. There the form is filled, exported to
 * SaveListActivity for sharing, and submitted; a new list searched with the same keyword then
 * shows the submitted customer gone. search types the keyword and fires the keyboard's search
 * action on the field.
 */
package com.welbera.mobile.cheryfs2.view.activity.datum;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static com.welbera.mobile.cheryfs2.StandIn.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.AbstractScanTrackingBinding;
import com.welbera.mobile.cheryfs2.binding.BaseSearchAppBarBinding;
import com.welbera.mobile.cheryfs2.model.http.pojo.CheckNoticeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Mail documents: choose customers, fill the mailing form, export and share the list, submit. */
@RunWith(RobolectricTestRunner.class)
public class DatumMailingActivityTest {

    private static BaseSearchAppBarBinding search(DatumMailingActivity screen, String keyword) {
        BaseSearchAppBarBinding page = DataBindingUtil.findBinding(screen.findViewById(R.id.et_keyword));
        page.keywordEdit.setText(keyword);
        page.keywordEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return page;
    }

    private static DatumMailingActivity open() {
        // homeTool logs in with the given account and returns the intent of the home tool with
        // that label; the assertion pins the tool's target.
        Intent tool = StandIn.homeTool("13800000002", "Sub12345", R.string.home_tool_5);
        assertEquals(DatumMailingActivity.class.getName(), tool.getComponent().getClassName());
        return Robolectric.buildActivity(DatumMailingActivity.class, tool).setup().get();
    }

    @Test
    public void mailsTheChosenCustomersDocuments() {
        DatumMailingActivity screen = open();
        BaseSearchAppBarBinding page = search(screen, "钱");
        // The keyword matches two customers waiting to be mailed, and the count is awaited because
        // the list loads from the server.
        await(() -> page.recyclerView.getAdapter().getItemCount() == 2);
        click(item(page.recyclerView, 1));
        assertEquals("已选择1位客户", page.numberText.getText().toString());
        // cancelText works as the confirm action on this screen; with one customer chosen it
        // starts the fill form.
        click(page.cancelText);

        Intent next = shadowOf(screen).getNextStartedActivity();
        FillMailingInformationActivity fill = Robolectric.buildActivity(FillMailingInformationActivity.class, next).setup().get();
        AbstractScanTrackingBinding form = DataBindingUtil.findBinding(fill.findViewById(R.id.et_tracking_no));
        // The field names do not match their content: contactPhoneInput takes the contact person,
        // trackingNoInput the phone and creditExecutiveInput the tracking number.
        form.contactPhoneInput.setText("张专员");
        form.trackingNoInput.setText("13912345678");
        form.creditExecutiveInput.setText("SF0000000001");
        // trackingDateText holds the courier, picked as index 0 of its popup.
        StandIn.pickPopup(form.trackingDateText, 0);
        assertEquals("顺丰速运", form.trackingDateText.getText().toString());

        // export: the mailing list opens for preview and sharing
        click(form.submitButton);
        await(() -> shadowOf(fill).peekNextStartedActivity() != null);
        Intent saved = shadowOf(fill).getNextStartedActivity();
        CheckNoticeInfo notice = saved.getParcelableExtra("check_notice_info");
        assertEquals(2, saved.getIntExtra("file_type", 0));
        assertEquals("钱二", notice.getCustName());
        SaveListActivity list2 = Robolectric.buildActivity(SaveListActivity.class, saved).setup().get();
        // tv_right opens the share dialog; the email entry sends the list, and the success toast
        // is awaited because it follows the server's reply.
        click(list2.findViewById(R.id.tv_right));
        Dialog share = ShadowDialog.getLatestDialog();
        click(share.findViewById(R.id.ll_email));
        await(() -> "发送成功！".equals(ShadowToast.getTextOfLatestToast()));

        // submit: the form closes and the customer is no longer waiting to be mailed
        click(form.scanButton);
        await(fill::isFinishing);
        BaseSearchAppBarBinding again = search(Robolectric.buildActivity(DatumMailingActivity.class).setup().get(), "钱");
        // The same keyword now returns one customer instead of two, because the mailed one has
        // left the waiting list.
        await(() -> again.recyclerView.getAdapter().getItemCount() == 1);
    }

    @Test
    public void withNoCustomerChosenNextStaysOnTheList() {
        DatumMailingActivity screen = open();
        BaseSearchAppBarBinding page = search(screen, "钱");
        await(() -> page.recyclerView.getAdapter().getItemCount() > 0);
        click(item(page.recyclerView, 1));
        // A second tap on the same row clears its selection, so the counter drops back to zero.
        click(item(page.recyclerView, 1));
        assertEquals("已选择0位客户", page.numberText.getText().toString());

        click(page.cancelText);
        // With no customer selected, confirm starts no activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
