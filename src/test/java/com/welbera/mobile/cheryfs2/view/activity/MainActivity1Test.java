package com.welbera.mobile.cheryfs2.view.activity;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.FragmentHomeBinding;
import com.welbera.mobile.cheryfs2.binding.FragmentMineBinding;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.view.activity.account.LoginActivity;
import com.welbera.mobile.cheryfs2.view.fragment.HomeFragment;
import com.welbera.mobile.cheryfs2.view.fragment.MineFragment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The home tab, log out, and token expiry, on the tabs that login opens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivity1Test {

    /**
     * Asserts that login really started MainActivity1 before building it, so a failed or
     * redirected login fails here with a clear mismatch instead of failing later; setup() takes
     * the activity to resumed.
     */
    private ActivityController<MainActivity1> open(String account, String password) {
        Intent main = StandIn.logIn(account, password);
        assertEquals(MainActivity1.class.getName(), main.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity1.class, main).setup();
    }

    @Test
    public void homeTabShowsTheDealersToDoCounts() {
        MainActivity1 main = open("13800000001", "Main1234").get();
        FragmentHomeBinding home = StandIn.tab(main, HomeFragment.class);

        // Waits on one count because the counts come from a server call answered off the main
        // thread; the other counts are then read without waiting.
        await(() -> "3".contentEquals(home.dealCount3.getText()));
        assertEquals("1", home.dealCount1.getText().toString());
        assertEquals("0", home.dealCount2.getText().toString());
        assertEquals("1", home.dealCount4.getText().toString());
        assertEquals("3", home.dealCount6.getText().toString());
    }

    @Test
    public void logOutEndsTheSessionAndReturnsToLogin() {
        MainActivity1 main = open("13800000002", "Sub12345").get();
        FragmentMineBinding mine = StandIn.tab(main, MineFragment.class);

        // Logging out asks first; the positive button of the dialog that the tap opens confirms
        // it, and click waits out the app's 500 ms click filter before each tap.
        click(mine.logoutView);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));

        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(StandIn.server().hasSession("13800000002"));
        assertNull(UserInfoHelper.getUser());
    }

    @Test
    public void anEndedSessionSendsTheUserBackToLogin() throws Exception {
        ActivityController<MainActivity1> controller = open("13800000002", "Sub12345");
        MainActivity1 main = controller.get();
        // Drops the intents left over from login and setup, so the later peek only sees what the
        // ended session causes.
        shadowOf(main).clearNextStartedActivities();

        // the same account logs in elsewhere, which ends this device's session
        HttpURLConnection other = (HttpURLConnection) new URL(StandIn.server().baseUrl() + "user/login").openConnection();
        // setDoOutput makes the connection send the form below as a request body.
        other.setDoOutput(true);
        try (OutputStream out = other.getOutputStream()) {
            out.write(("loginName=13800000002&password=CA7883210C9C915D99B1ED57ED2CDBEB&smsCode=&deviceType=1"
                    + "&deviceImei=02:00:00:00:00:00&deviceName=x&deviceOperator=0&deviceNetType=0&location=").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, other.getResponseCode());

        // Pausing and resuming the activity is how the test gets the screen to talk to the server
        // again, and that call is what meets the ended session.
        controller.pause().resume();
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
