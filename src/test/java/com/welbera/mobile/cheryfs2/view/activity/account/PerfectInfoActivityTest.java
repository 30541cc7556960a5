/*
 * Checks PerfectInfoActivity, which a sub-account without an ID card reaches on login. The setup
 * logs in, asserts that the returned intent targets this activity, grants CAMERA and builds the
 * activity from that intent. Both tests then drive its binding and read the latest toast.
 * Validation messages are asserted right after a click, while the licence refusal is awaited.
 */
package com.welbera.mobile.cheryfs2.view.activity.account;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.PerfectInfoBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A sub-account without ID card is sent here by login; the form rules hold, and the face step
 * needs the liveness licence, which the stand-in SDK refuses (warrant_fail).
 */
@RunWith(RobolectricTestRunner.class)
public class PerfectInfoActivityTest {

    private PerfectInfoActivity activity;
    private PerfectInfoBinding form;

    @Before
    public void open() {
        Intent perfect = StandIn.logIn("13800000016", "Perf1234");
        assertEquals(PerfectInfoActivity.class.getName(), perfect.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity = Robolectric.buildActivity(PerfectInfoActivity.class, perfect).setup().get();
        // Any view inside the layout leads to its data binding, and tv_location serves as the
        // anchor for the whole form.
        form = DataBindingUtil.findBinding(activity.findViewById(R.id.tv_location));
    }

    @Test
    public void filledFormGoesOnToTheFaceStepWhichTheLicenceStops() {
        form.idCardInput.setText("110101199001010036");
        form.userNameInput.setText("待完善子账号");
        // The area is answered through the picker reached from regionLayout: three names and an
        // empty fourth part.
        StandIn.answerArea(activity, form.regionLayout, "北京市", "北京市", "东城区", "");

        click(form.nextButton);
        await(() -> activity.getString(R.string.warrant_fail).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void formRulesAndTheIdCardScanLicence() {
        // Rules are hit in order. With everything empty the ID card message comes first. A
        // 14-digit number then gets the format message, and a full 18-digit number with a name but
        // no area gets the area message.
        click(form.nextButton);
        assertEquals(activity.getString(R.string.idcard_no_empty), ShadowToast.getTextOfLatestToast());
        form.idCardInput.setText("11010119900101");
        click(form.nextButton);
        assertEquals("身份证号码格式不正确", ShadowToast.getTextOfLatestToast());
        form.idCardInput.setText("110101199001010036");
        form.userNameInput.setText("待完善子账号");
        click(form.nextButton);
        assertEquals(activity.getString(R.string.location_no_empty), ShadowToast.getTextOfLatestToast());

        // Tapping the photo starts the ID card scan, which reaches the licence check and ends on
        // warrant_fail.
        click(form.photoImage);
        await(() -> activity.getString(R.string.warrant_fail).equals(ShadowToast.getTextOfLatestToast()));
    }
}
