/*
 * Logs in, opens the home tab of the main screen and checks that its entries open web activities
 * on pages the server answers. The report link opens WebViewActivity with type 12 on the
 * account-list page. The clue-feedback and calculator tools open CommonWebviewActivity. An empty
 * dealer linkUrl removes the clue-feedback tool. loadedUrl reads the URL from the WebView inside
 * X5WebView, and fetch downloads that URL to check it is HTML with the expected title.
 */
package com.welbera.mobile.cheryfs2.view.activity.other;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ahcj.tbswrap.x5webview.X5WebView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.FragmentHomeBinding;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;
import com.welbera.mobile.cheryfs2.view.fragment.HomeFragment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Report pages and clue feedback: the home tab opens the web screens on the pages the stand-in serves. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Logs in with the account, opens the main screen's tabs and returns the home tab's binding.
     */
    private static FragmentHomeBinding home(String account, String password) {
        return StandIn.tab(StandIn.openTabs(account, password), HomeFragment.class);
    }

    /** The tool of the home grid with this title, or null. */
    private static View tool(FragmentHomeBinding home, String title) {
        RecyclerView tools = home.toolList;
        // Measuring and laying out before scanning makes the RecyclerView create child views for
        // whatever tools the adapter holds at that moment.
        tools.measure(1080, 1920);
        tools.layout(0, 0, 1080, 1920);
        for (int i = 0; i < tools.getChildCount(); i++) {
            View item = tools.getChildAt(i);
            // The instanceof check skips grid items without a tv_title TextView, and contentEquals
            // compares the title with the shown CharSequence directly.
            if (item.findViewById(R.id.tv_title) instanceof TextView
                    && title.contentEquals(((TextView) item.findViewById(R.id.tv_title)).getText())) {
                return item;
            }
        }
        return null;
    }

    private static String loadedUrl(android.app.Activity web) {
        X5WebView x5 = web.findViewById(R.id.webview);
        // X5WebView wraps a view; getView gives the platform WebView, whose shadow records the
        // last URL loaded.
        return shadowOf((WebView) x5.getView()).getLastLoadedUrl();
    }

    private static String fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // The page must answer 200 with an HTML content type before its body is read as UTF-8.
        assertEquals(200, c.getResponseCode());
        assertTrue(c.getContentType().startsWith("text/html"));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void reportLinkOpensTheAccountListPage() throws Exception {
        FragmentHomeBinding home = home("13800000002", "Sub12345");
        // Reflection with setAccessible reaches the report layout field whatever its visibility in
        // the binding.
        java.lang.reflect.Field link1 = home.getClass().getDeclaredField("mReportLayout");
        link1.setAccessible(true);
        click((View) link1.get(home));

        Intent intent = shadowOf((android.app.Activity) home.getRoot().getContext()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // Type 12 is what leads the web activity to the account-list page, loaded with type=0.
        assertEquals(12, intent.getIntExtra("type", 0));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals(StandIn.server().baseUrl() + "view/html5/src/componts/reportForm/accountList.html?type=0", loadedUrl(web));
        assertTrue(fetch(loadedUrl(web)).contains("<title>新车台账</title>"));
    }

    @Test
    public void clueFeedbackToolOpensTheDealersLink() throws Exception {
        FragmentHomeBinding home = home("13800000002", "Sub12345");
        android.app.Activity main = (android.app.Activity) home.getRoot().getContext();
        // Tools depend on a server answer, so the grid is polled until the clue-feedback tool
        // shows.
        await(() -> tool(home, "线索反馈") != null);
        // Clearing earlier starts makes getNextStartedActivity return the one started by this
        // click.
        shadowOf(main).clearNextStartedActivities();
        click(tool(home, "线索反馈"));

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonWebviewActivity.class.getName(), intent.getComponent().getClassName());
        CommonWebviewActivity web = Robolectric.buildActivity(CommonWebviewActivity.class, intent).setup().get();
        assertEquals(ApiClient.baseUrl + "view/html5/src/componts/clue/clueFeedback.html", loadedUrl(web));
        assertTrue(fetch(loadedUrl(web)).contains("<title>线索反馈</title>"));
    }

    @Test
    public void calculatorToolOpensTheCalculatorPage() throws Exception {
        // homeTool logs in the main account and returns the intent the tool titled home_tool_4
        // starts.
        CommonWebviewActivity web = Robolectric.buildActivity(CommonWebviewActivity.class, StandIn.homeTool("13800000001", "Main1234", R.string.home_tool_4)).setup().get();
        assertEquals(ApiClient.baseUrl + ApiClient.mortgageCalculatorPath, loadedUrl(web));
        assertTrue(fetch(loadedUrl(web)).contains("<title>还款计算器</title>"));
    }

    @Test
    public void withoutALinkFromTheServerThereIsNoClueFeedbackTool() {
        // The dealer SP0001 is changed in the shared server state, so the finally block puts its
        // original link back even if the test fails.
        com.google.gson.JsonObject dealer = StandIn.server().state().dealer("SP0001");
        String link = dealer.get("linkUrl").getAsString();
        dealer.addProperty("linkUrl", "");
        try {
            FragmentHomeBinding home = home("13800000004", "Audit123");
            // The 资料邮寄 tool showing means the grid has loaded; the clue tool's absence cannot be
            // awaited, since it is also absent before the link answer arrives.
            await(() -> tool(home, "资料邮寄") != null);
            long answered = System.currentTimeMillis() + 1500; // the link request answers within this on the local stand-in
            // A fixed 1.5-second wait gives the link request time to answer before absence is
            // asserted.
            await(() -> System.currentTimeMillis() > answered);
            assertNull(tool(home, "线索反馈"));
        } finally {
            dealer.addProperty("linkUrl", link);
        }
    }
}
