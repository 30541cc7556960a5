/*
 * Exercises DatumPerfectActivity, reached from a home tool, and the ViewCustomerActivity it opens
 * for a case. openCase taps the first listed case. Each test then reaches a fragment's binding
 * through StandIn.tab and feeds a file through StandIn.upload, which returns the
 * FundImageUploadActivity handling the bytes. The first test uploads accepted bytes, picks an
 * issuer and a date, and submits to ResultApprovalActivity. The second shows text bytes refused
 * while the upload screen stays open.
 */
package com.welbera.mobile.cheryfs2.view.activity.datum;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static com.welbera.mobile.cheryfs2.StandIn.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.BaseToolbarBinding2;
import com.welbera.mobile.cheryfs2.binding.ContractActionBinding;
import com.welbera.mobile.cheryfs2.binding.FlowDetailBindingBase;
import com.welbera.mobile.cheryfs2.view.activity.funding.FundImageUploadActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.ResultApprovalActivity;
import com.welbera.mobile.cheryfs2.view.fragment.SupplyDatumFragment;
import com.welbera.mobile.cheryfs2.view.fragment.ViewInfoFragment;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Complete post-loan documents: upload the images, choose the ticket issuer and date, submit. */
@RunWith(RobolectricTestRunner.class)
public class DatumPerfectActivityTest {

    /** Opens the first case waiting for documents. */
    private static ViewCustomerActivity openCase() {
        Intent tool = StandIn.homeTool("13800000002", "Sub12345", R.string.home_tool_3);
        assertEquals(DatumPerfectActivity.class.getName(), tool.getComponent().getClassName());
        DatumPerfectActivity list = Robolectric.buildActivity(DatumPerfectActivity.class, tool).setup().get();
        BaseToolbarBinding2 page = DataBindingUtil.findBinding(list.findViewById(R.id.toolbar));
        // The case list loads from the server, so the test waits until it has rows before tapping
        // the first one.
        await(() -> page.recyclerView.getAdapter().getItemCount() > 0);
        click(item(page.recyclerView, 1));
        return Robolectric.buildActivity(ViewCustomerActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void completesTheDocumentsOfANewCarLoan() throws IOException {
        ViewCustomerActivity screen = openCase();
        FlowDetailBindingBase supply = StandIn.tab(screen, SupplyDatumFragment.class);
        // The upload starts from the reason row of the supply fragment, and the byte array is the
        // file content handed to the upload screen.
        FundImageUploadActivity upload = StandIn.upload(screen, supply.reasonText, new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16});
        await(upload::isFinishing);
        // After the upload the row's label ends with (1), the number of images now held for it.
        await(() -> supply.reasonText.getText().toString().endsWith("(1)"));

        ContractActionBinding info = StandIn.tab(screen, ViewInfoFragment.class);
        // pickOption takes an issuer offered for the case, and the field then shows its name.
        StandIn.pickOption(info.kpfNameText);
        assertEquals("示例开票方甲", info.kpfNameText.getText().toString());

        click(info.openTicketDateText);
        // The date picker is a dialog fragment found by its tag; OK keeps its preselected day, so
        // the test checks only that some date is shown.
        DatePickerDialog picker = (DatePickerDialog) screen.getSupportFragmentManager().findFragmentByTag("datePickerDialog");
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        assertFalse(info.openTicketDateText.getText().toString().isEmpty());

        // Earlier starts, such as the upload screen, are cleared so the peek below sees only the
        // start caused by approve.
        shadowOf(screen).clearNextStartedActivities();
        click(supply.approveText);
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(ResultApprovalActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anImageThatIsNoPictureIsRefused() throws IOException {
        ViewCustomerActivity screen = openCase();
        FlowDetailBindingBase supply = StandIn.tab(screen, SupplyDatumFragment.class);
        // Plain text bytes sent from the tips row are refused with a format toast, and the upload
        // screen does not finish.
        FundImageUploadActivity upload = StandIn.upload(screen, supply.tipsText, "not a picture".getBytes());
        await(() -> "影像格式错误，请上传JPG或PNG图片".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(upload.isFinishing());
    }
}
