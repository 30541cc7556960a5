/*
 * Drives the order-inquiry screens under Robolectric: the tab's search form, then
 * OrderQueryActivity, then OrderDetailActivity, checking each screen through its bindings and
 * through the intents it starts. The framework never launches the next screen. Each test takes the
 * intent the previous screen started, checks its target and builds the next activity from it, and
 * calendar answers go back to the form through receiveResult. The StandIn helpers click views,
 * wait on conditions and open the tabs. The order counts and texts asserted are what the tests
 * expect for the account 13800000002.
 */
package com.welbera.mobile.cheryfs2.view.fragment;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.CalenderItemBinding;
import com.welbera.mobile.cheryfs2.binding.FormBinding;
import com.welbera.mobile.cheryfs2.binding.OrderListBaseBinding;
import com.welbera.mobile.cheryfs2.binding.RecyclerBaseBinding;
import com.welbera.mobile.cheryfs2.binding.SearchFilterBindingBase;
import com.welbera.mobile.cheryfs2.model.http.reqbean.OrderBean;
import com.welbera.mobile.cheryfs2.view.activity.MainActivity1;
import com.welbera.mobile.cheryfs2.view.activity.apply.OrderDetailActivity;
import com.welbera.mobile.cheryfs2.view.activity.apply.OrderQueryActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.CalendarActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.SearchActivity;
import com.welbera.mobile.cheryfs2.view.widget.ChooseCalendarView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The order tab: search form, calendar dates, the order list with its filters, an order's detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderInquiryFragmentTest {

    /**
     * Checks the target first, so a search that opened another screen fails here rather than later
     * on a null binding.
     */
    private static OrderQueryActivity orderList(Intent intent) {
        assertEquals(OrderQueryActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(OrderQueryActivity.class, intent).setup().get();
    }

    /**
     * Builds the request the search form sends, under the same extra arg_req, so the list can be
     * tested without going through the form.
     */
    private static OrderQueryActivity orderList(String custName, String beginDate, String endDate) {
        OrderBean.ReqSearch request = new OrderBean.ReqSearch();
        request.custName = custName;
        request.beginDate = beginDate;
        request.endDate = endDate;
        return orderList(new Intent(RuntimeEnvironment.getApplication(), OrderQueryActivity.class).putExtra("arg_req", request));
    }

    /** Picks a day of the last month the calendar shows and returns the calendar's answer. */
    private static Intent pickDay(ShadowActivity.IntentForResult opened, int day) {
        assertEquals(CalendarActivity.class.getName(), opened.intent.getComponent().getClassName());
        // The picker is built from the very intent the form started, so extras such as arg_start
        // reach it.
        CalendarActivity picker = Robolectric.buildActivity(CalendarActivity.class, opened.intent).setup().get();
        RecyclerBaseBinding months = DataBindingUtil.findBinding(picker.findViewById(R.id.recyclerview));
        int last = months.recyclerView.getAdapter().getItemCount();
        // Lets the main looper run for 100 ms so the month list is laid out and its view holders
        // exist before one is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder month = months.recyclerView.findViewHolderForAdapterPosition(last);
        ChooseCalendarView grid = DataBindingUtil.<CalenderItemBinding>getBinding(month.itemView).calendarView;
        Calendar now = Calendar.getInstance();
        now.set(Calendar.DAY_OF_MONTH, 1);
        // The grid is taken to start at Sunday in column 0, as DAY_OF_WEEK counts Sunday as 1. If
        // the current month's 1st is a Wednesday (4), day 1 is cell 3 and day 10 is cell 12, which
        // is row 1, column 5.
        int cell = now.get(Calendar.DAY_OF_WEEK) - 1 + day - 1;
        // Cells are taken as squares a seventh of the grid wide. With a 700-pixel grid, cell 12 is
        // tapped at its centre, x = 5*100+50 = 550 and y = 1*100+50 = 150.
        float size = grid.getWidth() / 7f;
        float x = (cell % 7) * size + size / 2;
        float y = (cell / 7) * size + size / 2;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make one tap.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        // One tap must finish the picker with RESULT_OK; its result intent is what the caller
        // hands back to the form.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        return shadowOf(picker).getResultIntent();
    }

    @Test
    public void orderTabFindsACustomersOrdersAndShowsOneOrder() {
        MainActivity1 main = StandIn.openTabs("13800000002", "Sub12345");
        SearchFilterBindingBase form = StandIn.tab(main, OrderInquiryFragment.class);

        // A keyword alone is enough for a search; the click on endDateText starts it.
        form.keywordInput.setText("钱二");
        click(form.endDateText);
        OrderQueryActivity query = orderList(shadowOf(main).getNextStartedActivity());
        OrderListBaseBinding list = DataBindingUtil.findBinding(query.findViewById(R.id.rv_order));
        // the dealer's two orders of 钱二, newest first (another dealer's 钱二 is not listed)
        await(() -> list.rvOrder.getAdapter().getItemCount() == 2);
        // The name shows as a removable filter in tvRight; with no dates, tvTitle is hidden.
        assertEquals("钱二", list.tvRight.getText().toString());
        assertEquals(View.GONE, list.tvTitle.getVisibility());

        // Waits until the second row is bound, because findViewHolderForAdapterPosition gives null
        // for a row not yet laid out.
        await(() -> list.rvOrder.findViewHolderForAdapterPosition(1) != null);
        click(list.rvOrder.findViewHolderForAdapterPosition(1).itemView);
        Intent opened = shadowOf(query).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        // Row 1 is the older of the two orders; its id goes to the detail screen under
        // instance_id.
        assertEquals("LC20240301", opened.getStringExtra("instance_id"));
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, opened).setup().get();
        RecyclerView facts = detail.findViewById(R.id.rv_detail);
        // The texts are then looked for anywhere under the screen's root, not in a given row.
        await(() -> facts.getAdapter().getItemCount() == 4);
        View root = detail.findViewById(R.id.rv_detail).getRootView();
        assertTrue(StandIn.shows(root, "钱二"));
        assertTrue(StandIn.shows(root, "C0002"));
        assertTrue(StandIn.shows(root, "示例MPV 1.8T"));
    }

    @Test
    public void aSearchNeedsAKeywordOrBothDatesAndTheEndDateNeedsTheBeginDate() {
        MainActivity1 main = StandIn.openTabs("13800000002", "Sub12345");
        SearchFilterBindingBase form = StandIn.tab(main, OrderInquiryFragment.class);
        // Drops what opening the tabs started, so the final null proves that these clicks started
        // nothing.
        shadowOf(main).clearNextStartedActivities();

        // With neither a keyword nor dates, the search click only shows the toast 查询条件不能为空 ("query
        // conditions must not be empty").
        click(form.endDateText);
        assertEquals("查询条件不能为空", ShadowToast.getTextOfLatestToast());
        // startDateLayout picks the end date; it refuses with 请先选择开始日期 ("choose the begin date
        // first") until a begin date is set.
        click(form.startDateLayout);
        assertEquals("请先选择开始日期", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void datesPickedInTheCalendarBecomeTheSearchRange() {
        MainActivity1 main = StandIn.openTabs("13800000002", "Sub12345");
        SearchFilterBindingBase form = StandIn.tab(main, OrderInquiryFragment.class);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar today = Calendar.getInstance();
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);

        // endDateLayout opens the calendar for the begin date with request code 11; the 1st of the
        // current month is picked and then shows in titleText.
        click(form.endDateLayout);
        ShadowActivity.IntentForResult begin = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(11, begin.requestCode);
        shadowOf(main).receiveResult(begin.intent, Activity.RESULT_OK, pickDay(begin, 1));
        assertEquals(day.format(first.getTime()), form.titleText.getText().toString());

        click(form.startDateLayout);
        ShadowActivity.IntentForResult end = shadowOf(main).getNextStartedActivityForResult();
        // The end-date calendar is given the begin date as arg_start; picking today fills
        // startDateText.
        assertEquals(day.format(first.getTime()), end.intent.getStringExtra("arg_start"));
        shadowOf(main).receiveResult(end.intent, Activity.RESULT_OK, pickDay(end, today.get(Calendar.DAY_OF_MONTH)));
        assertEquals(day.format(today.getTime()), form.startDateText.getText().toString());

        click(form.endDateText);
        OrderBean.ReqSearch request = (OrderBean.ReqSearch) shadowOf(main).getNextStartedActivity().getSerializableExtra("arg_req");
        assertEquals(day.format(first.getTime()), request.beginDate);
        assertEquals(day.format(today.getTime()), request.endDate);
        // Without a keyword, the request carries an empty name, not null.
        assertEquals("", request.custName);

        // a new begin date more than 30 days before the end clears the end date: no search until it is picked again
        Calendar early = (Calendar) first.clone();
        // Two months before the 1st is always more than 30 days before an end date of today.
        early.add(Calendar.MONTH, -2);
        click(form.endDateLayout);
        // The calendar answer is built by hand with the date and calendar extras instead of
        // through the picker.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("date", day.format(early.getTime())).putExtra("calendar", early));
        shadowOf(main).clearNextStartedActivities();
        click(form.endDateText);
        assertEquals("", form.startDateText.getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theOrderListFiltersByNameAndDatesAndClosesWhenNoFilterIsLeft() {
        // Only logs in; the list is opened straight from a request, without the tab.
        StandIn.logIn("13800000002", "Sub12345");
        OrderQueryActivity query = orderList("钱二", "2024-02-03", "2024-02-28");
        OrderListBaseBinding list = DataBindingUtil.findBinding(query.findViewById(R.id.rv_order));
        await(() -> list.rvOrder.getAdapter().getItemCount() == 1);
        assertEquals("2024-02-03/2024-02-28", list.tvTitle.getText().toString());

        // without the name: every order of the range, both end days included
        click(list.tvRight);
        // Removing the name in tvRight reloads the list with the dates alone, which gives both
        // orders, and hides tvRight.
        await(() -> list.rvOrder.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, list.tvRight.getVisibility());

        // Removing the dates leaves no filter, so the list closes itself instead of listing
        // everything.
        click(list.tvTitle);
        assertTrue(query.isFinishing());
    }

    @Test
    public void theDashboardSearchScreenOpensTheOrderList() {
        StandIn.logIn("13800000002", "Sub12345");
        // The type_order search screen opens the same order list when tvLabel2 is clicked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("arg_type", "type_order");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        FormBinding form = DataBindingUtil.findBinding(search.findViewById(R.id.et_keyword));

        form.etInput.setText("周五");
        click(form.tvLabel2);
        OrderQueryActivity query = orderList(shadowOf(search).getNextStartedActivity());
        OrderListBaseBinding list = DataBindingUtil.findBinding(query.findViewById(R.id.rv_order));
        await(() -> list.rvOrder.getAdapter().getItemCount() == 1);
    }
}
