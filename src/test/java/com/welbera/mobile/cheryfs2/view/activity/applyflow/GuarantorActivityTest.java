/*
 * Drives GuarantorActivity under Robolectric for two requisitions reached through
 * ApplyInfoActivityTest.resume, which returns the intent the app would open next for a named
 * applicant. Each test recovers the GuarantorBinding2 from the toolbar and fills the form. It
 * sends an SMS code, reads the delivered code back from StandIn.server(), then taps next and
 * expects TemplateActivity. The first test also walks the refusals in order: no marriage status,
 * then no guarantor that agrees with the server's record. The second covers a married applicant
 * whose spouse becomes the co-applicant.
 */
package com.welbera.mobile.cheryfs2.view.activity.applyflow;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static com.welbera.mobile.cheryfs2.StandIn.pickPopup;
import static com.welbera.mobile.cheryfs2.view.activity.applyflow.ApplyInfoActivityTest.resume;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.GuarantorBinding2;
import com.welbera.mobile.cheryfs2.view.activity.other.TemplateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The dashboard application's guarantor step: marriage status and a guarantor from the server's dictionaries, saved (codes go to the guarantor), checked, then the authorization letter; a married applicant's spouse as co-applicant. */
@RunWith(RobolectricTestRunner.class)
public class GuarantorActivityTest {

    @Test
    public void aGuarantorIsSavedCheckedAndTheAuthorizationLetterFollows() {
        // resume reports where the named applicant's requisition stands; the assertion pins the
        // flow at the guarantor step before the screen is built.
        Intent next = resume("吕二一");
        assertEquals(GuarantorActivity.class.getName(), next.getComponent().getClassName());
        GuarantorActivity step = Robolectric.buildActivity(GuarantorActivity.class, next).setup().get();
        // The binding is found from any view inside the layout, and the toolbar is the anchor;
        // changing its id breaks every lookup below.
        GuarantorBinding2 form = DataBindingUtil.findBinding(step.findViewById(R.id.toolbar));
        click(form.tvNext);
        // With nothing chosen, next stops at the first check, the marriage status, and reports it
        // in a toast.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.marry_no_select), ShadowToast.getTextOfLatestToast());

        // Index 0 of the marriage popup is the unmarried entry; the order of the dictionary behind
        // the popup decides which index is which.
        pickPopup(form.tvMarryStatus, 0);
        assertEquals("未婚", form.tvMarryStatus.getText().toString());
        // nobody added yet: the server has no record to agree with
        click(form.tvNext);
        // This check needs the server's answer, so the toast arrives later and await polls for it
        // instead of asserting at once.
        await(() -> RuntimeEnvironment.getApplication().getString(R.string.alert_guarantor_no_finished).equals(ShadowToast.getTextOfLatestToast()));

        // rbYes2 turns on the guarantor part; the relation at index 5 and the name, id and phone
        // fill it before the code is sent.
        form.rbYes2.setChecked(true);
        pickPopup(form.tvRelate2, 5);
        form.etGuarantorFirstName.setText("担保人甲");
        form.etGuarantorFirstId.setText("110101197001010010");
        form.etGuarantorFirstPhone.setText("13700000031");
        click(form.btnSendCode);
        await(() -> "发送短信成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The server keeps the last code per phone number; the test checks only that a
        // six-character code was recorded for the guarantor's number.
        assertEquals(6, StandIn.server().lastSmsCode("13700000031").length());

        click(form.tvNext);
        // The next screen starts after the server accepts the save and check, so peek inside await
        // waits for it and get afterwards consumes it.
        await(() -> shadowOf(step).peekNextStartedActivity() != null);
        assertEquals(TemplateActivity.class.getName(), shadowOf(step).getNextStartedActivity().getComponent().getClassName());
        // checked: the requisition now resumes at the authorization letter
        assertEquals(TemplateActivity.class.getName(), resume("吕二一").getComponent().getClassName());
    }

    @Test
    public void aMarriedApplicantsSpouseIsTheCoApplicantAndLocksTheMarriageStatus() {
        Intent next = resume("孔二二");
        GuarantorActivity step = Robolectric.buildActivity(GuarantorActivity.class, next).setup().get();
        GuarantorBinding2 form = DataBindingUtil.findBinding(step.findViewById(R.id.toolbar));
        // married (dictionary 12's 9105): the spouse's part opens
        pickPopup(form.tvMarryStatus, 1);
        // Choosing the married entry at index 1 makes llSpouse visible; the spouse's name, id,
        // phone and income are filled next.
        assertEquals(View.VISIBLE, form.llSpouse.getVisibility());
        form.etSpouseName.setText("配偶乙");
        form.etSpouseId.setText("110101199103030033");
        form.etSpousePhone.setText("13700000032");
        form.etSpouseIncome.setText("6000");
        // the co-applicant is the spouse (dictionary 9's 9702): no fields of its own
        form.rbYes1.setChecked(true);
        pickPopup(form.tvRelate1, 0);
        assertEquals("配偶", form.tvRelate1.getText().toString());
        // With the spouse chosen as the relation, the separate co-applicant fields are hidden
        // because the spouse fields already describe the co-applicant.
        assertEquals(View.GONE, form.llCoborrowerInfo.getVisibility());
        // Once the spouse is the co-applicant the marriage status is locked; tapping it only shows
        // the disabled toast.
        click(form.tvMarryStatus);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.alert_marry_staus_disable), ShadowToast.getTextOfLatestToast());

        // the code goes to the spouse's phone, the co-applicant's
        click(form.btnSendCode);
        await(() -> "发送短信成功！".equals(ShadowToast.getTextOfLatestToast()));
        // A code is recorded under the spouse's number, which is the co-applicant phone in this
        // case.
        assertEquals(6, StandIn.server().lastSmsCode("13700000032").length());
        click(form.tvNext);
        await(() -> shadowOf(step).peekNextStartedActivity() != null);
        assertEquals(TemplateActivity.class.getName(), shadowOf(step).getNextStartedActivity().getComponent().getClassName());
    }
}
