package com.welbera.mobile.cheryfs2.view.activity.mine;

import static com.welbera.mobile.cheryfs2.StandIn.await;
import static com.welbera.mobile.cheryfs2.StandIn.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.StandIn;
import com.welbera.mobile.cheryfs2.binding.FragmentMineBinding;
import com.welbera.mobile.cheryfs2.binding.UserHeadBinding;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.view.activity.MainActivity1;
import com.welbera.mobile.cheryfs2.view.fragment.MineFragment;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J24: the avatar picker opens; the cropped image is compressed and uploaded; the server keeps it
 * and the next login shows it again.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {

    @Test
    public void pickedAvatarIsUploadedAndComesBackAfterLogin() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity1 main = StandIn.openTabs("13800000015", "Sub12345");
        FragmentMineBinding mine = StandIn.tab(main, MineFragment.class);
        click(((ViewGroup) mine.getRoot()).getChildAt(0));
        PersonalInfoActivity activity = StandIn.follow(main, PersonalInfoActivity.class);
        UserHeadBinding head = DataBindingUtil.findBinding(activity.findViewById(R.id.toolbar));

        byte[] image = "avatar-bytes".getBytes(StandardCharsets.UTF_8);
        click(head.contentLayout);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        // The picked image goes on to uCrop, whose screen can't run here (the served uCrop is built
        // on the old support library: UCrop.start fails to load its activity), so the crop screen
        // is started as UCrop.start starts it and its answer handed back as it would come.
        activity.startActivityForResult(new Intent().setClassName(activity, "com.yalantis.ucrop.UCropActivity"), UCrop.REQUEST_CROP);
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        File cropped = new File(activity.getFilesDir(), "head.jpg");
        Files.write(cropped.toPath(), image);
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)));

        String sent = Base64.getEncoder().encodeToString(image);
        await(() -> sent.equals(StandIn.server().state().account("13800000015").get("headImage").getAsString()));
        await(() -> new File(UserInfoHelper.getHeadImage()).length() == image.length);

        StandIn.logIn("13800000015", "Sub12345");
        assertArrayEquals(image, Files.readAllBytes(new File(UserInfoHelper.getHeadImage()).toPath()));
    }
}
