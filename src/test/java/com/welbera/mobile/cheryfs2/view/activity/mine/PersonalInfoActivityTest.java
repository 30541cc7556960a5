/*
 * Opens the personal info screen from the Mine tab and taps the avatar, which starts the image
 * selector for a result. The test writes a 300x200 JPEG, returns its path as the selection and
 * runs the crop screen the activity then requests. It feeds the crop result back and expects a
 * 200x200 head.jpg in the files dir. The test then checks that the server account holds that
 * file's Base64 and that a new login saves the same bytes locally.
 */
package com.welbera.mobile.cheryfs2.view.activity.mine;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.FragmentMineBinding;
import com.welbera.mobile.cheryfs2.binding.UserHeadBinding;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.view.activity.MainActivity1;
import com.welbera.mobile.cheryfs2.view.fragment.MineFragment;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * The avatar picker opens; the picked picture is cropped square, compressed and uploaded; the
 * server keeps it and the next login shows it again.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {

    @Test
    public void pickedAvatarIsUploadedAndComesBackAfterLogin() throws Exception {
        // Camera and storage permissions are granted first, so the avatar tap goes straight to the
        // picker instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity1 main = StandIn.openTabs("13800000015", "Sub12345");
        FragmentMineBinding mine = StandIn.tab(main, MineFragment.class);
        // The header has no binding field here, so the test clicks the Mine root's first child.
        click(((ViewGroup) mine.getRoot()).getChildAt(0));
        PersonalInfoActivity activity = StandIn.follow(main, PersonalInfoActivity.class);
        UserHeadBinding head = DataBindingUtil.findBinding(activity.findViewById(R.id.toolbar));

        click(head.contentLayout);
        IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
        // A 300x200 picture is picked; the crop screen cuts it square into head.jpg.
        File picked = new File(activity.getCacheDir(), "picked.jpg");
        try (OutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picked.getPath());
        // The picker's answer is the list of paths under "select_result", here a single path.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        // The selection makes the activity start the crop screen for a result, and that request is
        // built into a real UCropActivity.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, request).setup().get();
        click(crop.findViewById(android.R.id.button1));
        // The crop's own result code and intent are handed back to the requesting activity.
        shadowOf(activity).receiveResult(request, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        File cropped = new File(activity.getFilesDir(), "head.jpg");
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(cropped.getPath(), size);
        // The 300x200 source cut square gives 200x200, the shorter side.
        assertEquals(200, size.outWidth);
        assertEquals(200, size.outHeight);
        byte[] image = Files.readAllBytes(cropped.toPath());
        // The upload sends the cropped file's bytes as standard Base64, and the server keeps that
        // exact string as headImage.
        String sent = Base64.getEncoder().encodeToString(image);
        await(() -> sent.equals(StandIn.server().state().account("13800000015").get("headImage").getAsString()));
        // The locally saved avatar must have the same length as the cropped file.
        await(() -> new File(UserInfoHelper.getHeadImage()).length() == image.length);

        StandIn.logIn("13800000015", "Sub12345");
        // Login opens the next screen before it has saved the server's picture.
        await(() -> !UserInfoHelper.getHeadImage().isEmpty());
        // The avatar saved after login must match the uploaded bytes exactly.
        assertArrayEquals(image, Files.readAllBytes(new File(UserInfoHelper.getHeadImage()).toPath()));
    }
}
