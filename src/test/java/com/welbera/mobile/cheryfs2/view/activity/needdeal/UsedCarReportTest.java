package com.welbera.mobile.cheryfs2.view.activity.needdeal;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealTest.detail;
import static com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Picture;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.BaseFormBinding;
import com.welbera.mobile.cheryfs2.view.activity.apply.GammaRecordActivity;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** A used car after its pre-check (04): the vehicle report is read and uploaded before the full information. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UsedCarReportTest.RenderingWebView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the capture is saved as a JPEG which the gallery decodes
public class UsedCarReportTest {

    /** Robolectric's web view renders nothing; this one hands back a drawn page as a device would. */
    @Implements(WebView.class)
    public static class RenderingWebView extends ShadowWebView {
        @Implementation
        protected Picture capturePicture() {
            Picture page = new Picture();
            page.beginRecording(720, 1280).drawColor(Color.WHITE);
            page.endRecording();
            return page;
        }
    }

    private static String sharedServer;

    /** Native graphics give this class a sandbox of its own, whose classes start a stand-in of their own: on a port of its own. */
    @BeforeClass
    public static void ownServer() throws Exception {
        sharedServer = System.getProperty("app.server.url");
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            System.setProperty("app.server.url", "http://127.0.0.1:" + free.getLocalPort() + "/");
        }
    }

    @AfterClass
    public static void sharedServer() {
        StandIn.server().stop();
        System.setProperty("app.server.url", sharedServer);
    }

    @Test
    public void theReportIsReadAndUploadedThenTheFullInformationOpens() throws Exception {
        StandIn.logIn("13800000002", "Sub12345");
        BaseFormBinding form = detail("AP20240002"); // a used car (newcarFlg 1) at 04
        Activity details = (Activity) form.getRoot().getContext();
        assertEquals(details.getString(R.string.text_car_300_gama_query), form.tvNext.getText().toString());
        click(form.tvNext);
        Intent report = started(form.tvNext);
        assertEquals(GammaRecordActivity.class.getName(), report.getComponent().getClassName());

        GammaRecordActivity page = Robolectric.buildActivity(GammaRecordActivity.class, report).setup().get();
        page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(page.isFinishing()); // only back leaves the report
        WebView web = page.findViewById(R.id.gamma_record_webview);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(new String(new java.net.URL(url).openStream().readAllBytes(), "UTF-8").contains("LSVAU2180N2123456"));
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // the reading countdown
        click(page.findViewById(R.id.gamma_record_upload));
        await(page::isFinishing);

        shadowOf(details).receiveResult(report, Activity.RESULT_OK, null);
        assertEquals(details.getString(R.string.text_to_entry_full_quantity_information), form.tvNext.getText().toString());
        shadowOf(details).clearNextStartedActivities(); // the report page's storage permission request
        click(form.tvNext);
        assertEquals(H5InformationActivity.class.getName(), started(form.tvNext).getComponent().getClassName());
        // opened again, the detail learns from the server that the report is uploaded
        BaseFormBinding again = detail("AP20240002");
        await(() -> again.tvNext.getText().toString().equals(details.getString(R.string.text_to_entry_full_quantity_information)));
    }
}
