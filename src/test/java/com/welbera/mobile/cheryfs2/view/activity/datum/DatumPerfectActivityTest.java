package com.welbera.mobile.cheryfs2.view.activity.datum;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static com.welbera.mobile.cheryfs2.StandIn.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.AbstractImagePreviewBinding;
import com.welbera.mobile.cheryfs2.binding.BaseToolbarBinding2;
import com.welbera.mobile.cheryfs2.binding.ContractActionBinding;
import com.welbera.mobile.cheryfs2.binding.FlowDetailBindingBase;
import com.welbera.mobile.cheryfs2.view.activity.funding.FundImageUploadActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.OptionActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.ResultApprovalActivity;
import com.welbera.mobile.cheryfs2.view.fragment.SupplyDatumFragment;
import com.welbera.mobile.cheryfs2.view.fragment.ViewInfoFragment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** J32 complete post-loan documents: upload the images, choose the ticket issuer and date, submit. */
@RunWith(RobolectricTestRunner.class)
public class DatumPerfectActivityTest {

    /** Opens the first case waiting for documents. */
    private static ViewCustomerActivity openCase() {
        Intent tool = StandIn.homeTool("13800000002", "Sub12345", R.string.home_tool_3);
        assertEquals(DatumPerfectActivity.class.getName(), tool.getComponent().getClassName());
        DatumPerfectActivity list = Robolectric.buildActivity(DatumPerfectActivity.class, tool).setup().get();
        BaseToolbarBinding2 page = DataBindingUtil.findBinding(list.findViewById(R.id.toolbar));
        await(() -> page.recyclerView.getAdapter().getItemCount() > 0);
        click(item(page.recyclerView, 1));
        return Robolectric.buildActivity(ViewCustomerActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    private static <T extends ViewDataBinding> T tab(ViewCustomerActivity screen, Class<? extends Fragment> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return DataBindingUtil.findBinding(fragment.getView());
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** Taps an image category, picks this file in the image selector and taps upload. */
    private static FundImageUploadActivity upload(ViewCustomerActivity screen, View category, byte[] content) throws IOException {
        click(category);
        FundImageUploadActivity upload = Robolectric.buildActivity(FundImageUploadActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        AbstractImagePreviewBinding page = DataBindingUtil.findBinding(upload.findViewById(R.id.toolbar));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(page.backIcon);
        ShadowActivity.IntentForResult selector = shadowOf(upload).getNextStartedActivityForResult();
        File picked = File.createTempFile("picked", ".jpg");
        Files.write(picked.toPath(), content);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picked.getPath());
        shadowOf(upload).receiveResult(selector.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        await(() -> page.imageList.getAdapter().getItemCount() > 0);
        click(page.rightText);
        return upload;
    }

    @Test
    public void completesTheDocumentsOfANewCarLoan() throws IOException {
        ViewCustomerActivity screen = openCase();
        FlowDetailBindingBase supply = tab(screen, SupplyDatumFragment.class);
        FundImageUploadActivity upload = upload(screen, supply.reasonText, new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16});
        await(upload::isFinishing);
        await(() -> supply.reasonText.getText().toString().endsWith("(1)"));

        ContractActionBinding info = tab(screen, ViewInfoFragment.class);
        click(info.kpfNameText);
        ShadowActivity.IntentForResult ticket = shadowOf(screen).getNextStartedActivityForResult();
        OptionActivity options = Robolectric.buildActivity(OptionActivity.class, ticket.intent).setup().get();
        com.jcodecraeer.xrecyclerview.XRecyclerView list = options.findViewById(R.id.rv_option);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        click(item(list, 1));
        shadowOf(screen).receiveResult(ticket.intent, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
        assertEquals("示例开票方甲", info.kpfNameText.getText().toString());

        click(info.openTicketDateText);
        DatePickerDialog picker = (DatePickerDialog) screen.getSupportFragmentManager().findFragmentByTag("datePickerDialog");
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        assertFalse(info.openTicketDateText.getText().toString().isEmpty());

        shadowOf(screen).clearNextStartedActivities();
        click(supply.approveText);
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(ResultApprovalActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anImageThatIsNoPictureIsRefused() throws IOException {
        ViewCustomerActivity screen = openCase();
        FlowDetailBindingBase supply = tab(screen, SupplyDatumFragment.class);
        FundImageUploadActivity upload = upload(screen, supply.tipsText, "not a picture".getBytes());
        await(() -> "影像格式错误，请上传JPG或PNG图片".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(upload.isFinishing());
    }
}
