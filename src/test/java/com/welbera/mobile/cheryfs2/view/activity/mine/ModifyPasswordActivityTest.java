/*
 * These tests reach the password change screen from the Mine tab and submit the old password, the
 * new one and its repeat. On a correct old password the screen returns to login, and the new
 * password then logs in. The server's message is shown as a toast for a wrong old password. Local
 * input rules are checked with no screen started.
 */
package com.welbera.mobile.cheryfs2.view.activity.mine;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.ChangePwdBinding;
import com.welbera.mobile.cheryfs2.binding.FragmentMineBinding;
import com.welbera.mobile.cheryfs2.view.activity.MainActivity1;
import com.welbera.mobile.cheryfs2.view.activity.account.LoginActivity;
import com.welbera.mobile.cheryfs2.view.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Change password from the Mine tab; the server checks the old one; the new one logs in. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordActivityTest {

    /**
     * open() sets these fields and submit() uses them, so each test calls open first.
     */
    private ModifyPasswordActivity activity;
    private ChangePwdBinding form;

    private void open(String account, String password) {
        MainActivity1 main = StandIn.openTabs(account, password);
        FragmentMineBinding mine = StandIn.tab(main, MineFragment.class);
        click(mine.changePasswordText);
        activity = StandIn.follow(main, ModifyPasswordActivity.class);
        // The form binding is found through the old-password field's view.
        form = DataBindingUtil.findBinding(activity.findViewById(R.id.et_pwd_old));
    }

    private void submit(String old, String password, String again) {
        form.etPwdOld.setText(old);
        form.etPwdNew.setText(password);
        form.etPwdAgain.setText(again);
        click(form.btnSubmit);
    }

    @Test
    public void newPasswordReturnsToLoginAndLogsIn() {
        open("13800000012", "Chg12345");
        submit("Chg12345", "New12345", "New12345");

        // The return to login happens after the server replies, so the test waits for the start.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // logIn returns the intent its login starts, and that intent targets MainActivity1 only
        // when the new password is accepted.
        assertEquals(MainActivity1.class.getName(), StandIn.logIn("13800000012", "New12345").getComponent().getClassName());
    }

    @Test
    public void wrongOldPasswordGivesTheServersMessage() {
        open("13800000001", "Main1234");
        submit("Wrong1234", "New12345", "New12345");
        await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the server's error the screen starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void inputRulesAreCheckedBeforeAnyCall() {
        open("13800000001", "Main1234");
        submit("", "New12345", "New12345");
        assertEquals(activity.getString(R.string.oldpassword_no_empty), ShadowToast.getTextOfLatestToast());
        submit("Main1234", "New12345", "New54321");
        assertEquals(activity.getString(R.string.password_inconsistent), ShadowToast.getTextOfLatestToast());
        submit("Main1234", "Main1234", "Main1234");
        assertEquals(activity.getString(R.string.password_new_same_old), ShadowToast.getTextOfLatestToast());
        // A new password made only of letters is rejected with the numbers-and-letters message.
        submit("Main1234", "newpassword", "newpassword");
        assertEquals(activity.getString(R.string.password_num_char), ShadowToast.getTextOfLatestToast());
        // None of the four rejected inputs started a screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
