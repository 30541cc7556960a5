/*
 * Upload screen for one image category. start puts the ImageType, its list position, and the
 * instanceId and spCode strings into the intent; onCreate restores them into fields that the
 * ImageUploadPresenter reads through the getters, and titles the screen with the type's node name.
 * Picker results and permission answers are relayed to the presenter: a granted camera (30) or
 * storage write (31) permission retries requestPermissionsAndPick, and a refusal shows a toast.
 * The back key is sent to presenter.confirmExit instead of closing the screen directly.
 */
package com.welbera.mobile.cheryfs2.view.activity.applyflow;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ImageListBaseBinding;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.pojo.ImageType;
import com.welbera.mobile.cheryfs2.presenter.apply.ImageUploadPresenter;

public class ImageUploadActivity extends BaseActivity{
    private ImageType imageType;
    private int typePosition;
    private String instanceId;
    private String spCode;
    private ImageListBaseBinding binding;
    private ImageUploadPresenter presenter;

    public static void start(Context context,
            ImageType imageType, int typePosition, String instanceId, String spCode) {
        Intent intent = new Intent(context, ImageUploadActivity.class);
        // It is read back with getSerializableExtra and a cast, so ImageType has to remain
        // Serializable.
        intent.putExtra("image_type", imageType);
        intent.putExtra("type_position", typePosition);
        intent.putExtra("instanceId", instanceId);
        intent.putExtra("spCode", spCode);
        context.startActivity(intent);
    }

    public ImageType getImageType() {
        return imageType;
    }

    public int getTypePosition() {
        return typePosition;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public String getSpCode() {
        return spCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_upload);
        bindToolbar(binding.toolbar, binding.ivBack);

        Intent intent = getIntent();
        imageType = (ImageType)intent.getSerializableExtra("image_type");
        // Defaults to 0 when the extra is missing; getIntExtra already returns an int, so the cast
        // changes nothing.
        typePosition = (int)intent.getIntExtra("type_position",0);
        instanceId = intent.getStringExtra("instanceId");
        spCode = intent.getStringExtra("spCode");

        // This requires a non-null image_type extra and runs before the presenter is created.
        binding.tvTitle.setText(imageType.getNodeName());

        presenter = new ImageUploadPresenter(binding, this);
        binding.setImageHandler(presenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter handles the picker result before the base class does.
        presenter.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // camera permission request
            case 30:
                if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Both grant branches call the same method, so the pick resumes whichever
                    // permission was just granted.
                    presenter.requestPermissionsAndPick();
                } else {
                    ToastUtils.showShort(R.string.perm_camera_not_grant);
                }
                break;
            // storage write permission request
            case 31:
                if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    presenter.requestPermissionsAndPick();
                } else {
                    ToastUtils.showShort(R.string.perm_write_not_grant);
                }
                break;
        }
        // The base class receives every result, including codes this switch does not handle.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving the screen depends entirely on what
        // confirmExit does.
        presenter.confirmExit();
    }
}
