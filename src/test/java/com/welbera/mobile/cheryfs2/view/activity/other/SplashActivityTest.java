/*
 * Checks the first-start flow of SplashActivity. A privacy DialogFragment tagged protocalDf holds
 * back navigation until answered. Agreeing stores protocal as true in SPUtils and starts
 * LoginActivity. Disagreeing finishes without starting anything, and a stored flag skips the
 * dialog entirely. The two links in the terms text open CommonWebviewActivity on the
 * service-agreement and privacy pages. start builds the activity and idles the main looper, so
 * work the splash posted has run before any test inspects it.
 */
package com.welbera.mobile.cheryfs2.view.activity.other;

import static com.welbera.mobile.cheryfs2.StandIn.click;
import static com.welbera.mobile.cheryfs2.StandIn.waitOutClickFilter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.LoginBaseBinding;
import com.welbera.mobile.cheryfs2.common.utilcode.SPUtils;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;
import com.welbera.mobile.cheryfs2.view.activity.account.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The privacy terms on the first start, then the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private SplashActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Without this idle, posted work such as showing the dialog or starting login might not
        // have run when the assertions look for it.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private Dialog privacyDialog(SplashActivity splash) {
        // Lookup is by the fragment tag; the assertions fail with a message if the dialog is
        // absent or not showing.
        DialogFragment fragment = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("protocalDf");
        assertNotNull("privacy dialog shown", fragment);
        assertTrue(fragment.getDialog().isShowing());
        return fragment.getDialog();
    }

    @Test
    public void firstStartShowsTermsAndAgreeOpensLogin() {
        SplashActivity splash = start();
        Dialog dialog = privacyDialog(splash);
        // While the dialog is open nothing has been started: login waits for the answer.
        assertNull(shadowOf(splash).getNextStartedActivity());

        click(dialog.findViewById(R.id.tv_agree));

        // This stored flag is what laterStartSkipsTheTerms puts in place beforehand to skip the
        // dialog.
        assertTrue(SPUtils.getInstance().getBoolean("protocal"));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        LoginBaseBinding form = DataBindingUtil.findBinding(login.findViewById(R.id.et_pwd));
        assertEquals("登录", form.loginButton.getText().toString());
        assertTrue(form.accountInput.isShown());
    }

    @Test
    public void laterStartSkipsTheTerms() {
        // Set before the activity is built, as an earlier agree would have left it.
        SPUtils.getInstance().put("protocal", true);
        SplashActivity splash = start();

        assertNull(splash.getSupportFragmentManager().findFragmentByTag("protocalDf"));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeClosesTheApp() {
        SplashActivity splash = start();
        click(privacyDialog(splash).findViewById(R.id.tv_disagree));

        assertTrue(splash.isFinishing());
        // Disagreeing stores nothing, so the flag stays false and the terms would show again on
        // the next start.
        assertFalse(SPUtils.getInstance().getBoolean("protocal"));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void termsLinksOpenTheAgreementPages() {
        SplashActivity splash = start();
        TextView text = privacyDialog(splash).findViewById(R.id.tv_privacy);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two spans: index 0 opens the service agreement and index 1 the privacy page.
        assertEquals(2, links.length);

        // Called before each span click; the two span clicks follow each other directly, with no
        // other step between them.
        waitOutClickFilter();
        links[0].onClick(text);
        Intent service = shadowOf(splash).getNextStartedActivity();
        assertEquals(CommonWebviewActivity.class.getName(), service.getComponent().getClassName());
        // The page URL is ApiClient.baseUrl joined with the agreement path, handed over as the url
        // extra.
        assertEquals(ApiClient.baseUrl + ApiClient.serviceAgreementPath, service.getStringExtra("url"));

        waitOutClickFilter();
        links[1].onClick(text);
        assertEquals(ApiClient.baseUrl + ApiClient.privacyPagePath, shadowOf(splash).getNextStartedActivity().getStringExtra("url"));
    }
}
