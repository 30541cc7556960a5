/*
 * Creates, authorizes, edits and withdraws applications against the StandIn server, checking both
 * the screens and the server's stored records. Before each test, the ids the server already lists
 * for SP0001 are recorded and a sub-account logs in. Every screen is built through start, which
 * keeps its controller, so the @After step can destroy them all and then delete only the
 * applications created during the test. Customer-side authorization is done by posting to the
 * server directly, as a signing party would.
 */
package com.welbera.mobile.cheryfs2.view.activity.applyflow;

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

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.AuthorizationBinding;
import com.welbera.mobile.cheryfs2.binding.FragmentHomeBinding;
import com.welbera.mobile.cheryfs2.binding.GuarantorBinding;
import com.welbera.mobile.cheryfs2.view.activity.MainActivity1;
import com.welbera.mobile.cheryfs2.view.fragment.HomeFragment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.ServerState;

/** Create an application (CreatApply → ElectronicAuthorization → SystemPrequalification) on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CreatApplyActivityTest {

    /**
     * A customer ID number the server accepts. The refusal test changes only its last character,
     * which passes the app's format check but is rejected by the server with its own message.
     */
    private static final String CUSTOMER_ID = "110101198506151230";
    private static final String GUARANTOR_ID = "110105199003204564";

    /**
     * Application ids present under SP0001 before the test, so clean-up leaves them alone.
     */
    private final Set<String> before = new HashSet<>();
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private Intent main;

    @Before
    public void logIn() {
        // The ids are read before logging in, so only applications the test itself creates are
        // removed afterwards.
        for (JsonObject a : state().applications("SP0001")) before.add(a.get("applicationId").getAsString());
        main = StandIn.logIn("13800000002", "Sub12345");
    }

    /** Leaves the dealer's to-dos as the data file has them, for the other tests of the run. */
    @After
    public void removeCreatedApplications() {
        // closed screens leave the app's event bus, so later location fixes don't reach them
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        for (JsonObject a : state().applications("SP0001")) {
            if (!before.contains(a.get("applicationId").getAsString())) state().removeApplication(a.get("applicationId").getAsString());
        }
    }

    private static ServerState state() {
        return StandIn.server().state();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // The controller is kept so the screen is destroyed after the test even when an assertion
        // fails first, since JUnit runs @After either way.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    private CreatApplyActivity open(Intent intent) {
        CreatApplyActivity activity = start(CreatApplyActivity.class, intent);
        // The form is found through its submit button's view. The screen counts as ready once it
        // has checked the new-car option itself.
        GuarantorBinding form = DataBindingUtil.findBinding(activity.findViewById(R.id.btn_submit));
        await(() -> form.rbAutoTypeNew.isChecked());
        return activity;
    }

    private static GuarantorBinding form(CreatApplyActivity activity) {
        return DataBindingUtil.findBinding(activity.findViewById(R.id.btn_submit));
    }

    /** The customer's side: a party signs the authorization on the page the server's SMS opens. */
    private static void authorize(String applicationId, String idNo) throws Exception {
        // setDoOutput(true) turns the request into a POST carrying the body below, and
        // getResponseCode sends it and reads the status that must be 200.
        HttpURLConnection c = (HttpURLConnection) new URL(StandIn.server().baseUrl() + "customer/authorize").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("applicationId=" + applicationId + "&idNo=" + idNo).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    private static Intent submitForm(CreatApplyActivity activity) {
        // Clicking tvSelectCoborrower sends the form; the Intent this starts, the authorization
        // step, is returned for the caller to build.
        click(form(activity).tvSelectCoborrower);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void createsAnApplicationThatIsAuthorizedAndSubmittedForPreCheck() throws Exception {
        MainActivity1 home = start(MainActivity1.class, main);
        FragmentHomeBinding homeTab = StandIn.tab(home, HomeFragment.class);
        // The home tab's createApplyImage opens the create screen, whose Intent open then builds
        // and waits on.
        click(homeTab.createApplyImage);
        CreatApplyActivity create = open(shadowOf(home).getNextStartedActivity());
        GuarantorBinding form = form(create);
        form.etCustomerName.setText("张三");
        form.etCustomerId.setText(CUSTOMER_ID);
        click(form.btnSubmit);
        form.etGuarantor1Name.setText("李四");
        form.etGuarantor1Id.setText(GUARANTOR_ID);
        // Popup item 1 is the parents relation; the validation test shows the form refuses a
        // guarantor without one.
        StandIn.pickPopup(form.tvSelectGuarantor1, 1);
        assertEquals("父母", form.tvSelectGuarantor1.getText().toString());

        Intent authIntent = submitForm(create);
        String id = authIntent.getStringExtra("create_rid");
        assertEquals("1", state().application(id).get("todoStatus").getAsString());

        ElectronicAuthorizationActivity auth = start(ElectronicAuthorizationActivity.class, authIntent);
        AuthorizationBinding rows = DataBindingUtil.findBinding(auth.findViewById(R.id.rl_apply));
        await(() -> "张三".contentEquals(rows.tvNameType1.getText()));
        assertEquals("李四", rows.tvNameType3.getText().toString());
        assertEquals("未授权", rows.tvStatusType3.getText().toString());
        // The guarantor shows in row 3 as not yet authorized, and row 2 is hidden.
        assertEquals(View.GONE, rows.llAuthType2.getVisibility());
        click(rows.tvSubmit);
        // Submitting before any party has authorized only shows status_no_right.
        assertEquals(auth.getString(R.string.status_no_right), ShadowToast.getTextOfLatestToast());

        // Both parties authorize through the server's customer endpoint. btnAction is then
        // clicked, and both rows are awaited until they read as authorized.
        authorize(id, CUSTOMER_ID);
        authorize(id, GUARANTOR_ID);
        click(rows.btnAction);
        await(() -> "已授权".contentEquals(rows.tvStatusType1.getText()) && "已授权".contentEquals(rows.tvStatusType3.getText()));

        click(rows.tvSubmit);
        await(() -> shadowOf(auth).peekNextStartedActivity() != null);
        assertEquals(SystemPrequalificationActivity.class.getName(), shadowOf(auth).getNextStartedActivity().getComponent().getClassName());
        assertTrue(auth.isFinishing());
        JsonObject stored = state().application(id);
        assertEquals("04", stored.get("status").getAsString());
        assertEquals("3", stored.get("todoStatus").getAsString());
        assertEquals("13800000002", stored.get("owner").getAsString());
    }

    @Test
    public void emptyOrInvalidFieldsGiveTheAppsMessages() {
        // A null Intent opens an empty create form.
        CreatApplyActivity create = open(null);
        GuarantorBinding form = form(create);

        // The checks fire in order: customer name first, then the 14-character ID number, then the
        // guarantor's missing relation. Each one stops the submit with its own toast.
        click(form.tvSelectCoborrower);
        assertEquals("请填写申请人姓名", ShadowToast.getTextOfLatestToast());
        form.etCustomerName.setText("张三");
        form.etCustomerId.setText("11010119850615");
        click(form.tvSelectCoborrower);
        assertEquals("申请人的身份证号有误！", ShadowToast.getTextOfLatestToast());
        form.etCustomerId.setText(CUSTOMER_ID);
        click(form.btnSubmit);
        form.etGuarantor1Name.setText("李四");
        form.etGuarantor1Id.setText(GUARANTOR_ID);
        click(form.tvSelectCoborrower);
        assertEquals("请选择担保人和申请人关系", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(create).getNextStartedActivity());
    }

    @Test
    public void aServerRefusalShowsItsMessage() {
        CreatApplyActivity create = open(null);
        GuarantorBinding form = form(create);
        form.etCustomerName.setText("张三");
        form.etCustomerId.setText("110101198506151231");

        click(form.tvSelectCoborrower);
        // The server's refusal arrives after a round trip, so its message is awaited rather than
        // read at once.
        await(() -> "申请人身份证号码校验未通过".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(create).getNextStartedActivity());
    }

    @Test
    public void editReopensTheFormAndWithdrawTakesTheApplicationOffTheToDos() {
        CreatApplyActivity create = open(null);
        form(create).etCustomerName.setText("王五");
        form(create).etCustomerId.setText(CUSTOMER_ID);
        Intent authIntent = submitForm(create);
        String id = authIntent.getStringExtra("create_rid");
        ElectronicAuthorizationActivity auth = start(ElectronicAuthorizationActivity.class, authIntent);
        AuthorizationBinding rows = DataBindingUtil.findBinding(auth.findViewById(R.id.rl_apply));
        await(() -> "王五".contentEquals(rows.tvNameType1.getText()));

        // tvCreateApply reopens the create form, which fills the saved name back in later (hence
        // the await) along with the ID number.
        click(rows.tvCreateApply);
        CreatApplyActivity edit = open(shadowOf(auth).getNextStartedActivity());
        await(() -> "王五".contentEquals(form(edit).etCustomerName.getText()));
        assertEquals(CUSTOMER_ID, form(edit).etCustomerId.getText().toString());

        click(rows.ivRefresh);
        click(auth.findViewById(R.id.ll_cancle_order));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        await(auth::isFinishing);
        assertEquals("03", state().application(id).get("status").getAsString());
        assertEquals("0", state().application(id).get("todoStatus").getAsString());
    }
}
