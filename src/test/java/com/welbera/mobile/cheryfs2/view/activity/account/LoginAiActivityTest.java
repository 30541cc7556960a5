/*
 * Covers fingerprint and face login, started from the "more" popup of the login screen for the
 * user that an earlier password login stored. fingerprintDevice sets up Robolectric's fingerprint
 * sensor, pick logs in, sets the quick-login flag and opens LoginAiActivity through the popup, and
 * verify and returnResult run the verify screen that LoginAiActivity starts for a result. The
 * sensor's outcome is driven from the test, and results are passed back by hand with
 * receiveResult, since Robolectric does not return them between activities.
 */
package com.welbera.mobile.cheryfs2.view.activity.account;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.LoginBaseBinding;
import com.welbera.mobile.cheryfs2.common.utilcode.SPUtils;
import com.welbera.mobile.cheryfs2.view.activity.MainActivity1;
import com.welbera.mobile.cheryfs2.view.activity.other.FingerVerifyActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

/** Fingerprint and face login from the login screen's "more" popup, for the stored user. */
@RunWith(RobolectricTestRunner.class)
public class LoginAiActivityTest {

    /** A device with a fingerprint sensor and one enrolled finger. */
    public static ShadowFingerprintManager fingerprintDevice() {
        // Both the package manager feature and the shadow sensor must report fingerprint support,
        // with one enrolled finger, for the app to offer fingerprint login.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        return sensor;
    }

    /** Logs in once (the user is then stored), enables a quick login, and picks it in the login screen's popup. */
    private static LoginAiActivity pick(String quickLogin, int popupItem) {
        // The password login stores the user that quick login then uses; the assertion makes a
        // failed login stop here.
        assertEquals(MainActivity1.class.getName(), StandIn.logIn("13800000001", "Main1234").getComponent().getClassName());
        SPUtils.getInstance().put(quickLogin, true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginBaseBinding form = DataBindingUtil.findBinding(login.findViewById(R.id.et_pwd));
        // The hint text opens the popup, and popupItem is looked up inside that popup's content
        // view.
        click(form.hintText);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(popupItem));
        Intent ai = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(LoginAiActivity.class, ai).setup().get();
    }

    /** Opens the verify screen that the screen asked for with the given request code. */
    public static FingerVerifyActivity verify(Activity screen, int requestCode) {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        // Checks both the target and the request code, so a verify screen started for another
        // purpose is caught here.
        assertEquals(FingerVerifyActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(requestCode, request.requestCode);
        return Robolectric.buildActivity(FingerVerifyActivity.class, request.intent).setup().get();
    }

    /** Lets the verify screen close (it waits 500 ms) and hands its result to the screen that asked. */
    public static void returnResult(Activity screen, FingerVerifyActivity verify) {
        // Advances the paused main looper by 600 ms, past the verify screen's 500 ms delay before
        // closing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(verify.isFinishing());
        // Passes back only the result code, with no data intent.
        shadowOf(screen).receiveResult(verify.getIntent(), shadowOf(verify).getResultCode(), null);
    }

    @Test
    public void fingerprintLoginOpensTheTabs() {
        ShadowFingerprintManager sensor = fingerprintDevice();
        LoginAiActivity ai = pick("finger_is_enable", R.id.tv_finger);
        // Fingerprint login is expected to ask for verification with request code 11.
        FingerVerifyActivity verify = verify(ai, 11);

        // The shadow sensor reports a successful match to the callback the verify screen
        // registered.
        sensor.authenticationSucceeds();
        returnResult(ai, verify);

        assertEquals(MainActivity1.class.getName(), shadowOf(ai).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedMatchShowsTheFailureAndCancelStaysOnTheScreen() {
        ShadowFingerprintManager sensor = fingerprintDevice();
        LoginAiActivity ai = pick("finger_is_enable", R.id.tv_finger);
        FingerVerifyActivity verify = verify(ai, 11);

        // A failed match must leave the screen open, with the failure message in its description.
        sensor.authenticationFails();
        TextView desc = verify.findViewById(R.id.tv_desc);
        assertEquals(verify.getString(R.string.fingerprint_auth_fail), desc.getText().toString());
        assertFalse(verify.isFinishing());

        click(verify.findViewById(R.id.tv_cancel));
        returnResult(ai, verify);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(verify).getResultCode());
        // nothing started after the verify screen
        assertEquals(FingerVerifyActivity.class.getName(), shadowOf(ai).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ai.isFinishing());
    }

    @Test
    public void faceLoginStopsAtTheLicenceRefusal() {
        // Camera permission is granted so that face login proceeds as far as the licence check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        LoginAiActivity ai = pick("face_is_enable", R.id.tv_face);

        // Face login should end with the licence refusal toast, leaving the quick-login screen
        // open.
        await(() -> ai.getString(R.string.warrant_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ai.isFinishing());
    }
}
