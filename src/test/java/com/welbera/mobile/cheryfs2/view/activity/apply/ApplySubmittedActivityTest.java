/*
 * Exercises ApplySubmittedActivity and the screens it leads to: a requisition's detail, the web
 * page for full information, the video record, and image upload by type. open logs in through the
 * dashboard, row and detail locate rows by adapter position after a forced layout, and detailChild
 * reaches views by their place in the detail layout. Started intents are read from Robolectric's
 * shadow and built into the next activity by hand, so each test walks the app screen by screen.
 */
package com.welbera.mobile.cheryfs2.view.activity.apply;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.binding;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.BaseLoanBinding;
import com.welbera.mobile.cheryfs2.binding.BaseRecyclerBinding;
import com.welbera.mobile.cheryfs2.binding.ImageListBaseBinding;
import com.welbera.mobile.cheryfs2.binding.ItemApplySubmitBinding;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.ImageTypeActivity;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.ImageUploadActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.WebViewActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Submitted applications: list by status, detail, full information, images by type, upload, video record. */
@RunWith(RobolectricTestRunner.class)
public class ApplySubmittedActivityTest {

    /** Logs in, opens the dashboard's submitted-applications entry and waits for the list. */
    private ApplySubmittedActivity open() {
        // dashboard logs in, clicks the entry picked from the home binding (here rowL) and hands
        // back the intent it started.
        Intent next = StandIn.dashboard(home -> home.rowL);
        assertEquals(ApplySubmittedActivity.class.getName(), next.getComponent().getClassName());
        ApplySubmittedActivity list = Robolectric.buildActivity(ApplySubmittedActivity.class, next).setup().get();
        // The list is used only once the server's rows have arrived.
        await(() -> ((BaseRecyclerBinding) binding(list)).recyclerView.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * Measuring with zero specs and laying out 10000 pixels tall gives every row a view holder, so
     * any position can be looked up. The row's binding is then read from its item view.
     */
    private static ItemApplySubmitBinding row(ApplySubmittedActivity list, int position) {
        RecyclerView rv = ((BaseRecyclerBinding) binding(list)).recyclerView;
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 10000);
        return DataBindingUtil.getBinding(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Opens the detail of the requisition from the list (the row of that id) and waits for it. */
    private ApplyDetailActivity detail(ApplySubmittedActivity list, String rId) {
        // Rows are tried from position 1. Each click starts a detail, and getNextStartedActivity
        // removes that intent, so the next try sees only its own. The first intent whose apply_id
        // matches is built into ApplyDetailActivity, which is returned once statusText is filled.
        RecyclerView rv = ((BaseRecyclerBinding) binding(list)).recyclerView;
        for (int i = 1; i <= rv.getAdapter().getItemCount(); i++) {
            click(row(list, i).getRoot());
            Intent next = shadowOf(list).getNextStartedActivity();
            if (rId.equals(next.getStringExtra("apply_id"))) {
                ApplyDetailActivity detail = Robolectric.buildActivity(ApplyDetailActivity.class, next).setup().get();
                BaseLoanBinding b = binding(detail);
                await(() -> b.statusText.getText().length() > 0);
                return detail;
            }
        }
        // Reaching here means no row carried the id.
        throw new AssertionError(rId + " not listed");
    }

    /** The views the detail binds without a field (record, certify) follow the buttons in the layout. */
    private static View detailChild(ApplyDetailActivity detail, int index) {
        // The detail's root holds one column whose children are the layout's views in order. In
        // the tests, index 9 starts GammaRecordActivity and index 10 starts ImageTypeActivity.
        ViewGroup column = (ViewGroup) ((ViewGroup) binding(detail).getRoot()).getChildAt(0);
        return column.getChildAt(index);
    }

    @Test
    public void aPreApprovedApplicationOpensTheFullInformationPageInTheApp() {
        ApplySubmittedActivity list = open();
        ApplyDetailActivity detail = detail(list, "RQ1001");
        BaseLoanBinding b = binding(detail);
        assertEquals("预审通过", b.statusText.getText().toString());
        // The ID card number is shown masked.
        assertEquals("1101**********0077", b.idCardText.getText().toString());
        // A pre-approved application shows the input part and hides the image part.
        assertEquals(View.VISIBLE, b.inputLayout.getVisibility());
        assertEquals(View.GONE, b.imageLayout.getVisibility());

        click(b.cancelButton);
        // Cancel asks for confirmation. Accepting it starts WebViewActivity with the requisition
        // id in its extras, and those extras become the failure message if the check fails.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(String.valueOf(web.getExtras()), String.valueOf(web.getExtras()).contains("RQ1001"));

        // the choice is kept: the app side is taken, only the PC side is left
        ApplyDetailActivity again = detail(list, "RQ1001");
        // Reopened, the detail keeps the choice: confirm is disabled and only cancel stays
        // enabled.
        assertFalse(((BaseLoanBinding) binding(again)).confirmButton.isEnabled());
        assertTrue(((BaseLoanBinding) binding(again)).cancelButton.isEnabled());
    }

    @Test
    public void theStatusMenuFiltersTheList() {
        ApplySubmittedActivity list = open();
        android.view.Menu menu = ((BaseRecyclerBinding) binding(list)).actionMenu.getMenu();
        // The rejected item is awaited before use, and performing it leaves a single row.
        await(() -> menu.findItem(R.id.sort_rejected) != null);
        menu.performIdentifierAction(R.id.sort_rejected, 0);
        RecyclerView rv = ((BaseRecyclerBinding) binding(list)).recyclerView;
        await(() -> rv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void anApprovedApplicationTakesImagesByTypeAndOpensItsVideoRecord() throws Exception {
        ApplySubmittedActivity list = open();
        ApplyDetailActivity detail = detail(list, "RQ1002");
        assertEquals(View.VISIBLE, ((BaseLoanBinding) binding(detail)).imageLayout.getVisibility());

        click(detailChild(detail, 9));
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent record = shadowOf(detail).getNextStartedActivity();
        assertEquals(GammaRecordActivity.class.getName(), record.getComponent().getClassName());
        // The record intent carries the application's instance in its gamma_url.
        assertTrue(record.getStringExtra("gamma_url").endsWith("instanceId=IN1002"));

        click(detailChild(detail, 10));
        Intent types = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImageTypeActivity.class.getName(), types.getComponent().getClassName());
        ImageTypeActivity typeScreen = Robolectric.buildActivity(ImageTypeActivity.class, types).setup().get();
        RecyclerView rv = DataBindingUtil.<com.welbera.mobile.cheryfs2.binding.BichuanBaseBinding>findBinding(typeScreen.findViewById(R.id.toolbar)).rvDataType;
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 10000);
        // The first image type opens ImageUploadActivity.
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        click(first);
        Intent upload = shadowOf(typeScreen).getNextStartedActivity();
        assertEquals(ImageUploadActivity.class.getName(), upload.getComponent().getClassName());

        ImageUploadActivity uploadScreen = Robolectric.buildActivity(ImageUploadActivity.class, upload).setup().get();
        // A small temporary file with a .jpg suffix serves as the picked image.
        File photo = File.createTempFile("income", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // Camera and storage are granted before ivRight opens the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ImageListBaseBinding ub = binding(uploadScreen);
        click(ub.ivRight);
        Intent pick = shadowOf(uploadScreen).getNextStartedActivity();
        // The picker's answer is fed back as a RESULT_OK result, with the file path under
        // select_result, and that adds the image to rvImage.
        shadowOf(uploadScreen).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        await(() -> ub.rvImage.getAdapter().getItemCount() > 0);
        // tvRight uploads, and on success the screen finishes with the upload message.
        click(ub.tvRight);
        await(() -> uploadScreen.isFinishing());
        assertEquals("上传影像成功", ShadowToast.getTextOfLatestToast());

        // the type screen counts it, and a new type screen reads the count from the server
        shadowOf(android.os.Looper.getMainLooper()).idle();
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 10000);
        assertEquals("1张", ((TextView) ((ViewGroup) rv.findViewHolderForAdapterPosition(0).itemView).getChildAt(1)).getText().toString());
        // A new type screen built from the same intent fetches the count, so its list is laid out
        // again on each poll until the first row shows the same count.
        ImageTypeActivity reopened = Robolectric.buildActivity(ImageTypeActivity.class, types).setup().get();
        RecyclerView rv2 = DataBindingUtil.<com.welbera.mobile.cheryfs2.binding.BichuanBaseBinding>findBinding(reopened.findViewById(R.id.toolbar)).rvDataType;
        await(() -> {
            rv2.measure(0, 0);
            rv2.layout(0, 0, 1080, 10000);
            return "1张".contentEquals(((TextView) ((ViewGroup) rv2.findViewHolderForAdapterPosition(0).itemView).getChildAt(1)).getText());
        });
    }
}
