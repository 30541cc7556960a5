/*
 * Drives the app under Robolectric from a single JUnit test, which main runs outside any test
 * suite. The run method starts the manifest's launcher activity, handles the privacy dialog when
 * one is shown, and follows the next started activity. It can then fill in and submit the login
 * form. Each screen passes through start, which brings the activity to the resumed state, runs the
 * main looper, prints the view tree with dump and saves a numbered PNG with screenshot. Screens 1
 * to 4 are the launcher, its dialog, the next screen and the screen after login.
 */
package com.welbera.mobile.cheryfs2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.welbera.mobile.cheryfs2.binding.LoginBaseBinding;
import com.welbera.mobile.cheryfs2.view.activity.account.LoginActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app: launches the manifest's launcher activity under Robolectric, prints its view tree
 * (and the privacy dialog's, on a first start), saves a screenshot, then, like a person, agrees to
 * the terms and shows the screen that opens next; with -Dapp.login=ACCOUNT:PASSWORD it logs in
 * against the server at app.server.url and shows the tabs. Not a surefire test (its name doesn't
 * match); run with:  mvn -q test-compile exec:exec@run-app
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    public static void main(String[] args) {
        // Runs the test class in place of a build tool's test runner. Every failure's header and
        // stack trace go to standard error, and the process exits with 0 when all tests pass and 1
        // otherwise.
        Result r = JUnitCore.runClasses(RunApp.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTestHeader());
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // the person using the app allows location when asked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // The launch intent comes from the manifest's MAIN/LAUNCHER entry, and null means there is
        // none.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        Activity activity = start(launch, 1);
        if (activity instanceof FragmentActivity) {
            // The dialog is looked up by its fragment tag, exactly as written here.
            DialogFragment dialog = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("protocalDf");
            // getDialog can be null even when the fragment exists, so both checks are needed. When
            // no dialog is shown, the run goes straight to the next activity.
            if (dialog != null && dialog.getDialog() != null) {
                Dialog d = dialog.getDialog();
                System.out.println("Dialog on " + activity.getClass().getSimpleName() + ":");
                dump(d.getWindow().getDecorView(), 1);
                screenshot(d.getWindow().getDecorView(), 2);
                System.out.println("Tapping 同意 (agree)");
                d.findViewById(R.id.tv_agree).performClick();
                // Running the looper executes the work posted by the agree click, so the activity
                // it starts is queued before the check below.
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // getNextStartedActivity removes the intent it returns. Null means nothing was started,
        // and the run ends after the first screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            return;
        }
        Activity login = start(next, 3);
        // The default is an empty string, which has no colon, so the login step is skipped unless
        // the property is set.
        String account = System.getProperty("app.login", "");
        if (login instanceof LoginActivity && account.contains(":")) {
            // -Dapp.login=ACCOUNT:PASSWORD logs in against the server at app.server.url
            LoginBaseBinding form = DataBindingUtil.findBinding(login.findViewById(R.id.et_pwd));
            // The value is split at the first colon, so "user:pa:ss" gives the account "user" and
            // the password "pa:ss".
            form.accountInput.setText(account.substring(0, account.indexOf(':')));
            form.passwordInput.setText(account.substring(account.indexOf(':') + 1));
            System.out.println("Logging in as " + form.accountInput.getText());
            // The root layout is clicked before the login button.
            StandIn.click(form.rootLayout);
            StandIn.click(form.loginButton);
            // Waits until either a new activity is queued or a toast appears, since a refused
            // login shows a toast instead of opening a screen.
            StandIn.await(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null);
            // peekNextStartedActivity leaves the intent in the queue, so getNextStartedActivity
            // can still take it below.
            if (shadowOf(login).peekNextStartedActivity() == null) {
                System.out.println("Login refused: " + ShadowToast.getTextOfLatestToast());
                return;
            }
            start(shadowOf(login).getNextStartedActivity(), 4);
        }
    }

    private static Activity start(Intent intent, int shot) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start, resume and becoming visible.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Running the main looper lets posted layout work finish, so the sizes printed below are
        // final.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        System.out.println("Launched " + cls.getName() + " (" + decor.getWidth() + "x" + decor.getHeight() + " px)" + (activity.isFinishing() ? ", finishing" : ""));
        dump(decor, 0);
        screenshot(decor, shot);
        return activity;
    }

    private static void screenshot(View view, int index) throws Exception {
        String png = System.getProperty("app.screenshot");
        // Nothing is saved when app.screenshot is unset or empty, or when the view has not been
        // laid out to a non-zero size.
        if (png == null || png.isEmpty() || view.getWidth() <= 0 || view.getHeight() <= 0) return;
        // Each index gets its own file: "shot.png" with index 3 becomes "shot-3.png". A path with
        // no ".png" is used unchanged for every index.
        String file = png.replace(".png", "-" + index + ".png");
        Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Native graphics mode makes this draw real pixels into the bitmap.
        view.draw(new Canvas(bmp));
        try (OutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }

    /**
     * Prints one line per view, indented by two spaces per level: the class name, #id, the quoted
     * text and [left,top widthxheight], plus GONE or INVISIBLE when the view is not visible. For
     * example, a visible TextView one level down prints as: android.widget.TextView #tv_title "Hi"
     * [0,0 100x40]. Child views follow, one level deeper.
     */
    static void dump(View v, int depth) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getName());
        if (v.getId() != View.NO_ID) {
            try {
                // Ids with no resource name throw here, and the catch prints them in hex instead.
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException e) {
                sb.append(" #0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(" \"").append(((TextView) v).getText()).append('"');
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v.getVisibility() != View.VISIBLE) sb.append(v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
