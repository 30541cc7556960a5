package com.welbera.mobile.cheryfs2.view.activity.account;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.LoginBaseBinding;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.view.activity.MainActivity1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Password login against the server stand-in, with the SMS step on a device the account doesn't know. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private StandInServer server;
    private LoginActivity activity;
    private LoginBaseBinding form;

    @Before
    public void openLogin() {
        server = StandIn.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        form = DataBindingUtil.findBinding(activity.findViewById(R.id.et_pwd));
    }

    private void login(String account, String password) {
        form.accountInput.setText(account);
        form.passwordInput.setText(password);
        // Taps the root layout, the tap StandIn.logIn makes only while the check box is unticked;
        // here it is made on every call.
        click(form.rootLayout);
        click(form.loginButton);
    }

    private String startedActivity() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void newDeviceLogsInWithSmsCodeAndOpensTheTabs() {
        login("13800000002", "Sub12345");
        // The server asking for the SMS step shows as a dialog; its positive button should reveal
        // the SMS code field.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(View.VISIBLE, form.smsCodeLayout.getVisibility());

        click(form.smsCodeButton);
        await(() -> server.lastSmsCode("13800000002") != null);
        form.smsCodeInput.setText(server.lastSmsCode("13800000002"));
        click(form.loginButton);

        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity1.class.getName(), startedActivity());
        assertEquals("13800000002", UserInfoHelper.getLoginName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        login("13800000001", "Wrong1234");
        // The toast must carry the server's own message text, so the wait also proves that the
        // call was made and answered.
        await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyOrWeakInputIsRefusedBeforeAnyCall() {
        login("", "Main1234");
        // Read without waiting: input that fails the checks is refused on the main thread before
        // any call starts.
        assertEquals(activity.getString(R.string.account_no_empty), ShadowToast.getTextOfLatestToast());
        login("13800000001", "12345678");
        // A password made only of digits is refused with the password rule message.
        assertEquals(activity.getString(R.string.password_num_char), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
