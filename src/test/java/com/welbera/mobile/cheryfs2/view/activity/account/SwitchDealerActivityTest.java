/*
 * Follows a sub-account from the mine tab to SwitchDealerActivity, adds a dealer through
 * AddDealerActivity and switches to it. Along the way it checks row counts, toasts and the dealer
 * stored by UserInfoHelper. The static helpers lay out the list so rows can be counted and
 * clicked, and run the add-dealer screen for a given code.
 */
package com.welbera.mobile.cheryfs2.view.activity.account;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.DealerListBindingBase;
import com.welbera.mobile.cheryfs2.binding.FragmentMineBinding;
import com.welbera.mobile.cheryfs2.binding.SearchBindingBase;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.view.activity.MainActivity1;
import com.welbera.mobile.cheryfs2.view.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A sub-account adds a dealer, then switches to it; the tabs reopen for that dealer. */
@RunWith(RobolectricTestRunner.class)
public class SwitchDealerActivityTest {

    /**
     * Measures and lays out the list at a fixed 1080 by 1920 so its rows get view holders, which
     * the later click by adapter position needs. The returned count is the adapter's.
     */
    private static int rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getAdapter().getItemCount();
    }

    /**
     * Opens AddDealerActivity from the list's tvRight, types the code and submits with the add
     * screen's tvRight. The result shows up as a toast and, on success, as a new row in the list.
     */
    private static SearchBindingBase addDealer(SwitchDealerActivity dealers, String code) {
        DealerListBindingBase list = DataBindingUtil.findBinding(dealers.findViewById(R.id.toolbar));
        click(list.tvRight);
        AddDealerActivity add = StandIn.follow(dealers, AddDealerActivity.class);
        SearchBindingBase form = DataBindingUtil.findBinding(add.findViewById(R.id.toolbar));
        form.etInput.setText(code);
        click(form.tvRight);
        return form;
    }

    @Test
    public void addADealerAndSwitchToIt() {
        MainActivity1 main = StandIn.openTabs("13800000015", "Sub12345");
        FragmentMineBinding mine = StandIn.tab(main, MineFragment.class);
        click(mine.switchDealerLayout);
        SwitchDealerActivity dealers = StandIn.follow(main, SwitchDealerActivity.class);
        DealerListBindingBase list = DataBindingUtil.findBinding(dealers.findViewById(R.id.toolbar));
        // The sub-account starts with its one dealer.
        await(() -> rows(list.rvDealer) == 1);

        addDealer(dealers, "SP0001");
        await(() -> rows(list.rvDealer) == 2);
        assertEquals(dealers.getString(R.string.add_dealer_success), ShadowToast.getTextOfLatestToast());

        // Tapping the new row switches dealer: MainActivity1 is started again, and UserInfoHelper
        // now holds the new code and name.
        click(list.rvDealer.findViewHolderForAdapterPosition(1).itemView);
        await(() -> shadowOf(dealers).peekNextStartedActivity() != null);
        assertEquals(MainActivity1.class.getName(), shadowOf(dealers).getNextStartedActivity().getComponent().getClassName());
        assertEquals("SP0001", UserInfoHelper.getSpCode());
        assertEquals("示例汽车销售一店", UserInfoHelper.getUser().getSpName());
    }

    @Test
    public void unknownOrAlreadyAddedDealerGivesTheServersMessage() {
        StandIn.logIn("13800000015", "Sub12345");
        // Here the dealer list is built directly after logging in, without going through the tabs;
        // each addDealer call opens its own add screen from it.
        SwitchDealerActivity dealers = org.robolectric.Robolectric.buildActivity(SwitchDealerActivity.class).setup().get();
        addDealer(dealers, "SP0000000099");
        await(() -> "经销商代码不存在: SP0000000099".equals(ShadowToast.getTextOfLatestToast()));
        // A dealer already on the list is refused with the server's message.
        addDealer(dealers, "SP0000000003");
        await(() -> "已添加该经销商".equals(ShadowToast.getTextOfLatestToast()));
    }
}
