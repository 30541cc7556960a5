/*
 * Tests ResetPwdActivity's two pages against StandInServer. The first page returns a main
 * account's password to the dealer system's one, and the second sets a sub-account's new password
 * with an SMS code. Success shows as the screen finishing, a toast, and a later login with the new
 * or restored password reaching MainActivity1. The server's state is edited or read directly, both
 * to prepare the main account and to fetch the SMS code it sent.
 */
package com.welbera.mobile.cheryfs2.view.activity.account;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.FormBindingBase;
import com.welbera.mobile.cheryfs2.binding.FragmentFindMainPwdBinding;
import com.welbera.mobile.cheryfs2.view.activity.MainActivity1;
import com.welbera.mobile.cheryfs2.view.fragment.FindMainPwdFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Reset password, main account (the dealer system's password again) and sub-account (SMS code). */
@RunWith(RobolectricTestRunner.class)
public class ResetPwdActivityTest {

    private StandInServer server;
    private ResetPwdActivity activity;

    @Before
    public void open() {
        server = StandIn.server();
        activity = Robolectric.buildActivity(ResetPwdActivity.class).setup().get();
    }

    /**
     * Switches the pager to page 1 and waits until its et_phone view exists, because that page's
     * views are found only once it is created. The binding is then taken from that view.
     */
    private FormBindingBase subForm() {
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        StandIn.await(() -> activity.findViewById(R.id.et_phone) != null);
        return DataBindingUtil.findBinding(activity.findViewById(R.id.et_phone));
    }

    @Test
    public void mainAccountGetsTheDealerSystemsPasswordBack() {
        // the main account's password is not (or no longer) the dealer system's one
        server.state().account("13800000011").addProperty("password", "00000000000000000000000000000000");
        // tab opens the FindMainPwdFragment page and returns its binding.
        FragmentFindMainPwdBinding form = StandIn.tab(activity, FindMainPwdFragment.class);
        form.etAccount.setText("13800000011");
        // The second child of the form's root is the control that submits the account, and the
        // screen finishes once the reset succeeds.
        click(((android.view.ViewGroup) form.getRoot()).getChildAt(1));
        await(activity::isFinishing);
        assertEquals(activity.getString(R.string.alert_reset_main_pwd_success), ShadowToast.getTextOfLatestToast());
        // Logging in with the dealer system's password now lands on MainActivity1, which shows the
        // stored password was put back.
        assertEquals(MainActivity1.class.getName(), StandIn.logIn("13800000011", "Main1234").getComponent().getClassName());
    }

    @Test
    public void subAccountSetsANewPasswordWithItsSmsCode() {
        FormBindingBase form = subForm();
        form.etPhone.setText("13800000013");
        // tvAction asks for the SMS code and btnSendCode submits the reset; the code is taken from
        // the server's record of what it sent.
        click(form.tvAction);
        await(() -> server.lastSmsCode("13800000013") != null);
        form.etPassword.setText("Rst54321");
        form.etPasswordAgain.setText("Rst54321");
        form.etSmsCode.setText(server.lastSmsCode("13800000013"));
        click(form.btnSendCode);
        await(activity::isFinishing);
        assertEquals(activity.getString(R.string.alert_reset_sub_pwd_success), ShadowToast.getTextOfLatestToast());
        // The new password is the one that now logs in.
        assertEquals(MainActivity1.class.getName(), StandIn.logIn("13800000013", "Rst54321").getComponent().getClassName());
    }

    @Test
    public void wrongSmsCodeOrUnknownAccountGiveTheServersMessages() {
        FormBindingBase form = subForm();
        form.etPhone.setText("13899999999");
        // An unknown number is refused as soon as the code is requested, and the toast carries the
        // server's own message.
        click(form.tvAction);
        await(() -> "该账号不存在".equals(ShadowToast.getTextOfLatestToast()));

        form.etPhone.setText("13800000002");
        form.etPassword.setText("Sub54321");
        form.etPasswordAgain.setText("Sub54321");
        form.etSmsCode.setText("000000");
        click(form.btnSendCode);
        await(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A failed reset keeps the screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void subAccountInputRulesAreCheckedBeforeAnyCall() {
        FormBindingBase form = subForm();
        // Each click here is followed by an assert with no await, so every rule is checked on the
        // click itself. A seven-digit number fails the phone rule and a seven-character password
        // fails the eight-character minimum. With both passwords set, the empty SMS code is
        // reported.
        form.etPhone.setText("1380000");
        click(form.btnSendCode);
        assertEquals(activity.getString(R.string.phone_no_correct), ShadowToast.getTextOfLatestToast());
        form.etPhone.setText("13800000013");
        form.etPassword.setText("Rst5432");
        click(form.btnSendCode);
        assertEquals(activity.getString(R.string.password_less_8), ShadowToast.getTextOfLatestToast());
        form.etPassword.setText("Rst54321");
        form.etPasswordAgain.setText("Rst54321");
        click(form.btnSendCode);
        assertEquals(activity.getString(R.string.smsCode_no_empty), ShadowToast.getTextOfLatestToast());
    }
}
