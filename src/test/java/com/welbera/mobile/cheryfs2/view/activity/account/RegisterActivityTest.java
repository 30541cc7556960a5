/*
 * Reaches RegisterActivity through the login screen's register link and exercises its form under
 * Robolectric, using StandInServer to read back the SMS codes it records. Each test types into the
 * binding's fields, clicks, and checks the latest toast. Server answers such as the dealer lookup
 * and the SMS code are awaited, while local rule messages are asserted at once. The fill helper
 * sets six fields in one call, so tests can vary one value at a time.
 */
package com.welbera.mobile.cheryfs2.view.activity.account;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.LoginBaseBinding;
import com.welbera.mobile.cheryfs2.binding.RegisterBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * Register from the login screen: dealer-name lookup, SMS code, area, form rules; the face
 * step needs the liveness licence, which the stand-in SDK refuses, so it stops at warrant_fail.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private StandInServer server;
    private RegisterActivity activity;
    private RegisterBinding form;

    @Before
    public void open() {
        server = StandIn.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginBaseBinding loginForm = DataBindingUtil.findBinding(login.findViewById(R.id.et_pwd));
        click(loginForm.registerText);
        // follow is given the login activity and the class its register click is expected to have
        // started, and hands back that screen.
        activity = StandIn.follow(login, RegisterActivity.class);
        form = DataBindingUtil.findBinding(activity.findViewById(R.id.tv_location));
    }

    /**
     * Writes its six arguments, in order, into phoneEdit, codeEdit, emailEdit, idNumberEdit,
     * inviteCodeEdit and addressEdit. The tests show the fourth acting as the repeated password,
     * since a differing fourth value gives password_inconsistent, and the last holds the SMS code.
     */
    private void fill(String idCard, String name, String password, String again, String phone, String sms) {
        form.phoneEdit.setText(idCard);
        form.codeEdit.setText(name);
        form.emailEdit.setText(password);
        form.idNumberEdit.setText(again);
        form.inviteCodeEdit.setText(phone);
        form.addressEdit.setText(sms);
    }

    @Test
    public void filledFormGoesOnToTheFaceStepWhichTheLicenceStops() {
        // Entering a dealer code into passwordEdit starts a lookup, and the awaited condition is
        // the dealer's name appearing in confirmPasswordEdit.
        form.passwordEdit.setText("SP0000000003");
        await(() -> "示例汽车销售三店".contentEquals(form.confirmPasswordEdit.getText()));
        fill("110101199001010036", "新注册用户", "Reg12345", "Reg12345", "13800000021", "");
        // titleText requests the SMS code for the number in inviteCodeEdit; the server records the
        // code it sent, and that code is then typed into addressEdit.
        click(form.titleText);
        await(() -> server.lastSmsCode("13800000021") != null);
        form.addressEdit.setText(server.lastSmsCode("13800000021"));
        StandIn.answerArea(activity, form.formLayout, "北京市", "北京市", "东城区", "");
        // The area text matches the four answers joined by single spaces, so the empty fourth
        // answer leaves the trailing space.
        assertEquals("北京市 北京市 东城区 ", form.agreementText.getText().toString());

        click(form.submitButton);
        await(() -> activity.getString(R.string.warrant_fail).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void unknownDealerCodeGivesTheServersMessage() {
        form.passwordEdit.setText("SP0000000099");
        await(() -> "经销商代码不存在".equals(ShadowToast.getTextOfLatestToast()));
        // An unknown code leaves the dealer name field empty.
        assertEquals("", form.confirmPasswordEdit.getText().toString());
    }

    @Test
    public void formRulesAreCheckedInOrder() {
        // Each click stops at the first failing rule. All empty gives the ID card message, and a
        // full fill with an SMS code but no area gives the area message. Next comes the empty
        // dealer code; then the six-character SP0001 is rejected as incorrect, while the
        // twelve-character code is accepted after its lookup.
        click(form.submitButton);
        assertEquals(activity.getString(R.string.idcard_no_empty), ShadowToast.getTextOfLatestToast());
        fill("110101199001010036", "新注册用户", "Reg12345", "Reg12345", "13800000021", "123456");
        click(form.submitButton);
        assertEquals(activity.getString(R.string.location_no_empty), ShadowToast.getTextOfLatestToast());
        StandIn.answerArea(activity, form.formLayout, "北京市", "北京市", "东城区", "");
        click(form.submitButton);
        assertEquals(activity.getString(R.string.dealer_no_empty), ShadowToast.getTextOfLatestToast());
        form.passwordEdit.setText("SP0001");
        click(form.submitButton);
        assertEquals(activity.getString(R.string.dealer_code_no_correct), ShadowToast.getTextOfLatestToast());
        form.passwordEdit.setText("SP0000000003");
        // Waiting for the lookup lets the dealer rule pass, so only the mismatched passwords are
        // left to report.
        await(() -> form.confirmPasswordEdit.length() > 0);
        fill("110101199001010036", "新注册用户", "Reg12345", "Reg54321", "13800000021", "123456");
        click(form.submitButton);
        assertEquals(activity.getString(R.string.password_inconsistent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void idCardScanNeedsTheOcrLicence() {
        // backImage starts the ID card scan, which ends at the licence check.
        click(form.backImage);
        await(() -> activity.getString(R.string.warrant_fail).equals(ShadowToast.getTextOfLatestToast()));
    }
}
