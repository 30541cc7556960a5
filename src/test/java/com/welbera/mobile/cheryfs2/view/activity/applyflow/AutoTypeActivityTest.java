/*
 * Exercises the dealer-side application steps one screen at a time. Each test either builds its
 * screen from the Intent the previous step started or resumes a saved application through
 * ApplyInfoActivityTest.resume. phoneStep reaches the phone check from the dashboard. The ID card,
 * liveness and collection-result screens receive scanner and scan results through direct
 * onActivityResult calls or hand-built extras. Wherever the card or liveness SDK asks for its
 * licence, the tests expect the 授权失败 toast and check that the flow goes no further by itself.
 */
package com.welbera.mobile.cheryfs2.view.activity.applyflow;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.binding;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.AutoTypeBaseBinding;
import com.welbera.mobile.cheryfs2.binding.IdCardBaseBinding;
import com.welbera.mobile.cheryfs2.binding.IdCardPhotoBinding;
import com.welbera.mobile.cheryfs2.binding.ResultBaseBinding;
import com.welbera.mobile.cheryfs2.binding.PhoneLoginBaseBinding;
import com.welbera.mobile.cheryfs2.binding.ApplyDetailBinding2;
import com.welbera.mobile.cheryfs2.binding.ApplyLayoutBinding;
import com.welbera.mobile.cheryfs2.binding.AuthorizeBindingBase;
import com.welbera.mobile.cheryfs2.view.activity.apply.ApplyUnCommitActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.CollectResultActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.ResultActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.TemplateActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The step-by-step application from the dashboard: car type, applicant's phone check, ID card photos, the card read and confirmed, the liveness result, authorization letter, preview and submit. */
@RunWith(RobolectricTestRunner.class)
public class AutoTypeActivityTest {

    /** Logs in a sub-account (the dealer entries are its), opens the dashboard's application entry and picks a new car. */
    private ConfirmPhoneNumActivity phoneStep() {
        Intent type = StandIn.dashboard(home -> home.subAccountEntryFirst);
        // The sub-account entry must open the car-type choice, and picking the new-car option must
        // then put auto_type 1 on the phone step's Intent.
        assertEquals(AutoTypeActivity.class.getName(), type.getComponent().getClassName());
        AutoTypeActivity autoType = Robolectric.buildActivity(AutoTypeActivity.class, type).setup().get();
        click(((AutoTypeBaseBinding) binding(autoType)).autoTypeNew);
        Intent phone = shadowOf(autoType).getNextStartedActivity();
        assertEquals(1, phone.getIntExtra("auto_type", 0));
        return Robolectric.buildActivity(ConfirmPhoneNumActivity.class, phone).setup().get();
    }

    @Test
    public void theApplicantsPhoneIsCheckedThenTheIdCardStepStopsAtTheLicenceRefusal() {
        ConfirmPhoneNumActivity confirm = phoneStep();
        PhoneLoginBaseBinding form = binding(confirm);
        form.phoneInput.setText("13700000099");
        // The test asks for a code by clicking titleText. Only after the check_smscode toast does
        // it read the code the server recorded for this number.
        click(form.titleText);
        await(() -> RuntimeEnvironment.getApplication().getString(R.string.check_smscode).equals(ShadowToast.getTextOfLatestToast()));
        form.smsCodeInput.setText(StandIn.server().lastSmsCode("13700000099"));
        form.privacyCheckBox.setChecked(true);
        // The latest toast is kept so the await below stops either when a screen starts or when a
        // different toast appears, such as a server refusal.
        String sent = ShadowToast.getTextOfLatestToast();
        click(form.submitButton);
        await(() -> shadowOf(confirm).peekNextStartedActivity() != null || !sent.equals(ShadowToast.getTextOfLatestToast()));
        Intent idCard = shadowOf(confirm).getNextStartedActivity();
        // The toast text is the failure message, and a missing Intent compares as null. A refused
        // submit therefore fails here with its reason, not with a NullPointerException on the next
        // line.
        assertEquals(ShadowToast.getTextOfLatestToast(), IdCardActivity.class.getName(), idCard == null ? null : idCard.getComponent().getClassName());
        assertEquals("13700000099", idCard.getStringExtra("phone"));

        // the stand-in SDK refuses the licence: the app says so and the photo views stop taking taps
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        IdCardActivity photos = Robolectric.buildActivity(IdCardActivity.class, idCard).setup().get();
        await(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
        IdCardPhotoBinding photoForm = binding(photos);
        assertFalse(photoForm.ivFront.isClickable());
        assertFalse(photoForm.ivBack.isClickable());
    }

    @Test
    public void aWrongOrMissingCodeKeepsTheApplicantOnThePhoneStepAndLeavingAsksFirst() {
        ConfirmPhoneNumActivity confirm = phoneStep();
        PhoneLoginBaseBinding form = binding(confirm);
        form.phoneInput.setText("13700000098");
        form.smsCodeInput.setText("123456");
        form.privacyCheckBox.setChecked(true);
        click(form.submitButton);
        // Submitting before any code was requested fails on that alone, even though the code field
        // and the privacy box are filled.
        assertEquals("请发送验证码", ShadowToast.getTextOfLatestToast());

        click(form.titleText);
        await(() -> RuntimeEnvironment.getApplication().getString(R.string.check_smscode).equals(ShadowToast.getTextOfLatestToast()));
        String sent = StandIn.server().lastSmsCode("13700000098");
        // Whichever code was sent, the one typed differs from it: 000000, unless that was the
        // code, in which case 111111.
        form.smsCodeInput.setText(sent.equals("000000") ? "111111" : "000000");
        click(form.submitButton);
        await(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(confirm).getNextStartedActivity());

        // leaving the flow asks first
        confirm.onBackPressed();
        assertFalse(confirm.isFinishing());
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        click(warning.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(confirm.isFinishing());
    }

    /** The names on the unfinished-applications list. */
    private static List<String> names(RecyclerView rows) {
        // Measuring and laying out first creates the row views that the loop reads.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 10000);
        List<String> names = new ArrayList<>();
        // Rows are read from adapter position 1 through getItemCount() inclusive, and each row's
        // first child is the TextView with the applicant's name.
        for (int i = 1; i <= rows.getAdapter().getItemCount(); i++) {
            names.add(((TextView) ((ViewGroup) rows.findViewHolderForAdapterPosition(i).itemView).getChildAt(0)).getText().toString());
        }
        return names;
    }

    @Test
    public void theAuthorizationLetterIsShownAndAgreeingLeadsToTheBaseInformation() {
        // This application is saved at the authorization-letter step, so resuming it opens
        // TemplateActivity, which is granted storage access before it is built.
        Intent next = ApplyInfoActivityTest.resume("何十九");
        assertEquals(TemplateActivity.class.getName(), next.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TemplateActivity letter = Robolectric.buildActivity(TemplateActivity.class, next).setup().get();
        AuthorizeBindingBase page = binding(letter);

        click(page.btSubmit);
        // Submitting before rbCheck is ticked only shows the agree-protocol toast; once it is
        // ticked, the letter leads to ApplyInfoActivity.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.alert_please_agree_protocol), ShadowToast.getTextOfLatestToast());
        page.rbCheck.setChecked(true);
        click(page.btSubmit);
        await(() -> shadowOf(letter).peekNextStartedActivity() != null);
        assertEquals(ApplyInfoActivity.class.getName(), shadowOf(letter).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLastStepPreviewsTheSavedApplicationAndSubmitsIt() {
        Intent next = ApplyInfoActivityTest.resume("秦十八");
        assertEquals(PreviewInfoActivity.class.getName(), next.getComponent().getClassName());

        PreviewInfoActivity preview = Robolectric.buildActivity(PreviewInfoActivity.class, next).setup().get();
        ApplyDetailBinding2 page = binding(preview);
        // statusText holds the sex at once, while nationText's marriage status arrives later and
        // is awaited; issueText holds the full home address.
        assertEquals("男", page.statusText.getText().toString());
        await(() -> "已婚".equals(page.nationText.getText().toString()));
        assertEquals("北京市北京市东城区示例路18号", page.issueText.getText().toString());
        click(page.submitButton);
        await(() -> shadowOf(preview).peekNextStartedActivity() != null);
        Intent result = shadowOf(preview).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());

        // submitted: the server no longer lists it as unfinished
        ApplyUnCommitActivity again = Robolectric.buildActivity(ApplyUnCommitActivity.class).setup().get();
        RecyclerView left = ((ApplyLayoutBinding) binding(again)).rvApply;
        await(() -> left.getAdapter().getItemCount() > 0);
        assertFalse(names(left).contains("秦十八"));
    }

    /** A photo of one side of a card, as the card scanner hands it over (the stand-in reads its printed lines). */
    private static Intent cardSide(int side, String printed) {
        // The printed lines travel as UTF-8 bytes under idcardimg_bitmap. In the test below, side
        // 1 carries the front's lines and side 2 the back's.
        return new Intent().putExtra("side", side).putExtra("idcardimg_bitmap", printed.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void theCardReadFromItsPhotosIsConfirmedAndTheLivenessImagesLeadToTheGuarantor() {
        // Logs in directly and builds the ID card screen from hand-made phone and auto_type extras
        // instead of going through the phone step.
        StandIn.logIn("13800000002", "Sub12345");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        IdCardActivity photos = Robolectric.buildActivity(IdCardActivity.class,
                new Intent().putExtra("phone", "13700000041").putExtra("auto_type", 1)).setup().get();
        await(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
        // the scanner's results (its licence refused, the screen still takes them) and the next button
        photos.onActivityResult(100, Activity.RESULT_OK, cardSide(1, "姓名 孔三三\n性别 男\n民族 汉\n出生 19900303\n住址 示例市示例路33号\n公民身份号码 110101199003030036"));
        photos.onActivityResult(100, Activity.RESULT_OK, cardSide(2, "签发机关 示例市公安局\n有效期限 2020.01.01-2040.01.01"));
        click(((ViewGroup) ((IdCardPhotoBinding) binding(photos)).getRoot()).getChildAt(2));
        Intent read = shadowOf(photos).getNextStartedActivity();
        assertEquals(IdcardInfoActivity.class.getName(), read.getComponent().getClassName());

        // the server reads the card and starts the requisition; confirmed, the liveness scan's licence is refused
        IdcardInfoActivity info = Robolectric.buildActivity(IdcardInfoActivity.class, read).setup().get();
        IdCardBaseBinding card = binding(info);
        // The card number appears only once the server's read of the card returns, so it is
        // awaited.
        await(() -> "110101199003030036".equals(card.idNumberText.getText().toString()));
        assertEquals("男", card.tvSex.getText().toString());
        // The toast count is taken because the latest toast already reads 授权失败 from the photo
        // screen. Comparing text alone would pass at once, while a higher count proves the confirm
        // click showed a new toast.
        int toasts = ShadowToast.shownToastCount();
        click(card.retakeButton); // bound to onConfirmClick
        await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());

        // the scan's result goes on to the collection result, whose images the server takes
        Intent scan = new Intent().putExtra("result", "{\"result\":\"检测通过\"}").putExtra("delta", "d1")
                .putExtra("image_best", new byte[]{1}).putExtra("image_env", new byte[]{2})
                .putExtra("image_action1", new byte[]{3}).putExtra("image_action2", new byte[]{4}).putExtra("image_action3", new byte[]{5});
        // Request code 41 carries the liveness scan's result and images; the cancelled-scan test
        // gives CollectResultActivity the same req_code. The Intent this call starts is built into
        // that screen unchanged.
        info.onActivityResult(41, Activity.RESULT_OK, scan);
        CollectResultActivity result = Robolectric.buildActivity(CollectResultActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        ResultBaseBinding page = binding(result);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.photo_collect_success), page.resultText.getText().toString());
        // The collection result's button leads to the guarantor step. Resuming the applicant
        // afterwards also lands on GuarantorActivity, which shows the progress was stored on the
        // server.
        click(page.button);
        await(() -> shadowOf(result).peekNextStartedActivity() != null);
        assertEquals(GuarantorActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertEquals(GuarantorActivity.class.getName(), ApplyInfoActivityTest.resume("孔三三").getComponent().getClassName());
    }

    @Test
    public void aCancelledScanOffersARetryWhichStopsAtTheLicenceRefusal() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The collection result is built directly as if request 41 came back RESULT_CANCELED: it
        // shows the living_defeat toast and relabels its button test_again.
        CollectResultActivity result = Robolectric.buildActivity(CollectResultActivity.class,
                new Intent().putExtra("req_code", 41).putExtra("res_code", Activity.RESULT_CANCELED)).setup().get();
        ResultBaseBinding page = binding(result);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.living_defeat), ShadowToast.getTextOfLatestToast());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.test_again), page.button.getText().toString());
        // The retry asks the SDK again, meets the refused licence and starts no screen.
        click(page.button);
        await(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(result).getNextStartedActivity());
    }
}
