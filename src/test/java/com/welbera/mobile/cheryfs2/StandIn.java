package com.welbera.mobile.cheryfs2;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.binding.LoginBaseBinding;
import com.welbera.mobile.cheryfs2.view.activity.account.LoginActivity;

import java.net.URI;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.server.StandInServer;

/** Test helpers: the server stand-in on the port of the app's server setting, waiting and clicking. */
public final class StandIn {

    private static StandInServer server;

    private StandIn() {
    }

    /** The stand-in, started once for the test run on the port that app.server.url names. */
    public static synchronized StandInServer server() {
        if (server == null) {
            int port = URI.create(System.getProperty("app.server.url")).getPort();
            server = StandInServer.start(port, Paths.get("stubs/standin/server/dealers.json"));
        }
        return server;
    }

    /**
     * Logs in through the login screen (and its SMS step when the server asks for it) and returns
     * the intent of the screen that login opens.
     */
    public static Intent logIn(String account, String password) {
        server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginBaseBinding form = DataBindingUtil.findBinding(login.findViewById(R.id.et_pwd));
        form.accountInput.setText(account);
        form.passwordInput.setText(password);
        if (!form.checkBox.isChecked()) {
            click(form.rootLayout);
        }
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(form.loginButton);
        await(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowAlertDialog.getLatestAlertDialog() != before);
        if (shadowOf(login).peekNextStartedActivity() == null) {
            click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
            click(form.smsCodeButton);
            await(() -> server.lastSmsCode(account) != null);
            form.smsCodeInput.setText(server.lastSmsCode(account));
            click(form.loginButton);
            await(() -> shadowOf(login).peekNextStartedActivity() != null);
        }
        return shadowOf(login).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds (the app's calls answer on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view after the app's 500 ms fast-click filter, which reads the wall clock, has passed. */
    public static void click(View view) {
        waitOutClickFilter();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's fast-click filter ignores a click within 500 ms of the last one, on the wall clock. */
    public static void waitOutClickFilter() {
        sleep(550);
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The server sends a push message (type 0 account, 1 deal, 2 notice) to an account's alias. */
    public static void push(String alias, int type, String title, String message, String content) {
        try {
            java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(server().baseUrl() + "jpush/push").openConnection();
            http.setDoOutput(true);
            String form = "alias=" + alias + "&type=" + type + "&title=" + java.net.URLEncoder.encode(title, "UTF-8")
                    + "&message=" + java.net.URLEncoder.encode(message, "UTF-8") + "&content=" + content;
            try (java.io.OutputStream out = http.getOutputStream()) {
                out.write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            if (http.getResponseCode() != 200) throw new AssertionError("push refused: " + http.getResponseCode());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in to the tabs and taps the home tool with this title; returns the intent the tool starts. */
    public static Intent homeTool(String account, String password, int title) {
        com.welbera.mobile.cheryfs2.view.activity.MainActivity1 main = openTabs(account, password);
        com.welbera.mobile.cheryfs2.binding.FragmentHomeBinding home = tab(main, com.welbera.mobile.cheryfs2.view.fragment.HomeFragment.class);
        androidx.recyclerview.widget.RecyclerView tools = home.toolList;
        tools.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        tools.layout(0, 0, 1080, tools.getMeasuredHeight());
        for (int i = 0; i < tools.getChildCount(); i++) {
            com.welbera.mobile.cheryfs2.binding.BrandBaseBinding item = DataBindingUtil.findBinding(tools.getChildAt(i));
            if (main.getString(title).contentEquals(item.titleText.getText())) {
                click(item.rootLayout);
                return shadowOf(main).getNextStartedActivity();
            }
        }
        throw new AssertionError("no home tool " + main.getString(title));
    }

    /** Lays the list out and returns the item view at this adapter position (XRecyclerView: its header is position 0). */
    public static View item(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Logs in and opens the tabs that login opens. */
    public static com.welbera.mobile.cheryfs2.view.activity.MainActivity1 openTabs(String account, String password) {
        Intent main = logIn(account, password);
        return Robolectric.buildActivity(com.welbera.mobile.cheryfs2.view.activity.MainActivity1.class, main).setup().get();
    }

    /** The binding of the tab fragment of this type. */
    public static <T extends androidx.databinding.ViewDataBinding> T tab(androidx.fragment.app.FragmentActivity activity,
            Class<? extends androidx.fragment.app.Fragment> type) {
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return DataBindingUtil.findBinding(fragment.getView());
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** Starts the activity that the given one started last, as the host would. */
    public static <T extends android.app.Activity> T follow(android.app.Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + next);
        }
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Runs the area popup the caller started last: taps the area at each position, level by level
     * (each tap waits for the next level's list, the last one for the popup to close), and hands
     * the popup's result back to the caller.
     */
    public static void pickArea(android.app.Activity caller, int... positions) {
        Intent request = shadowOf(caller).getNextStartedActivity();
        android.app.Activity popup = Robolectric.buildActivity(com.welbera.mobile.cheryfs2.view.activity.other.CityListPopupActivity.class, request).setup().get();
        androidx.recyclerview.widget.RecyclerView list = popup.findViewById(R.id.rv_city);
        await(() -> list.getAdapter().getItemCount() > 0);
        for (int position : positions) {
            boolean[] loaded = {false};
            list.getAdapter().registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    loaded[0] = true;
                }
            });
            click(item(list, position));
            await(() -> loaded[0] || popup.isFinishing());
        }
        shadowOf(caller).receiveResult(request, shadowOf(popup).getResultCode(), shadowOf(popup).getResultIntent());
    }

    /** Taps the view until its list (server data) pops up, and picks the entry at this position. */
    public static void pickPopup(View anchor, int position) {
        android.widget.PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        await(() -> {
            click(anchor);
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before;
        });
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        android.widget.ListView list = (android.widget.ListView) (content instanceof android.widget.ListView ? content : ((android.view.ViewGroup) content).getChildAt(0));
        list.performItemClick(null, position, position);
    }

    /** Picks the first entry of the option screen (seller or ticket issuer) a click on the view opens. */
    public static void pickOption(View view) {
        android.app.Activity screen = (android.app.Activity) view.getContext();
        click(view);
        Intent request = shadowOf(screen).getNextStartedActivity();
        android.app.Activity options = Robolectric.buildActivity(com.welbera.mobile.cheryfs2.view.activity.other.OptionActivity.class, request).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = options.findViewById(R.id.rv_option);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        click(item(rows, 1));
        shadowOf(screen).receiveResult(request, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
    }

    /** Taps the view and answers the area picker it opens with this area. */
    public static void answerArea(android.app.Activity screen, View link, String province, String city, String area, String town) {
        click(link);
        Intent picker = shadowOf(screen).getNextStartedActivity();
        org.junit.Assert.assertEquals(com.welbera.mobile.cheryfs2.view.activity.other.CityListPopupActivity.class.getName(), picker.getComponent().getClassName());
        com.welbera.mobile.cheryfs2.model.http.pojo.AddressInfo answer = new com.welbera.mobile.cheryfs2.model.http.pojo.AddressInfo();
        answer.setProvinceName(province);
        answer.setCityName(city);
        answer.setAreaName(area);
        answer.setTownName(town);
        shadowOf(screen).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().putExtra("res_address_info", answer));
    }

    /** Taps an image category, picks a file of this content in the image selector and taps upload. */
    public static com.welbera.mobile.cheryfs2.view.activity.funding.FundImageUploadActivity upload(android.app.Activity screen, View category, byte[] content) throws java.io.IOException {
        click(category);
        com.welbera.mobile.cheryfs2.view.activity.funding.FundImageUploadActivity upload = Robolectric.buildActivity(
                com.welbera.mobile.cheryfs2.view.activity.funding.FundImageUploadActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        com.welbera.mobile.cheryfs2.binding.AbstractImagePreviewBinding page = binding(upload);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(page.addImageIcon);
        org.robolectric.shadows.ShadowActivity.IntentForResult selector = shadowOf(upload).getNextStartedActivityForResult();
        java.io.File picked = java.io.File.createTempFile("picked", ".jpg");
        java.nio.file.Files.write(picked.toPath(), content);
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        paths.add(picked.getPath());
        shadowOf(upload).receiveResult(selector.intent, android.app.Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        await(() -> page.imageList.getAdapter().getItemCount() > 0);
        click(page.rightText);
        return upload;
    }

    /** Whether the view, or a view inside it, shows this text. */
    public static boolean shows(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The binding of the screen's layout, found from its toolbar. */
    public static <T extends androidx.databinding.ViewDataBinding> T binding(android.app.Activity activity) {
        return DataBindingUtil.findBinding(activity.findViewById(R.id.toolbar));
    }

    /** Logs the sub-account in, opens its dashboard and taps this entry; returns the intent the entry starts. */
    public static Intent dashboard(java.util.function.Function<com.welbera.mobile.cheryfs2.binding.ActivityMainBinding, View> entry) {
        logIn("13800000002", "Sub12345");
        com.welbera.mobile.cheryfs2.view.activity.MainActivity main = Robolectric.buildActivity(com.welbera.mobile.cheryfs2.view.activity.MainActivity.class).setup().get();
        click(entry.apply(binding(main)));
        return shadowOf(main).getNextStartedActivity();
    }
}
