/*
 * Checks ApplyUnCommitActivity: which unfinished applications it lists, which screen each row
 * resumes to, search filtering, and cancelling rows singly or in a selection. open reaches the
 * list from the dashboard. names, row and opened read rows by customer name after a forced layout,
 * mapping list indexes to adapter positions that start at 1. Cancellations are confirmed by
 * building a fresh list that loads again from the server.
 */
package com.welbera.mobile.cheryfs2.view.activity.apply;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.ApplyLayoutBinding;
import com.welbera.mobile.cheryfs2.model.http.reqbean.OrderBean;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.ApplyInfoActivity;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.GuarantorActivity;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.PreviewInfoActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.SearchActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.TemplateActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Unfinished applications: list, resume at the saved step, search, cancel one or several. */
@RunWith(RobolectricTestRunner.class)
public class ApplyUnCommitActivityTest {

    /** Logs in, opens the dashboard and its unfinished-applications entry, and waits for the list. */
    private ApplyUnCommitActivity open() {
        // The dashboard entry here is rowB.
        Intent next = StandIn.dashboard(home -> home.rowB);
        assertEquals(ApplyUnCommitActivity.class.getName(), next.getComponent().getClassName());
        ApplyUnCommitActivity activity = Robolectric.buildActivity(ApplyUnCommitActivity.class, next).setup().get();
        await(() -> binding(activity).rvApply.getAdapter().getItemCount() > 0);
        return activity;
    }

    /**
     * The layout's binding is found through its toolbar view.
     */
    private static ApplyLayoutBinding binding(ApplyUnCommitActivity activity) {
        return DataBindingUtil.findBinding(activity.findViewById(R.id.toolbar));
    }

    /** The customer names of the rows shown. */
    private static List<String> names(ApplyUnCommitActivity activity) {
        // Rows are read from position 1 up to the item count after a tall layout. Each name is the
        // row's first text with the selection marks ☑ and ☐ and their space removed, so names
        // compare the same in selection mode.
        RecyclerView rv = binding(activity).rvApply;
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 10000);
        List<String> names = new ArrayList<>();
        for (int i = 1; i <= rv.getAdapter().getItemCount(); i++) {
            LinearLayout row = (LinearLayout) rv.findViewHolderForAdapterPosition(i).itemView;
            names.add(((TextView) row.getChildAt(0)).getText().toString().replace("☑ ", "").replace("☐ ", ""));
        }
        return names;
    }

    private static LinearLayout row(ApplyUnCommitActivity activity, String name) {
        // Names are indexed from 0 while rows start at position 1, so the index gets 1 added: a
        // name at index 2 is row 3, and a missing name gives 0 and fails the assert.
        int position = names(activity).indexOf(name) + 1;
        assertTrue(name + " listed", position > 0);
        return (LinearLayout) binding(activity).rvApply.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Clicks the named row and returns the class it started. getNextStartedActivity removes that
     * intent, so the next call reads only its own.
     */
    private static String opened(ApplyUnCommitActivity activity, String name) {
        click(row(activity, name));
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void listsTheDealersUnfinishedApplicationsAndResumesEachAtItsSavedStep() {
        ApplyUnCommitActivity activity = open();
        List<String> names = names(activity);
        // The list holds only this dealer's unsubmitted applications; one from another dealer and
        // one already submitted are absent.
        assertTrue(names.contains("郑七"));
        assertFalse("another dealer's", names.contains("褚十一"));
        assertFalse("submitted", names.contains("卫十二"));

        // Each row resumes at its saved step, so these four rows open four different screens.
        assertEquals(GuarantorActivity.class.getName(), opened(activity, "吴六"));
        assertEquals(ApplyInfoActivity.class.getName(), opened(activity, "郑七"));
        assertEquals(PreviewInfoActivity.class.getName(), opened(activity, "冯九"));
        assertEquals(TemplateActivity.class.getName(), opened(activity, "陈十"));

        // step 1 goes back to the liveness scan, whose licence the stand-in SDK refuses
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(row(activity, "王八"));
        await(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
        // When the licence is refused, no screen is started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void searchFiltersTheListAndClearingTheKeywordShowsAllAgain() {
        ApplyUnCommitActivity activity = open();
        ApplyLayoutBinding binding = binding(activity);
        click(binding.ivRight);
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());

        // The search screen's answer is handed back directly: a customer name with empty dates,
        // under search_arg.
        OrderBean.ReqSearch arg = new OrderBean.ReqSearch();
        arg.custName = "郑七";
        arg.beginDate = "";
        arg.endDate = "";
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("search_arg", arg));
        await(() -> names(activity).size() == 1);
        assertEquals("郑七", names(activity).get(0));
        // A filtered list shows the condition bar.
        assertEquals(View.VISIBLE, binding.llCondition.getVisibility());

        // tvSubmit clears the keyword; the full list returns and the bar hides.
        click(binding.tvSubmit);
        await(() -> names(activity).size() > 1);
        assertEquals(View.GONE, binding.llCondition.getVisibility());
    }

    @Test
    public void oneOrSeveralApplicationsAreCancelledOnTheServer() {
        ApplyUnCommitActivity activity = open();
        // one, through its delete action
        LinearLayout actions = (LinearLayout) row(activity, "韩十五").getChildAt(4);
        click(actions.getChildAt(1));
        await(() -> !names(activity).contains("韩十五"));

        // several: a long press starts the selection, a tap adds a row, the title cancels them
        row(activity, "杨十六").performLongClick();
        click(row(activity, "朱十七"));
        // tvTitle cancels both selected rows, the long-pressed one included.
        click(binding(activity).tvTitle);
        await(() -> !names(activity).contains("朱十七"));
        assertFalse(names(activity).contains("杨十六"));

        // the server no longer has them: a fresh list agrees
        ApplyUnCommitActivity again = Robolectric.buildActivity(ApplyUnCommitActivity.class).setup().get();
        await(() -> binding(again).rvApply.getAdapter().getItemCount() > 0);
        List<String> left = names(again);
        assertFalse(left.contains("韩十五") || left.contains("杨十六") || left.contains("朱十七"));
        assertTrue(left.contains("吴六"));
    }
}
