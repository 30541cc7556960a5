/*
 * These tests cover push messages end to end. A login sets the JPush alias and stores it under
 * "push_alias". StandIn.push delivers a message, and PushMessageHelper stores it, counts the
 * unread messages and loads pages. Counting, loading and MessageActivity's list all take only the
 * messages of the alias in "push_alias". The helpers either seed the store directly or build the
 * list, idle the main looper and open rows. Each test uses its own alias because the stored
 * messages survive into later tests.
 */
package com.welbera.mobile.cheryfs2.view.activity.mine;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.FragmentHomeBinding;
import com.welbera.mobile.cheryfs2.binding.FragmentMineBinding;
import com.welbera.mobile.cheryfs2.binding.PushMessageBaseBinding;
import com.welbera.mobile.cheryfs2.binding.RecyclerToolbarBaseBinding;
import com.welbera.mobile.cheryfs2.common.utilcode.SPUtils;
import com.welbera.mobile.cheryfs2.model.dao.entity.PushMessage;
import com.welbera.mobile.cheryfs2.model.dao.helper.PushMessageHelper;
import com.welbera.mobile.cheryfs2.view.activity.MainActivity1;
import com.welbera.mobile.cheryfs2.view.activity.account.AccountDetailActivity;
import com.welbera.mobile.cheryfs2.view.activity.account.LoginActivity;
import com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealDetailsActivity;
import com.welbera.mobile.cheryfs2.view.fragment.HomeFragment;
import com.welbera.mobile.cheryfs2.view.fragment.MineFragment;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Push messages: delivered for the account's alias, stored, listed, read; paging, clearing, other aliases. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    /**
     * The activity is built with an empty or a given intent. The looper is idled for 300 ms so
     * that the delayed first load has filled the adapter before the caller counts the rows.
     */
    private static RecyclerToolbarBaseBinding list(Intent intent) {
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        RecyclerToolbarBaseBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.recyclerview));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return binding;
    }

    /** The adapter's rows (the list puts its refresh header before them). */
    private static int rows(RecyclerToolbarBaseBinding binding) {
        // The count is read straight from the adapter with no header offset. Only openRow adds one
        // for the header.
        return binding.recyclerView.getAdapter().getItemCount();
    }

    private static Intent openRow(RecyclerToolbarBaseBinding binding, int row) {
        // Idling first lets the list lay out its view holders. Without that,
        // findViewHolderForAdapterPosition could return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Adapter position 0 holds the refresh header, so message row n is at position n + 1.
        click(binding.recyclerView.findViewHolderForAdapterPosition(row + 1).itemView);
        // Starts are read from the application shadow. This returns null when the click started
        // nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * This counter is shared by every test in the class, because the stored messages outlive each
     * test.
     */
    private static long notificationId = 1000;

    private static void stored(String alias, int type, String title, int readStatus) {
        // The counter is pre-incremented, so the first message stored gets 1001 and every stored
        // message has a distinct notification id. The title is passed in both text positions.
        PushMessageHelper.insertMessage(new PushMessage(null, type, title, title, "2026-12-17 10:00", "C1", readStatus, ++notificationId, alias));
    }

    /** This device holds the alias, as after a login (one alias per test: the DAO outlives a test's app). */
    private static void aliasSet(String alias) {
        JPushInterface.setAlias(RuntimeEnvironment.getApplication(), 110, alias);
        // The alias is written to "push_alias" after setAlias returns, so the test waits for it.
        // Everything the store lists or counts depends on this value.
        await(() -> alias.equals(SPUtils.getInstance().getString("push_alias")));
    }

    @Test
    public void aMessageSentToTheAccountIsStoredListedAndRead() {
        ActivityController<MainActivity1> controller = Robolectric.buildActivity(MainActivity1.class, StandIn.logIn("13800000001", "Main1234")).setup();
        FragmentHomeBinding home = StandIn.tab(controller.get(), HomeFragment.class);
        // The login sets the alias asynchronously, and a push sent earlier would go to no alias
        // here.
        await(() -> "13800000001".equals(SPUtils.getInstance().getString("push_alias")));

        StandIn.push("13800000001", 2, "系统通知", "您的资料已审核通过", "");
        await(() -> PushMessageHelper.countUnread() == 1);
        // Pausing and resuming makes the home tab reload the latest message and the unread dot.
        controller.pause().resume();
        assertEquals("您的资料已审核通过", home.messageText.getText().toString());
        assertEquals(View.VISIBLE, home.unreadDot.getVisibility());

        click(home.messageLayout);
        Intent messages = shadowOf(controller.get()).getNextStartedActivity();
        RecyclerToolbarBaseBinding binding = list(messages);
        assertEquals(1, rows(binding));
        Intent detail = openRow(binding, 0);
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        MessageDetailActivity shown = Robolectric.buildActivity(MessageDetailActivity.class, detail).setup().get();
        PushMessageBaseBinding message = DataBindingUtil.findBinding(shown.findViewById(R.id.tv_title));
        assertEquals("系统通知", message.tvTitle.getText().toString());

        controller.pause().resume();
        // Opening the detail marks the message read. After the next resume there are no unread
        // messages and the dot is hidden.
        assertEquals(0, PushMessageHelper.countUnread());
        assertEquals(View.GONE, home.unreadDot.getVisibility());
    }

    @Test
    public void afterALogOutTheNextAccountOnTheDeviceGetsItsOwnMessages() {
        ActivityController<MainActivity1> first = Robolectric.buildActivity(MainActivity1.class, StandIn.logIn("13800000002", "Sub12345")).setup();
        await(() -> "13800000002".equals(SPUtils.getInstance().getString("push_alias")));
        click(StandIn.<FragmentMineBinding>tab(first.get(), MineFragment.class).logoutView);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> shadowOf(first.get()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(first.get()).getNextStartedActivity().getComponent().getClassName());
        first.pause().stop().destroy(); // the login screen takes the tabs' place

        Robolectric.buildActivity(MainActivity1.class, StandIn.logIn("13800000004", "Audit123")).setup();
        await(() -> "13800000004".equals(SPUtils.getInstance().getString("push_alias")));
        assertEquals("13800000004", JPushInterface.getAlias(RuntimeEnvironment.getApplication()));
        StandIn.push("13800000002", 2, "子账号通知", "发给已退出的账号", "");
        StandIn.push("13800000004", 2, "审核通知", "发给当前账号", "");
        // Only the message for 13800000004, the alias now set, is counted and listed. The message
        // sent to the logged-out account is not.
        await(() -> PushMessageHelper.countUnread() == 1);
        assertEquals("审核通知", PushMessageHelper.loadPage(1, 20).get(0).getTitle());
        assertEquals(1, PushMessageHelper.loadPage(1, 20).size());
    }

    @Test
    public void onlyTheCurrentAliasIsListedAndClearingDeletesItsReadMessages() {
        aliasSet("A2");
        stored("A2", 2, "已读", 1);
        stored("A2", 2, "未读", 0);
        stored("B2", 2, "他人已读", 1);
        RecyclerToolbarBaseBinding binding = list(new Intent());
        // Two messages are stored for A2, so the list shows only those two and leaves out B2's.
        assertEquals(2, rows(binding));

        click(binding.tvRight);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Clearing deletes only A2's read message, which leaves the unread one in the list and in
        // the count.
        assertEquals(1, rows(binding));
        assertEquals(1, PushMessageHelper.countUnread());
        SPUtils.getInstance().put("push_alias", "B2");
        // Switching "push_alias" to B2 shows that B2's read message was not deleted by A2's clear.
        assertEquals(1, PushMessageHelper.loadPage(1, 20).size());
    }

    @Test
    public void theListPagesByTwentyAndMessageTypesOpenTheirScreens() {
        aliasSet("A3");
        for (int i = 0; i < 23; i++) stored("A3", 2, "通知" + i, 1);
        stored("A3", 1, "待办", 0);
        stored("A3", 0, "账号审批", 0);
        RecyclerToolbarBaseBinding binding = list(new Intent());
        // 25 messages are stored: the first page holds 20, and loadMore adds the remaining 5.
        assertEquals(20, rows(binding));
        binding.recyclerView.loadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(25, rows(binding));

        // Rows 0 and 1 are the two messages stored last, so the list is expected newest first.
        // Type 0 opens AccountDetailActivity and type 1 opens NeedDealDetailsActivity.
        assertEquals(AccountDetailActivity.class.getName(), openRow(binding, 0).getComponent().getClassName());
        assertEquals(NeedDealDetailsActivity.class.getName(), openRow(binding, 1).getComponent().getClassName());
        // Opening both unread rows leaves no unread message for A3.
        assertEquals(0, PushMessageHelper.countUnread());
    }
}
