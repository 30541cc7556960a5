/*
 * These tests cover the fingerprint login switch and the face login switch. For fingerprint,
 * tapping the row first checks the sensor and the enrolled fingers, which
 * LoginAiActivityTest.fingerprintDevice() sets up. It then starts FingerVerifyActivity, and only a
 * successful result flips both the switch and the "finger_is_enable" preference. The face switch
 * flips "face_is_enable" on each tap with no verification.
 */
package com.welbera.mobile.cheryfs2.view.activity.mine;

import static com.welbera.mobile.cheryfs2.StandIn.click;
import static com.welbera.mobile.cheryfs2.view.activity.account.LoginAiActivityTest.fingerprintDevice;
import static com.welbera.mobile.cheryfs2.view.activity.account.LoginAiActivityTest.returnResult;
import static com.welbera.mobile.cheryfs2.view.activity.account.LoginAiActivityTest.verify;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.FaceSwitchBindingBase;
import com.welbera.mobile.cheryfs2.binding.FingerSwitchBindingBase;
import com.welbera.mobile.cheryfs2.common.utilcode.SPUtils;
import com.welbera.mobile.cheryfs2.view.activity.other.FingerVerifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

/** Fingerprint login setting (each change confirmed by a fingerprint), and the face login setting. */
@RunWith(RobolectricTestRunner.class)
public class SettingFingerActivityTest {

    /**
     * The activity is built from an explicit intent, since no other screen leads to it here.
     */
    private static SettingFingerActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingFingerActivity.class);
        return Robolectric.buildActivity(SettingFingerActivity.class, intent).setup().get();
    }

    private static FingerSwitchBindingBase form(SettingFingerActivity screen) {
        return DataBindingUtil.findBinding(screen.findViewById(R.id.sw_finger));
    }

    @Test
    public void aConfirmedFingerprintTurnsFingerprintLoginOnAndOff() {
        ShadowFingerprintManager sensor = fingerprintDevice();
        SettingFingerActivity screen = open();
        FingerSwitchBindingBase form = form(screen);

        // The first pass turns the setting on and the second turns it off. Each pass needs its own
        // verification.
        for (boolean on : new boolean[] {true, false}) {
            click(form.fingerRow);
            // verify() is the shared helper that takes the started FingerVerifyActivity, with 11
            // passed as LoginAiActivityTest defines it.
            FingerVerifyActivity verify = verify(screen, 11);
            sensor.authenticationSucceeds();
            // The verification result is returned to the settings screen, which only then updates
            // the switch and the preference.
            returnResult(screen, verify);
            assertEquals(on, form.swFinger.isChecked());
            assertEquals(on, SPUtils.getInstance().getBoolean("finger_is_enable"));
        }
    }

    @Test
    public void withoutSensorOrEnrolledFingerTheSwitchStaysOffWithTheReason() {
        // Without fingerprintDevice() there is no sensor, so tapping the row gives the
        // unsupported-hardware toast.
        SettingFingerActivity screen = open();
        click(form(screen).fingerRow);
        assertEquals(screen.getString(R.string.hardware_no_support), ShadowToast.getTextOfLatestToast());

        // With a sensor but no enrolled finger, a different toast is shown and no verification is
        // started.
        fingerprintDevice().setHasEnrolledFingerprints(false);
        screen = open();
        click(form(screen).fingerRow);
        assertEquals(screen.getString(R.string.system_no_fingerprint), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        assertFalse(form(screen).swFinger.isChecked());
    }

    @Test
    public void aCancelledFingerprintLeavesTheSettingUnchanged() {
        fingerprintDevice();
        SettingFingerActivity screen = open();
        click(form(screen).fingerRow);
        FingerVerifyActivity verify = verify(screen, 11);
        click(verify.findViewById(R.id.tv_cancel));
        // A cancel returns its result code with no data intent, and the setting is left off.
        shadowOf(screen).receiveResult(verify.getIntent(), shadowOf(verify).getResultCode(), null);
        assertFalse(form(screen).swFinger.isChecked());
        assertFalse(SPUtils.getInstance().getBoolean("finger_is_enable"));
    }

    @Test
    public void faceLoginSettingTurnsOnAndOff() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingFaceActivity.class);
        SettingFaceActivity screen = Robolectric.buildActivity(SettingFaceActivity.class, intent).setup().get();
        FaceSwitchBindingBase form = DataBindingUtil.findBinding(screen.findViewById(R.id.sw_face));

        // Each face row tap flips the setting directly: the first tap turns it on and the second
        // turns it off.
        click(form.faceRow);
        assertTrue(SPUtils.getInstance().getBoolean("face_is_enable"));
        click(form.faceRow);
        assertFalse(form.swFace.isChecked());
        assertFalse(SPUtils.getInstance().getBoolean("face_is_enable"));
    }
}
