/*
 * Takes one saved application through the base-information step and checks its validation toasts
 * until it starts the preview. It then resumes the application again to see the saved values, and
 * withdraws it. The resume helper is shared with AutoTypeActivityTest. It drives the
 * unfinished-applications list and returns the Intent of whichever step the server's progress
 * leads to, so each caller asserts the target class before building it.
 */
package com.welbera.mobile.cheryfs2.view.activity.applyflow;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static com.welbera.mobile.cheryfs2.StandIn.pickPopup;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.ApplyDetailBinding2;
import com.welbera.mobile.cheryfs2.binding.ApplyLayoutBinding;
import com.welbera.mobile.cheryfs2.binding.BaseHomeAddressBinding;
import com.welbera.mobile.cheryfs2.model.http.reqbean.OrderBean;
import com.welbera.mobile.cheryfs2.view.activity.apply.ApplyUnCommitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The dashboard application's base-information step: education from the server's dictionary, addresses from the area picker, income and employer; saved, it goes on to the preview. */
@RunWith(RobolectricTestRunner.class)
public class ApplyInfoActivityTest {

    /** Logs in, opens the dashboard's unfinished applications, searches the applicant and resumes the one found: what it opens. */
    static Intent resume(String name) {
        ApplyUnCommitActivity unfinished = Robolectric.buildActivity(ApplyUnCommitActivity.class, StandIn.dashboard(home -> home.rowB)).setup().get();
        // findBinding accepts any view inside a bound layout and walks up to its root, so the
        // toolbar is just a handle on the whole list layout.
        ApplyLayoutBinding list = DataBindingUtil.findBinding(unfinished.findViewById(R.id.toolbar));
        // Waiting for the unfiltered list first keeps its arrival from being mistaken for the
        // search result awaited below.
        await(() -> list.rvApply.getAdapter().getItemCount() > 0);
        click(list.ivRight);
        OrderBean.ReqSearch arg = new OrderBean.ReqSearch();
        arg.custName = name;
        arg.beginDate = "";
        arg.endDate = "";
        // The search screen that ivRight started is never built; its result is fed straight back
        // instead. The started Intent serves as the request, and the search_arg extra carries the
        // applicant's name with both dates empty.
        shadowOf(unfinished).receiveResult(shadowOf(unfinished).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("search_arg", arg));
        RecyclerView rows = list.rvApply;
        await(() -> rows.getAdapter().getItemCount() == 1);
        // Robolectric gives the RecyclerView no layout pass of its own. Measuring it and laying it
        // out on a tall 1080-wide area creates the row views, so findViewHolderForAdapterPosition
        // can return them.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 10000);
        click(rows.findViewHolderForAdapterPosition(1).itemView);
        return shadowOf(unfinished).getNextStartedActivity();
    }

    @Test
    public void theBaseInformationIsCheckedSavedAndPreviewed() {
        Intent next = resume("许二十");
        assertEquals(ApplyInfoActivity.class.getName(), next.getComponent().getClassName());

        ApplyInfoActivity info = Robolectric.buildActivity(ApplyInfoActivity.class, next).setup().get();
        BaseHomeAddressBinding form = DataBindingUtil.findBinding(info.findViewById(R.id.toolbar));
        click(form.fourthLink);
        // With nothing selected, the education check is the first to fail.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.edu_level_no_select), ShadowToast.getTextOfLatestToast());

        // the education list comes from the server's dictionary 15
        pickPopup(form.secondLink, 1);
        assertEquals("本科", form.secondLink.getText().toString());

        StandIn.answerArea(info, form.thirdLink, "北京市", "北京市", "东城区", "示例街道");
        form.homeAddrInput.setText("示例路2号");
        form.monthIncomeInput.setText("999");
        StandIn.answerArea(info, form.firstLink, "北京市", "北京市", "东城区", "示例园区");
        form.companyNameInput.setText("示例公司");
        form.companyPhoneInput.setText("13700000012");
        form.companyDetailAddrInput.setText("示例大厦5层");
        click(form.fourthLink);
        // With every other field filled, a monthly income of 999 is what fails, with
        // income_less_thousand; the 8000 entered below is accepted.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.income_less_thousand), ShadowToast.getTextOfLatestToast());

        form.monthIncomeInput.setText("8000");
        click(form.fourthLink);
        // peekNextStartedActivity leaves the Intent in place, so the await can poll without taking
        // it away from the get call below.
        await(() -> shadowOf(info).peekNextStartedActivity() != null);
        assertEquals(PreviewInfoActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());

        // saved: the requisition now resumes at the preview, which shows what was entered
        Intent again = resume("许二十");
        assertEquals(PreviewInfoActivity.class.getName(), again.getComponent().getClassName());
        PreviewInfoActivity preview = Robolectric.buildActivity(PreviewInfoActivity.class, again).setup().get();
        ApplyDetailBinding2 page = DataBindingUtil.findBinding(preview.findViewById(R.id.toolbar));
        // On this preview page, addressText holds the education, and nameText holds the company's
        // area followed by its detail address, as the assertions show.
        await(() -> "本科".equals(page.addressText.getText().toString()));
        assertEquals("北京市北京市东城区示例园区示例大厦5层", page.nameText.getText().toString());

        // withdrawn from the preview, it is cancelled on the server and the withdrawal result shows
        click(page.agreeButton);
        await(() -> shadowOf(preview).peekNextStartedActivity() != null);
        assertEquals(16, shadowOf(preview).getNextStartedActivity().getIntExtra("arg_type", 0));
    }
}
