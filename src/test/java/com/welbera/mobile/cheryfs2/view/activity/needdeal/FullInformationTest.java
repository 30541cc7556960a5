package com.welbera.mobile.cheryfs2.view.activity.needdeal;

import static com.welbera.mobile.cheryfs2.StandIn.click;
import static com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealTest.binding;
import static com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealTest.detail;
import static com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealTest.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.BaseFormBinding;
import com.welbera.mobile.cheryfs2.binding.H5InformationBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J13 the full-information page: opened at the page the server names; its script's calls open the next screens. */
@RunWith(RobolectricTestRunner.class)
public class FullInformationTest {

    @Test
    public void theFullInformationPageOpensAndItsResultShows() {
        StandIn.logIn("13800000002", "Sub12345");
        BaseFormBinding form = detail("AP20240003");
        click(form.tvNext); // 录入全量信息
        Intent h5 = started(form.tvNext);
        assertEquals(H5InformationActivity.class.getName(), h5.getComponent().getClassName());

        H5InformationActivity page = Robolectric.buildActivity(H5InformationActivity.class, h5).setup().get();
        H5InformationBinding web = binding(page);
        assertEquals(StandIn.server().baseUrl() + "view/html5/fullInfo.html?custRequestNo=RQ20240003&status=06", web.webView.getUrl());

        // the page's script calls the bridge "androidNative" (no script runs under Robolectric)
        page.toResult("1", "AP20240003");
        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals(NeedDealCommonResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getIntExtra("result_code", -1));
    }
}
