package com.welbera.mobile.cheryfs2.view.activity.account;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.ActivityAccountDetailBinding;
import com.welbera.mobile.cheryfs2.binding.BaseToolbarListBinding;
import com.welbera.mobile.cheryfs2.binding.FragmentHomeBinding;
import com.welbera.mobile.cheryfs2.view.activity.MainActivity1;
import com.welbera.mobile.cheryfs2.view.activity.other.ResultActivity;
import com.welbera.mobile.cheryfs2.view.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** The main account manages its dealer's sub-accounts: list, filter, search, approve, disable, enable. */
@RunWith(RobolectricTestRunner.class)
public class AccountManageActivityTest {

    private final StandInServer server = StandIn.server();

    private ActivityController<AccountManageActivity> openList() {
        MainActivity1 main = StandIn.openTabs("13800000011", "Main1234");
        FragmentHomeBinding home = StandIn.tab(main, HomeFragment.class);
        // The account tool is expected at position 0 of the home tool list; the assertion below
        // fails if that tap starts another screen.
        click(StandIn.item(home.toolList, 0));
        Intent manage = shadowOf(main).getNextStartedActivity();
        assertEquals(AccountManageActivity.class.getName(), manage.getComponent().getClassName());
        return Robolectric.buildActivity(AccountManageActivity.class, manage).setup();
    }

    private static BaseToolbarListBinding list(AccountManageActivity activity) {
        return DataBindingUtil.findBinding(activity.findViewById(R.id.toolbar));
    }

    /** The login names the list shows. */
    private static String shown(AccountManageActivity activity) {
        RecyclerView rv = list(activity).rvList;
        // Lays the list out 4000 pixels tall so every row gets a bound view holder, since rows
        // that are not laid out have no holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        StringBuilder out = new StringBuilder();
        // Starts at 1 because position 0 is the list's header; an empty list yields "", which the
        // approval test waits for.
        for (int i = 1; i <= rv.getAdapter().getItemCount(); i++) {
            out.append(findLogin(rv, i)).append(' ');
        }
        return out.toString().trim();
    }

    private static String findLogin(RecyclerView rv, int position) {
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        // A row without a holder, for instance one still beyond the laid-out height, reads as "?"
        // instead of failing.
        return holder == null ? "?" : textsOf(holder.itemView);
    }

    private static String textsOf(View v) {
        // Takes the first TextView, searching depth first, whose text starts with "138" as the
        // row's login name; "" tells the caller to keep looking in the next child.
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith("138")) return ((TextView) v).getText().toString();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                String t = textsOf(((android.view.ViewGroup) v).getChildAt(i));
                if (!t.isEmpty()) return t;
            }
        }
        return "";
    }

    private AccountDetailActivity openDetail(AccountManageActivity activity, String loginName) {
        await(() -> shown(activity).contains(loginName));
        // what a row tap does (AccountListPresenter): a tap on the stand-in list's row reports no position
        AccountDetailActivity.start(activity, loginName);
        AccountDetailActivity detail = StandIn.follow(activity, AccountDetailActivity.class);
        ActivityAccountDetailBinding b = DataBindingUtil.findBinding(detail.findViewById(R.id.toolbar));
        // The detail is loaded from the server, so this waits until either of the two name fields
        // shows the account.
        await(() -> loginName.contentEquals(b.loginNameText.getText()) || loginName.contentEquals(b.accountText.getText()));
        return detail;
    }

    @Test
    public void approvingAWaitingSubAccountTakesItOffTheWaitingList() {
        ActivityController<AccountManageActivity> controller = openList();
        AccountManageActivity activity = controller.get();
        await(() -> shown(activity).contains("13800000014"));
        // Switches the list to the waiting filter through its menu; the wait then needs the list
        // to show exactly the one waiting account.
        list(activity).actionMenu.getMenu().performIdentifierAction(R.id.account_auditing, 0);
        await(() -> "13800000014".equals(shown(activity)));

        AccountDetailActivity detail = openDetail(activity, "13800000014");
        ActivityAccountDetailBinding b = DataBindingUtil.findBinding(detail.findViewById(R.id.toolbar));
        // The waiting layout, with its approve button, is only expected for an account that is
        // still pending.
        assertEquals(View.VISIBLE, b.layoutWaiting.getVisibility());
        click(b.agreeButton);
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent result = shadowOf(detail).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        // The result screen is checked only by its arg_type extra; disabling and enabling below
        // expect 13 and 14.
        assertEquals(11, result.getIntExtra("arg_type", 0));

        // Takes the list back through stop and restart as it would go on returning from the detail
        // screen, then refreshes it; with the waiting filter still on, the approved account no
        // longer appears.
        controller.pause().stop().restart().start().resume();
        list(activity).rvList.refresh();
        await(() -> "".equals(shown(activity)));
        // and the approved account now logs in
        assertEquals(MainActivity1.class.getName(), StandIn.logIn("13800000014", "Sub12345").getComponent().getClassName());
    }

    @Test
    public void disableThenEnableASubAccountAndSearch() {
        AccountManageActivity activity = openList().get();
        // Searches by a keyword from the account's data; the title tap is what runs the search,
        // and the wait needs one matching account.
        list(activity).etKeyword.setText("重置");
        click(list(activity).tvTitle);
        await(() -> "13800000013".equals(shown(activity)));

        AccountDetailActivity detail = openDetail(activity, "13800000013");
        ActivityAccountDetailBinding b = DataBindingUtil.findBinding(detail.findViewById(R.id.toolbar));
        click(b.disableButton);
        // Disabling asks first; the positive button confirms it.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(13, shadowOf(detail).getNextStartedActivity().getIntExtra("arg_type", 0));
        assertEquals(3, server.state().account("13800000013").get("status").getAsInt());

        // Opens a new detail screen for the same account, so the disabled state is read back from
        // the server.
        AccountDetailActivity again = openDetail(activity, "13800000013");
        ActivityAccountDetailBinding b2 = DataBindingUtil.findBinding(again.findViewById(R.id.toolbar));
        assertEquals(View.VISIBLE, b2.layoutDisabled.getVisibility());
        click(b2.enableButton);
        await(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(14, shadowOf(again).getNextStartedActivity().getIntExtra("arg_type", 0));
        assertEquals(1, server.state().account("13800000013").get("status").getAsInt());
    }

    @Test
    public void aSubAccountMayNotManageAccounts() {
        StandIn.logIn("13800000015", "Sub12345");
        // Built without an intent after a sub-account login; the screen must refuse on its own,
        // and the wait needs the refusal text as the latest toast.
        AccountManageActivity activity = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        await(() -> "子账号无此权限".equals(ShadowToast.getTextOfLatestToast()));
    }
}
