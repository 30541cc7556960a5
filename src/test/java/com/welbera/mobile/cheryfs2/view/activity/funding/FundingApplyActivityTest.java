/*
 * Checks FundingApplyActivity, opened from the dashboard's second sub-account entry. It lists
 * funding applications, and each row opens the screen that belongs to its node. open waits for the
 * server's list. openRow lays out the RecyclerView so rows have view holders, matches each row's
 * first child against an instance id, taps the match and returns the started intent.
 * FundingContractTest reuses open and openRow to reach its contract step.
 */
package com.welbera.mobile.cheryfs2.view.activity.funding;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.ToolbarRecyclerBinding;
import com.welbera.mobile.cheryfs2.binding.WebViewBinding2;
import com.welbera.mobile.cheryfs2.view.activity.other.HintActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Funding applications on the dashboard: the list by node, each node opening its own step. */
@RunWith(RobolectricTestRunner.class)
public class FundingApplyActivityTest {

    static ToolbarRecyclerBinding binding(FundingApplyActivity activity) {
        // The binding comes from the toolbar, which shares the layout with the list and its action
        // menu.
        return DataBindingUtil.findBinding(activity.findViewById(R.id.toolbar));
    }

    static FundingApplyActivity open() {
        // dashboard taps the home entry chosen by the lambda and returns the intent it started.
        Intent next = StandIn.dashboard(home -> home.subAccountEntrySecond);
        assertEquals(FundingApplyActivity.class.getName(), next.getComponent().getClassName());
        FundingApplyActivity list = Robolectric.buildActivity(FundingApplyActivity.class, next).setup().get();
        await(() -> binding(list).recyclerView.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Taps the row of the funding process and returns what it opened (null for nothing). */
    static Intent openRow(FundingApplyActivity list, String instanceId) {
        RecyclerView rv = binding(list).recyclerView;
        // A RecyclerView creates view holders only during layout; a tall 1080 by 10000 layout
        // binds the rows, so findViewHolderForAdapterPosition finds them.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 10000);
        for (int i = 1; i <= rv.getAdapter().getItemCount(); i++) {
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            // A row matches when the text of its first child ends with the id.
            if (((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString().endsWith(instanceId)) {
                click(row);
                return shadowOf(list).getNextStartedActivity();
            }
        }
        // A missing row fails here with its id rather than returning a null intent.
        throw new AssertionError(instanceId + " not listed");
    }

    @Test
    public void eachFundingNodeOpensItsOwnStep() {
        FundingApplyActivity list = open();
        // the dealer's applications at the six funding nodes; another node or dealer is not listed
        assertEquals(6, binding(list).recyclerView.getAdapter().getItemCount());

        Intent back = openRow(list, "FD0001");
        assertEquals(HintActivity.class.getName(), back.getComponent().getClassName());
        // HintActivity with arg_type 12 is the target for FD0001 and also for FD0006; FD0004 gets
        // arg_type 11.
        assertEquals(12, back.getIntExtra("arg_type", 0));
        assertEquals(12, openRow(list, "FD0006").getIntExtra("arg_type", 0));
        Intent notice = openRow(list, "FD0002");
        assertEquals(ApprovalNoticeActivity.class.getName(), notice.getComponent().getClassName());
        ApprovalNoticeActivity page = Robolectric.buildActivity(ApprovalNoticeActivity.class, notice).setup().get();
        WebViewBinding2 web = DataBindingUtil.findBinding(page.findViewById(R.id.toolbar));
        // The notice page loads the server's preNotice path with the instance id as the query
        // parameter.
        assertEquals(StandIn.server().baseUrl() + "funding/preNotice?instanceId=FD0002", shadowOf(web.webView).getLastLoadedUrl());
        Intent car = openRow(list, "FD0003");
        assertEquals(AutoInfoActivity.class.getName(), car.getComponent().getClassName());
        assertEquals(11, openRow(list, "FD0004").getIntExtra("arg_type", 0));
        assertEquals(CheckInfoActivity.class.getName(), openRow(list, "FD0005").getComponent().getClassName());
    }

    @Test
    public void theNodeMenuFiltersTheList() {
        FundingApplyActivity list = open();
        Menu menu = binding(list).actionMenuView.getMenu();
        // The menu item is not there right after setup, so it is awaited before the action is
        // performed.
        await(() -> menu.findItem(R.id.funding_step_contract_upload) != null);
        menu.performIdentifierAction(R.id.funding_step_contract_upload, 0);
        // Filtering to the contract upload node leaves one row, FD0005, which still opens
        // CheckInfoActivity.
        await(() -> binding(list).recyclerView.getAdapter().getItemCount() == 1);
        assertEquals(CheckInfoActivity.class.getName(), openRow(list, "FD0005").getComponent().getClassName());
    }
}
