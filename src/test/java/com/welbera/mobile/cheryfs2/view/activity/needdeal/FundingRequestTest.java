/*
 * Drives the contract-materials screen CheckInformationActivity and the
 * SupplementaryInformationActivity reached from it. The first test picks witness and funding mode
 * and uploads one picture through FundImageUploadActivity. It checks the count and the served
 * image, then fills the house address with the region picker and submits the funding request. The
 * second test leaves the mode unset and expects a refusal. openMaterials keeps the activity
 * controller in a field so a test can pause and resume the materials screen, and touched and
 * restore put back recorded applications.
 */
package com.welbera.mobile.cheryfs2.view.activity.needdeal;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static com.welbera.mobile.cheryfs2.StandIn.pickPopup;
import static com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealTest.binding;
import static com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealTest.detail;
import static com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealTest.started;
import static com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealTest.seeded;
import static com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealTest.status;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.AbstractImagePreviewBinding;
import com.welbera.mobile.cheryfs2.binding.BaseFormBinding;
import com.welbera.mobile.cheryfs2.binding.CheckInformationBinding;
import com.welbera.mobile.cheryfs2.binding.SupplementInfoBinding2;

import com.google.gson.JsonObject;
import com.welbera.mobile.cheryfs2.view.activity.funding.FundImageUploadActivity;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Contract materials (status 20): witness and funding mode, then the supplementary information and the funding request. */
@RunWith(RobolectricTestRunner.class)
public class FundingRequestTest {

    /**
     * Applications recorded by seeded; restore writes each back after the test.
     */
    private final List<JsonObject> touched = new ArrayList<>();

    @After
    public void restore() {
        // Without the put-back, later tests would find the application at status "22".
        for (JsonObject a : touched) StandIn.server().state().putApplication(a);
    }

    /**
     * Holds the controller, not only the activity, so the first test can pause and resume the
     * screen; set only by openMaterials.
     */
    private ActivityController<CheckInformationActivity> materials;

    /**
     * Must run before materials is used, since it assigns that field. It does not call seeded, so
     * a test that changes server state seeds first.
     */
    private CheckInformationBinding openMaterials() {
        StandIn.logIn("13800000002", "Sub12345");
        BaseFormBinding form = detail("AP20240005");
        click(form.btnSubmit);
        Intent check = started(form.btnSubmit);
        materials = Robolectric.buildActivity(CheckInformationActivity.class, check).setup();
        CheckInformationBinding page = binding(materials.get());
        // The tip text appears only after the materials have loaded, so later clicks act on a
        // filled screen.
        await(() -> page.tvAddTips.getText().length() > 0);
        return page;
    }

    @Test
    public void theMaterialsAndTheSupplementaryInformationRequestFunding() throws Exception {
        seeded(touched, "AP20240005");
        CheckInformationBinding page = openMaterials();
        pickPopup(page.tvWitness, 0);
        // Index 1 of the mode popup must be the mode whose label the next line checks.
        pickPopup(page.tvModelSelect, 1);
        assertEquals("二手车先放款后抵押", page.tvModelSelect.getText().toString());
        // the first material of the mode: a picture is uploaded on its screen, counted, and opens from the stand-in
        byte[] picture = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16};
        // StandIn.upload opens the upload screen for the first material and uploads the picture
        // there, returning that screen.
        FundImageUploadActivity upload = StandIn.upload(materials.get(), StandIn.item(page.rvImages, 0), picture);
        // The upload screen finishing marks the end of the upload.
        await(upload::isFinishing);
        shadowOf(upload).clearNextStartedActivities(); // the image selector's
        // Pausing and resuming runs the materials screen's resume path, after which its first row
        // is expected to show a count of one.
        materials.pause().resume();
        await(() -> StandIn.shows(StandIn.item(page.rvImages, 0), "1张"));
        click(StandIn.item(page.rvImages, 0));
        // started takes the intent that the row click started, and a second upload screen is built
        // from it to view the stored picture.
        FundImageUploadActivity again = Robolectric.buildActivity(FundImageUploadActivity.class, started(page.rvImages)).setup().get();
        AbstractImagePreviewBinding images = StandIn.binding(again);
        await(() -> images.imageList.getAdapter().getItemCount() == 1);
        // The first child of the first image row opens the preview, whose intent carries the image
        // address.
        click(((ViewGroup) StandIn.item(images.imageList, 0)).getChildAt(0));
        String url = shadowOf(again).getNextStartedActivity().getStringArrayListExtra("images").get(0);
        // The served bytes must be exactly the picture that was uploaded.
        assertArrayEquals(picture, new URL(url).openStream().readAllBytes());

        click(page.nextText);
        // nextText is accepted once witness and mode are chosen, and starts the supplementary
        // screen.
        Intent supplement = started(page.nextText);
        SupplementaryInformationActivity activity = Robolectric.buildActivity(SupplementaryInformationActivity.class, supplement).setup().get();
        SupplementInfoBinding2 info = binding(activity);
        // The house address field is filled from the server before the picker is opened, so the
        // test waits for it.
        await(() -> info.tvHouseAddress.getText().length() > 0);
        click(info.tvHouseAddress); // the region picker
        // Picks one entry on each of four levels, giving the four names checked on the next line.
        StandIn.pickArea(activity, 0, 0, 0, 1);
        assertEquals("北京市 北京市 东城区 景山街道", info.tvHouseAddress.getText().toString());
        click(info.tvSubmit); // 提交: the funding request
        Intent result = started(info.tvSubmit);
        assertEquals(11, result.getIntExtra("result_code", -1));
        // Submitting must start a result screen with code 11 and move the status to "22".
        assertEquals("22", status("AP20240005"));
        // The picker's choice is stored as region codes for township, province and city, not as
        // the displayed names.
        assertEquals("110101002", StandIn.server().state().application("AP20240005").getAsJsonObject("supplementInfo").get("township").getAsString());
        assertEquals("110000", StandIn.server().state().application("AP20240005").getAsJsonObject("supplementInfo").get("province").getAsString());
        assertEquals("110100", StandIn.server().state().application("AP20240005").getAsJsonObject("supplementInfo").get("city").getAsString());
    }

    @Test
    public void theFundingModeMustBeChosen() {
        // Nothing is seeded because the refusal is expected to change nothing.
        CheckInformationBinding page = openMaterials();
        pickPopup(page.tvWitness, 0);
        click(page.nextText);
        // With only the witness chosen, nextText stops on the model_no_select message.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.model_no_select), ShadowToast.getTextOfLatestToast());
    }
}
