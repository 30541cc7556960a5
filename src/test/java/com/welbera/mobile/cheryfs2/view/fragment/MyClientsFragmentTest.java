/*
 * Drives the my-clients tab of the main screen and its search screen against the server's seeded
 * clients. The own list pages 10 clients, then 2 more and a footer. The in-progress list holds 10
 * applications; a row opens its detail, and the icon opens search. Calling a client first asks for
 * CALL_PHONE with request code 11: denial shows a toast and no dialog, and a grant shows the
 * number and dials on confirm. Search by keyword lists only the account's own clients. row scrolls
 * a list until the n-th holder exists and returns its view.
 */
package com.welbera.mobile.cheryfs2.view.fragment;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.MyClientsItemBinding;
import com.welbera.mobile.cheryfs2.binding.NeedDealBinding;
import com.welbera.mobile.cheryfs2.binding.OrderListBindingBase;
import com.welbera.mobile.cheryfs2.view.activity.MainActivity1;
import com.welbera.mobile.cheryfs2.view.activity.mine.MyClientsSearchActivity;
import com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealDetailsActivity;
import com.welbera.mobile.cheryfs2.view.adapter.MyClientsAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The "my clients" tab: own and in-progress lists, paging, a client's detail, calling, search. */
@RunWith(RobolectricTestRunner.class)
public class MyClientsFragmentTest {

    /** The row view of the list's n-th client (1 = first, after the list's header row). */
    private static View row(RecyclerView list, int n) {
        // scrollToPosition only requests a scroll; the holder exists after the next layout pass,
        // hence the await.
        list.scrollToPosition(n);
        await(() -> list.findViewHolderForAdapterPosition(n) != null);
        return list.findViewHolderForAdapterPosition(n).itemView;
    }

    @Test
    public void myClientsPageThroughOwnClientsSwitchToInProgressAndOpenOne() {
        MainActivity1 main = StandIn.openTabs("13800000002", "Sub12345");
        OrderListBindingBase clients = StandIn.tab(main, MyClientsFragment.class);
        MyClientsAdapter adapter = (MyClientsAdapter) clients.recyclerView.getAdapter();

        // the account's own 12 clients: a first page of 10, then the last 2 and the "no more" footer
        await(() -> adapter.getItemCount() == 10);
        MyClientsItemBinding first = DataBindingUtil.getBinding(row(clients.recyclerView, 1));
        assertEquals("赵一", first.tvCustomerName.getText().toString());
        assertEquals("RQ20240001", first.tvNoValue.getText().toString());
        assertEquals("待预审", first.tvStatus.getText().toString());
        // loadMore fetches the next page: the 10 shown plus the last 2 clients plus one footer
        // makes 13 items.
        clients.recyclerView.loadMore();
        await(() -> adapter.getItemCount() == 13);
        // Index 12, the last item, is the no-more footer, with view type 2.
        assertEquals(2, adapter.getItemViewType(12));

        // the in-progress tab: the dealer's 10 applications still in a to-do group, one full page
        click(clients.radioOnTheWay);
        // Switching tabs replaces the list, so the count going back to 10 marks the in-progress
        // page as loaded.
        await(() -> adapter.getItemCount() == 10);

        // The fourth client row of the in-progress list is application AP20240004, passed as
        // applicationId.
        click(row(clients.recyclerView, 4));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(NeedDealDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("AP20240004", detail.getStringExtra("applicationId"));

        click(clients.icon);
        assertEquals(MyClientsSearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void callingAClientNeedsThePhonePermission() {
        MainActivity1 main = StandIn.openTabs("13800000002", "Sub12345");
        OrderListBindingBase clients = StandIn.tab(main, MyClientsFragment.class);
        await(() -> clients.recyclerView.getAdapter().getItemCount() > 1);
        MyClientsItemBinding first = DataBindingUtil.getBinding(row(clients.recyclerView, 1));
        String[] call = {Manifest.permission.CALL_PHONE};

        // The latest dialog is recorded before the click, so assertSame after the denial shows no
        // new dialog appeared.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(first.btnAction);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(11, asked.requestCode);
        // -1 is PERMISSION_DENIED: the fragment answers with the failure toast and shows no
        // number.
        main.onRequestPermissionsResult(11, call, new int[]{-1});
        assertEquals("获取拨打电话权限失败，请开启此程序的相机权限", ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());

        click(first.btnAction);
        // The shadow application is granted the permission before result 0 (PERMISSION_GRANTED) is
        // reported, so the granted state matches the reported result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(call);
        main.onRequestPermissionsResult(11, call, new int[]{0});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's message is the first client's phone number, which the positive button dials
        // with ACTION_CALL.
        assertEquals("13900000001", shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
    }

    @Test
    public void searchFindsOnlyOwnClientsByKeyword() {
        StandIn.logIn("13800000002", "Sub12345");
        MyClientsSearchActivity search = Robolectric.buildActivity(MyClientsSearchActivity.class).setup().get();
        NeedDealBinding form = DataBindingUtil.findBinding(search.findViewById(R.id.et_keyword));
        MyClientsAdapter adapter = (MyClientsAdapter) form.rvNeedDeal.getAdapter();

        form.etKeyword.setText("十");
        click(form.tvTitle);
        // The keyword 十 matches 4 rows, the first being AP20240010.
        await(() -> adapter.getItemCount() == 4);
        click(row(form.rvNeedDeal, 1));
        assertEquals("AP20240010", shadowOf(search).getNextStartedActivity().getStringExtra("applicationId"));

        // 李四 is the dealer's client, but another account's: nothing found, the empty row shows
        form.etKeyword.setText("李四");
        click(form.tvTitle);
        await(() -> adapter.getItemCount() == 1);
        // A count of 1 whose only item has view type 1 is the empty row, not a client.
        assertEquals(1, adapter.getItemViewType(0));
    }
}
