/*
 * Exercises H5InformationActivity, the web page screen of the full-information step, under
 * Robolectric, where the page's script does not run. The tests therefore fetch the page over HTTP,
 * check the bridge calls in its markup and invoke the same activity methods directly. One test
 * goes from the detail screen to the page, posts entries and opens the result screen. Others open
 * the page directly to reach the required-image screens and upload images there. Another feeds a
 * camera result back into the page's file chooser. touched and restore put back any application a
 * test records with seeded.
 */
package com.welbera.mobile.cheryfs2.view.activity.needdeal;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealTest.binding;
import static com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealTest.detail;
import static com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealTest.seeded;
import static com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealTest.started;
import static com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealTest.status;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.databinding.DataBindingUtil;

import com.ahcj.tbswrap.x5webview.X5FileChooser;
import com.ahcj.tbswrap.x5webview.X5WebView;
import com.google.gson.JsonObject;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.BaseFormBinding;
import com.welbera.mobile.cheryfs2.binding.AdapterNeedImageValueBinding;
import com.welbera.mobile.cheryfs2.binding.BichuanBaseBinding2;
import com.welbera.mobile.cheryfs2.binding.H5InformationBinding;
import com.welbera.mobile.cheryfs2.binding.ImageListBaseBinding2;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.ImageTypeActivity;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.NeedImageTypeActivity;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.NeedImageUploadActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.PhotoBrowseActivity;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The full-information page: opened at the page the server names; its script's calls open the next screens. */
@RunWith(RobolectricTestRunner.class)
public class FullInformationTest {

    /**
     * Applications recorded by seeded; restore writes each back after the test.
     */
    private final List<JsonObject> touched = new ArrayList<>();

    @After
    public void restore() {
        // Only the first test records an application, because only its posted entries change a
        // status that other tests read.
        for (JsonObject a : touched) StandIn.server().state().putApplication(a);
    }

    @Test
    public void theFullInformationPageOpensAndItsEntriesMoveTheApplicationOn() throws Exception {
        // Recorded before the post that moves the status to "11".
        seeded(touched, "AP20240003");
        StandIn.logIn("13800000002", "Sub12345");
        BaseFormBinding form = detail("AP20240003");
        click(form.tvNext); // 录入全量信息
        Intent h5 = started(form.tvNext);
        // The detail screen's tvNext must start the web page screen, not another step.
        assertEquals(H5InformationActivity.class.getName(), h5.getComponent().getClassName());

        H5InformationActivity page = Robolectric.buildActivity(H5InformationActivity.class, h5).setup().get();
        H5InformationBinding web = binding(page);
        // The page URL is the server's base URL plus the page path, with the request number and
        // status as query parameters.
        assertEquals(StandIn.server().baseUrl() + "view/html5/fullInfo.html?custRequestNo=RQ20240003&status=06", web.webView.getUrl());

        // the page shows the application; its buttons call the bridge "androidNative" (no script runs under Robolectric)
        String html = new String(new URL(web.webView.getUrl()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        // The page body is fetched with a plain HTTP request because the web view under
        // Robolectric does not render or run it. The test then checks the customer data in the
        // markup.
        assertTrue(html, html.contains("RQ20240003") && html.contains("孙三"));
        // The bridge call is matched character for character, and the next line invokes the same
        // method with the same arguments.
        assertTrue(html, html.contains("androidNative.uploadInfomation('1', 'RQ20240003', '1', 'P001', '06', '')"));
        page.uploadInfomation("1", "RQ20240003", "1", "P001", "06", "");
        // follow is expected to return the ImageTypeActivity that the call started, which must
        // carry the request number as its applyNo.
        assertEquals("RQ20240003", StandIn.follow(page, ImageTypeActivity.class).getApplyNo());

        // the entries the page posts move the application on to the credit check, and the page shows the result
        HttpURLConnection post = (HttpURLConnection) new URL(web.webView.getUrl()).openConnection();
        // Enabling output turns the request into a POST whose body is the form-encoded fields
        // written next.
        post.setDoOutput(true);
        post.getOutputStream().write(("homeAddress=" + URLEncoder.encode("北京市东城区示例路3号", StandardCharsets.UTF_8) + "&postCode=100010").getBytes(StandardCharsets.UTF_8));
        // The server's JSON reply must carry code 0, and the application must then be at status
        // "11".
        assertTrue(new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":0"));
        assertEquals("11", status("AP20240003"));
        assertTrue(html.contains("androidNative.toResult('1', 'AP20240003')"));
        // Invoking toResult directly stands in for the script's call, which the markup shows the
        // page makes with these arguments.
        page.toResult("1", "AP20240003");
        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals(NeedDealCommonResultActivity.class.getName(), result.getComponent().getClassName());
        // The result screen is started with result code 1.
        assertEquals(1, result.getIntExtra("result_code", -1));
    }
    /**
     * Opens the page straight from an intent carrying agp_url, applyId and status, skipping the
     * detail screen. With these uploadInfomation arguments the page starts NeedImageTypeActivity
     * rather than ImageTypeActivity.
     */
    @Test
    public void thePageOpensTheRequiredImagesOfAnApprovedPrecheckWhichAreUploaded() throws Exception {
        StandIn.logIn("13800000002", "Sub12345");
        Intent h5 = new Intent(RuntimeEnvironment.getApplication(), H5InformationActivity.class).putExtra("agp_url", "view/html5/fullInfo.html").putExtra("applyId", "RQ20240002").putExtra("status", "04");
        H5InformationActivity page = Robolectric.buildActivity(H5InformationActivity.class, h5).setup().get();

        page.uploadInfomation("RQ20240002", "SP0001", "1", "P001", "04", "");
        Intent images = shadowOf(page).getNextStartedActivity();
        assertEquals(NeedImageTypeActivity.class.getName(), images.getComponent().getClassName());
        NeedImageTypeActivity imageTypes = Robolectric.buildActivity(NeedImageTypeActivity.class, images).setup().get();
        BichuanBaseBinding2 list = binding(imageTypes);
        // The list is filled from the server after setup, so its item count is awaited rather than
        // asserted.
        await(() -> list.rvBichuan.getAdapter().getItemCount() == 4); // two groups, each with its add entry

        // an ID card photo is picked for the first group and uploaded
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Child 1 is the entry this test uses to add an image to the first group.
        AdapterNeedImageValueBinding add = DataBindingUtil.getBinding(list.rvBichuan.getChildAt(1));
        click(add.imageLayout);
        // The picker intent is taken only so that a result can be delivered for it on the next
        // lines.
        Intent picker = shadowOf(imageTypes).getNextStartedActivity();
        File photo = File.createTempFile("idcard", ".jpg");
        // The few bytes written only give the file content; the screen receives the file's path.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // The picker's answer is delivered as a "select_result" list holding the one photo path.
        shadowOf(imageTypes).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(photo.getPath()))));
        // The count rising from 4 to 5 shows that the uploaded photo was added to the list.
        await(() -> list.rvBichuan.getAdapter().getItemCount() == 5);
    }

    @Test
    public void aPhotoTakenForThePagesFileInputIsHandedToIt() throws Exception {
        StandIn.logIn("13800000002", "Sub12345");
        Intent h5 = new Intent(RuntimeEnvironment.getApplication(), H5InformationActivity.class).putExtra("agp_url", "view/html5/fullInfo.html").putExtra("applyId", "RQ20240002").putExtra("status", "04");
        H5InformationActivity page = Robolectric.buildActivity(H5InformationActivity.class, h5).setup().get();
        H5InformationBinding web = binding(page);
        // The chrome client's upload callback is the one the page's onActivityResult is expected
        // to feed.
        X5WebView.X5WebChromeClient chooser = web.webView.getX5WebChromeClient();
        List<Uri> handed = new ArrayList<>();
        // The callback collects every URI it is handed, so the assertion below also catches extra
        // or repeated deliveries.
        chooser.setUploadMessages(uris -> handed.addAll(List.of(uris)));
        // The static cameraFilePath stands for the file the camera wrote; the page is expected to
        // read it when the result arrives.
        X5FileChooser.cameraFilePath = File.createTempFile("camera", ".jpg").getPath();
        // Request code 1111 with RESULT_OK and null data is the camera path: the URI has to come
        // from cameraFilePath, because no data intent is given.
        page.onActivityResult(1111, Activity.RESULT_OK, null);
        // Exactly one URI, that of the camera file, must reach the callback.
        assertEquals(List.of(Uri.fromFile(new File(X5FileChooser.cameraFilePath))), handed);
        // The page clears the chooser's pending callback once the URI has been handed over.
        assertNull(chooser.getUploadMessages());
    }

    @Test
    public void aTypeOfTheListTakesImagesOnItsOwnScreenWhichTheServerServesBack() throws Exception {
        StandIn.logIn("13800000002", "Sub12345");
        Intent h5 = new Intent(RuntimeEnvironment.getApplication(), H5InformationActivity.class).putExtra("agp_url", "view/html5/fullInfo.html").putExtra("applyId", "RQ20240002").putExtra("status", "04");
        H5InformationActivity page = Robolectric.buildActivity(H5InformationActivity.class, h5).setup().get();
        page.uploadInfomation("RQ20240002", "SP0001", "1", "P001", "04", "");
        NeedImageTypeActivity imageTypes = StandIn.follow(page, NeedImageTypeActivity.class);
        BichuanBaseBinding2 list = binding(imageTypes);
        // The types are loaded from the server, so the test waits for at least one before
        // clicking.
        await(() -> list.rvDataType.getAdapter().getItemCount() > 0);
        click(StandIn.item(list.rvDataType, 0)); // 收入类材料
        Intent typeIntent = shadowOf(imageTypes).getNextStartedActivity();
        // The first type must open the upload screen with nodeId "P001_003".
        assertEquals("P001_003", typeIntent.getStringExtra("nodeId"));
        NeedImageUploadActivity upload = Robolectric.buildActivity(NeedImageUploadActivity.class, typeIntent).setup().get();
        ImageListBaseBinding2 images = binding(upload);

        // a payslip is picked with the add button and uploaded with the upload button
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // ivRight adds an image; the picker intent it starts is taken on the receiveResult line.
        click(images.ivRight);
        File photo = File.createTempFile("payslip", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 4, 5, 6});
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(photo.getPath()))));
        // One image listed locally before tvRight uploads it.
        await(() -> images.rvImage.getAdapter().getItemCount() == 1);
        click(images.tvRight);
        // the list of types counts it, and the image opened from the upload screen loads from the stand-in
        await(() -> typeCount(list).equals("1张"));
        Intent[] browse = new Intent[1];
        // Clicking the image before the screen has reloaded from the server opens a local path.
        // Each attempt takes its own started intent, and the loop ends once the first image
        // address starts with "http".
        await(() -> { // once the screen has reloaded its list from the server
            click(((AdapterNeedImageValueBinding) DataBindingUtil.getBinding(StandIn.item(images.rvImage, 0))).imageLayout);
            browse[0] = shadowOf(upload).getNextStartedActivity();
            return browse[0].getStringArrayListExtra("images").get(0).startsWith("http");
        });
        assertEquals(PhotoBrowseActivity.class.getName(), browse[0].getComponent().getClassName());
        String url = browse[0].getStringArrayListExtra("images").get(0);
        // The bytes served at the image address must equal the bytes written to the photo file.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), new java.net.URL(url).openStream().readAllBytes());

        // deleted again, the list of types counts none
        click(((AdapterNeedImageValueBinding) DataBindingUtil.getBinding(StandIn.item(images.rvImage, 0))).deleteButton);
        // The delete asks for confirmation, and the removal happens only on its positive button.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // Both the upload list and the type count must fall back to zero.
        await(() -> images.rvImage.getAdapter().getItemCount() == 0 && typeCount(list).equals("0张"));
    }

    /** The count the list of types shows for its first type. */
    private static String typeCount(BichuanBaseBinding2 list) {
        // Relies on the row layout: the first type row is a ViewGroup whose second child is the
        // TextView holding the count.
        return ((android.widget.TextView) ((android.view.ViewGroup) StandIn.item(list.rvDataType, 0)).getChildAt(1)).getText().toString();
    }
}
