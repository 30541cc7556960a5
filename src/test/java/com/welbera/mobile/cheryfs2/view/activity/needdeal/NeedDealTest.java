/*
 * Holds the shared helpers that the other to-do tests import, plus tests of the to-do list, search
 * and the detail screen's return action. seeded and restore record applications and write them
 * back to the long-lived server. detail, binding and started build screens and pick up the intents
 * they start, and names and clickRow read the list rows. assertPdfShows checks words in a served
 * document. The tests cover opening a list from the home counter and returning an order, and
 * search by phone number. They also cover a refusal after the status changed elsewhere, a main
 * account limited to viewing, and a funding return.
 */
package com.welbera.mobile.cheryfs2.view.activity.needdeal;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.BaseFormBinding;
import com.welbera.mobile.cheryfs2.binding.BaseListBinding;
import com.welbera.mobile.cheryfs2.binding.BaseSearchBinding;
import com.welbera.mobile.cheryfs2.binding.FragmentHomeBinding;
import com.welbera.mobile.cheryfs2.binding.NeedDealItemBinding;
import com.welbera.mobile.cheryfs2.view.activity.MainActivity1;
import com.welbera.mobile.cheryfs2.view.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;


/** The to-do lists by status, search and detail with its actions by status. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp") // tall enough for every row of a list
public class NeedDealTest {

    /**
     * Applications recorded by seeded in this class's tests; restore writes each back.
     */
    private final List<JsonObject> touched = new ArrayList<>();

    /** The seeded application, put back after the test (the server lives for the whole run). */
    static JsonObject seeded(List<JsonObject> touched, String applicationId) {
        // Records the application object as the server returns it at this moment. Callers must
        // call this before any step that changes the application, so restore has the earlier state
        // to put back.
        JsonObject a = StandIn.server().state().application(applicationId);
        touched.add(a);
        return a;
    }

    @After
    public void restore() {
        // Each recorded application is handed back to putApplication, in the order recorded.
        for (JsonObject a : touched) StandIn.server().state().putApplication(a);
    }

    static String status(String applicationId) {
        // Reads the status string straight from the server's state, so it reflects what requests
        // stored, not what a screen shows.
        return StandIn.server().state().application(applicationId).get("status").getAsString();
    }

    /** The rows a to-do list shows, by customer name. */
    static List<String> names(RecyclerView list) {
        // Only rows currently laid out are counted, which is why the class asks for a tall screen;
        // rows further down would be missed.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            // Rows whose binding is not NeedDealItemBinding are skipped, so the list holds only
            // customer names.
            if (row instanceof NeedDealItemBinding) out.add(((NeedDealItemBinding) row).tvCustomerName.getText().toString());
        }
        return out;
    }

    static void clickRow(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            // Clicks the first row whose customer name matches, and stops there.
            if (row instanceof NeedDealItemBinding && name.contentEquals(((NeedDealItemBinding) row).tvCustomerName.getText())) {
                click(row.getRoot());
                return;
            }
        }
        // Reached only when no laid-out row matches, so a missing or off-screen row fails the test
        // with its name.
        throw new AssertionError("no row " + name);
    }

    /** Opens the detail of an application as the list does, for the logged-in account. */
    static BaseFormBinding detail(String applicationId) {
        // Builds the detail screen with the same applicationId extra the list passes, as the
        // account logged in beforehand.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), NeedDealDetailsActivity.class);
        intent.putExtra("applicationId", applicationId);
        NeedDealDetailsActivity activity = Robolectric.buildActivity(NeedDealDetailsActivity.class, intent).setup().get();
        BaseFormBinding form = binding(activity);
        // The name is filled only after the server answers, so callers get a form whose fields are
        // loaded.
        await(() -> form.tvName.getText().length() > 0);
        return form;
    }

    /** The binding of an activity's content view. */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        // The first child of android.R.id.content is the view set as the content, and its data
        // binding is returned. The type is unchecked, so a wrong T fails with a ClassCastException
        // where the caller assigns the result.
        return DataBindingUtil.getBinding(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** A document the stand-in serves at this address: a PDF whose text (UCS-2 hex strings) holds the words. */
    static void assertPdfShows(String url, String... words) throws java.io.IOException {
        // ISO-8859-1 maps each byte to one char, so the document's bytes survive unchanged as a
        // string to search.
        String pdf = new String(new java.net.URL(url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
        // A body that does not start with "%PDF-" fails before any word is checked.
        assertTrue(pdf.startsWith("%PDF-"));
        // Each word is turned into four upper-case hex digits per UTF-16 unit, so "AB" is searched
        // as "00410042". The word itself is the failure message.
        for (String w : words) assertTrue(w, pdf.contains(w.chars().mapToObj(ch -> String.format("%04X", ch)).collect(java.util.stream.Collectors.joining())));
    }

    static Intent started(View anyView) {
        // The view's context is assumed to be the activity itself; any other context fails the
        // cast.
        Activity activity = (Activity) anyView.getContext();
        // peek waits without taking the intent; the get on the next line takes it, so a second
        // call sees the next one.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeCounterOpensTheListWhoseDetailReturnsAnOrder() {
        // Recorded before the return moves the status to "09".
        seeded(touched, "AP20240107");
        MainActivity1 main = StandIn.openTabs("13800000002", "Sub12345");
        FragmentHomeBinding home = StandIn.tab(main, HomeFragment.class);
        click(home.auditorLayout);
        Intent listIntent = shadowOf(main).getNextStartedActivity();
        // The home counter must open the list with deal_type 3.
        assertEquals(3, listIntent.getIntExtra("deal_type", 0));

        NeedDealListActivity listActivity = Robolectric.buildActivity(NeedDealListActivity.class, listIntent).setup().get();
        BaseListBinding list = binding(listActivity);
        // Rows arrive from the server, so the test waits for exactly three before checking their
        // order.
        await(() -> names(list.rvNeedDeal).size() == 3);
        assertEquals(List.of("钱二", "孙三", "郑七"), names(list.rvNeedDeal));

        clickRow(list.rvNeedDeal, "郑七");
        // The detail screen is reopened with the applicationId the list's intent carried, so the
        // id it passes is tested too.
        BaseFormBinding form = detail(started(list.rvNeedDeal).getStringExtra("applicationId"));
        assertEquals("RQ20240107", form.tvAppNo.getText().toString());
        assertEquals(View.VISIBLE, form.llApproved.getVisibility());

        click(form.btnSave); // 退回
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming the return starts the common result screen with code 2 and stores status
        // "09".
        Intent result = started(form.btnSave);
        assertEquals(NeedDealCommonResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(2, result.getIntExtra("result_code", -1));
        assertEquals("09", status("AP20240107"));
    }

    @Test
    public void searchFindsByNameOrPhoneAcrossTheToDoGroups() {
        StandIn.logIn("13800000002", "Sub12345");
        NeedDealListSearchActivity activity = Robolectric.buildActivity(NeedDealListSearchActivity.class).setup().get();
        BaseSearchBinding search = binding(activity);

        search.etKeyword.setText("13900000010");
        // The search runs on the editor's search action, not on each typed character.
        search.etKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Exactly one row must match the phone number across the to-do groups.
        await(() -> names(search.rvNeedDeal).size() == 1);
        assertEquals("陈十", names(search.rvNeedDeal).get(0));
    }

    @Test
    public void aStepTheStatusNoLongerAllowsIsRefused() {
        seeded(touched, "AP20240107");
        StandIn.logIn("13800000002", "Sub12345");
        // The detail is loaded before the server-side change, so the screen still offers the old
        // step.
        BaseFormBinding form = detail("AP20240107");
        // meanwhile the order is returned from another device
        JsonObject changed = StandIn.server().state().application("AP20240107");
        changed.addProperty("status", "09");
        // Writing the changed status straight into server state plays the part of another device.
        StandIn.server().state().putApplication(changed);

        click(form.btnSave);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // The server's refusal reaches the screen as a toast whose text contains "订单状态已变更".
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("订单状态已变更"));
        // Nothing is started after the refusal, so no result screen appears.
        assertNull(shadowOf((Activity) form.btnSave.getContext()).getNextStartedActivity());
    }

    @Test
    public void aMainAccountMayOnlyLook() {
        // Nothing is seeded because the refusal is expected to leave the status at "07".
        StandIn.logIn("13800000001", "Main1234");
        BaseFormBinding form = detail("AP20240107");

        click(form.btnSave);
        // The refusal comes as a toast before any confirmation dialog is shown.
        assertEquals("无操作权限", ShadowToast.getTextOfLatestToast());
        assertEquals("07", status("AP20240107"));
    }
    @Test
    public void aFundingReturnIsSentBackToTheDealer() {
        // Recorded before the return moves the status to "09".
        seeded(touched, "AP20240110");
        StandIn.logIn("13800000002", "Sub12345");
        BaseFormBinding form = detail("AP20240110");

        click(form.btnSave); // 退回
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // The same return button on this application gives result code 10 rather than the 2 seen
        // in the first test.
        assertEquals(10, started(form.btnSave).getIntExtra("result_code", -1));
        assertEquals("09", status("AP20240110"));
    }
}
