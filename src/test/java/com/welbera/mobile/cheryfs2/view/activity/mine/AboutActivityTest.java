/*
 * Opens the tabs for a logged-in account, taps About on the Mine tab and checks that the version
 * text is the build's VERSION_NAME with a leading "V".
 */
package com.welbera.mobile.cheryfs2.view.activity.mine;

import static com.welbera.mobile.cheryfs2.StandIn.click;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.welbera.mobile.cheryfs2.BuildConfig;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.FragmentMineBinding;
import com.welbera.mobile.cheryfs2.view.activity.MainActivity1;
import com.welbera.mobile.cheryfs2.view.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** About, from the Mine tab, shows the app's version name. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void aboutShowsTheVersionName() {
        MainActivity1 main = StandIn.openTabs("13800000001", "Main1234");
        FragmentMineBinding mine = StandIn.tab(main, MineFragment.class);
        click(mine.aboutText);
        AboutActivity about = StandIn.follow(main, AboutActivity.class);
        // The expected text is built from BuildConfig, so the test does not need to change when
        // the version changes.
        assertEquals("V" + BuildConfig.VERSION_NAME, ((TextView) about.findViewById(R.id.tv_version_name)).getText().toString());
    }
}
