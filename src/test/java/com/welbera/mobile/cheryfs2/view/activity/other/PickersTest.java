/*
 * Opens each shared picker activity directly and checks what it leaves as its result for a caller.
 * The city list is drilled from province to street and returns an AddressInfo. The popup's close
 * button cancels with no result intent. Application search returns its ReqSearch criteria, and the
 * seller option returns a Ticket. The handwriting pad returns the point data its web page passes
 * through a JavaScript bridge. open builds an activity from an intent, and item and pick find and
 * click a list row by its text after forcing a layout.
 */
package com.welbera.mobile.cheryfs2.view.activity.other;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.FormBinding;
import com.welbera.mobile.cheryfs2.model.http.pojo.AddressInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.Ticket;
import com.welbera.mobile.cheryfs2.model.http.reqbean.OrderBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shared pickers return what the user picked to their caller (or nothing when cancelled). */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    /**
     * setClass aims the given intent, extras and all, at the picker class, so a test can fill in
     * extras first without naming the component.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** The item of a list whose text is this, after laying the list out. */
    private static View item(RecyclerView list, String text) {
        // A RecyclerView creates child views only when measured and laid out; exact 1080x1920
        // specs give it a phone-sized frame. Only rows that fit in that frame can be found, so a
        // row further down the list yields null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (StandIn.shows(child, text)) {
                return child;
            }
        }
        // null means no laid-out row shows the text: the data has not arrived yet, or the row lies
        // below the frame.
        return null;
    }

    private static void pick(Activity activity, RecyclerView list, String text) {
        // Rows come from asynchronous requests, so the await repeats the layout until the row
        // appears. item is then called again because the await does not hand back the view it
        // found.
        await(() -> item(list, text) != null);
        click(item(list, text));
    }

    @Test
    public void fullScreenCityListReturnsTheAddressLevelByLevel() {
        StandIn.server();
        CityListActivity cities = open(CityListActivity.class, new Intent());
        pick(cities, cities.findViewById(R.id.rv_city), "北京市");
        // Picking 北京市 at province level replaces the list with that province's cities. Waiting
        // until the sibling province 上海市 is gone shows the level has changed, so the next 北京市
        // click picks the city and not the province again.
        await(() -> item(cities.findViewById(R.id.rv_city), "上海市") == null);
        pick(cities, cities.findViewById(R.id.rv_city), "北京市");
        await(() -> item(cities.findViewById(R.id.rv_city), "东城区") != null);
        pick(cities, cities.findViewById(R.id.rv_city), "东城区");
        await(() -> item(cities.findViewById(R.id.rv_city), "东华门街道") != null);
        pick(cities, cities.findViewById(R.id.rv_city), "东华门街道");

        await(cities::isFinishing);
        // Four picks go province, city, district 东城区, street 东华门街道. The result carries area code
        // 110101 and town code 110101001, the town code extending the area code.
        AddressInfo address = shadowOf(cities).getResultIntent().getParcelableExtra("res_address_info");
        assertEquals("北京市", address.getProvinceName());
        assertEquals("110101", address.getAreaCode());
        assertEquals("110101001", address.getTownCode());
    }

    @Test
    public void closingThePopupReturnsNothing() {
        CityListPopupActivity popup = open(CityListPopupActivity.class, new Intent());
        click(popup.findViewById(R.id.iv_close));
        assertTrue(popup.isFinishing());
        // Cancelled with no intent, so a caller's result handler gets nothing to read.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(popup).getResultCode());
        assertNull(shadowOf(popup).getResultIntent());
    }

    @Test
    public void applicationSearchReturnsItsCriteria() {
        // arg_type type_apply selects the application search, whose result is an
        // OrderBean.ReqSearch.
        SearchActivity search = open(SearchActivity.class, new Intent().putExtra("arg_type", "type_apply"));
        FormBinding form = DataBindingUtil.findBinding(search.findViewById(R.id.et_keyword));
        form.etInput.setText("赵一");
        // Clicking tvLabel2 finishes the search at once, and the typed text comes back as
        // custName.
        click(form.tvLabel2);

        assertTrue(search.isFinishing());
        OrderBean.ReqSearch criteria = (OrderBean.ReqSearch) shadowOf(search).getResultIntent().getSerializableExtra("search_arg");
        assertEquals("赵一", criteria.custName);
    }

    @Test
    public void sellerOptionReturnsTheChosenSeller() {
        StandIn.logIn("13800000002", "Sub12345");
        // The seller list is requested for request RQ20240005 and customer C1, after a login so
        // the request is made as that account.
        OptionActivity option = open(OptionActivity.class, new Intent().putExtra("arg_type", "seller")
                .putExtra("instanceId", "RQ20240005").putExtra("cust_id", "C1"));
        pick(option, option.findViewById(R.id.rv_option), "示例汽车贸易公司");

        assertTrue(option.isFinishing());
        Ticket seller = shadowOf(option).getResultIntent().getParcelableExtra("option");
        // The row shown as 示例汽车贸易公司 comes back as a Ticket with serial number S002.
        assertEquals("S002", seller.getSerialno());
    }

    @Test
    public void handwritingReturnsTheSignatureThePageHandsOver() throws Exception {
        HandWrittingActivity pad = open(HandWrittingActivity.class, new Intent());
        android.webkit.WebView page = pad.findViewById(R.id.html5);
        // The pad is a local asset page, so no server is needed for this test.
        assertEquals("file:///android_asset/cfca/handwrite.html", shadowOf(page).getLastLoadedUrl());
        // An empty 100x50 bitmap, compressed to PNG, serves as the drawn signature.
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(100, 50, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        drawn.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        // The page's script calls back through the object registered under the name android. Its
        // class is not typed here, so the method is found by reflection.
        Object bridge = shadowOf(page).getJavascriptInterface("android");

        // The arguments are a base64 PNG data URL, the point string 1,2;3,4 and false.
        bridge.getClass().getMethod("fetchHandWrittingPNG", String.class, String.class, boolean.class).invoke(bridge,
                "data:image/png;base64," + android.util.Base64.encodeToString(png.toByteArray(), android.util.Base64.NO_WRAP), "1,2;3,4", false);
        // Idling the main looper lets the activity act on the bridge call before its finish and
        // result are checked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertTrue(pad.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
        // The point data is returned exactly as the page passed it.
        assertEquals("1,2;3,4", shadowOf(pad).getResultIntent().getStringExtra("Handwrite_PointData"));
    }
}
