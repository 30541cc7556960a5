/*
 * Lets the user pick, preview, delete and upload the images of one document category. The category
 * and the upload request arrive as JSON strings and go to FundImageUploadPresenter in onCreate.
 * The toolbar back icon and the system back key both call presenter.confirmExit instead of closing
 * the screen. Picked images come back through onActivityResult. A granted answer for permission
 * request 30 or 31 starts picking again through presenter.pickImages.
 */
package com.welbera.mobile.cheryfs2.view.activity.funding;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ImagePreviewBinding;
import com.welbera.mobile.cheryfs2.common.click.JsonUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.pojo.ImageType2;
import com.welbera.mobile.cheryfs2.model.http.reqbean.DatumBean;
import com.welbera.mobile.cheryfs2.presenter.funding.FundImageUploadPresenter;

/**
 * 影像上传: 一个资料类别的影像, 选择 (拍照/相册)、预览、删除、上传。
 */
public class FundImageUploadActivity extends BaseActivity {
    private ImagePreviewBinding binding;
    private FundImageUploadPresenter presenter;

    /**
     * Both are plain beans, so they travel as JSON.
     */
    public static void start(Activity activity, ImageType2 imageType, DatumBean.ReqFundImageUpload uploadRequest) {
        Intent intent = new Intent(activity, FundImageUploadActivity.class);
        intent.putExtra("image_type", JsonUtils.toJson(imageType));
        intent.putExtra("upload_request", JsonUtils.toJson(uploadRequest));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fund_image_upload);
        initToolbar(binding.toolbar);
        // imageView is the toolbar back icon (iv_back). Leaving asks first when newly picked images
        // are not uploaded yet.
        binding.imageView.setOnClickListener(v -> presenter.confirmExit());

        presenter = new FundImageUploadPresenter(binding, this);
        binding.setPresenter(presenter);
        ImageType2 imageType = JsonUtils.fromJson(getIntent().getStringExtra("image_type"), ImageType2.class);
        DatumBean.ReqFundImageUpload uploadRequest = JsonUtils.fromJson(getIntent().getStringExtra("upload_request"), DatumBean.ReqFundImageUpload.class);
        presenter.setParams(imageType, uploadRequest);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called here, so back closes the screen only if the
        // presenter closes it.
        presenter.confirmExit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Images picked in the selector.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Android delivers empty arrays when a permission request is interrupted, and that case is
        // ignored here. This guarantees that grantResults[0] exists in the cases below.
        if (grantResults == null || grantResults.length <= 0)
            return;
        // 30: camera, 31: storage; either grant runs the checks again and opens the selector
        switch (requestCode) {
            case 30:
                // Only the first result is checked. A request for several permissions therefore
                // counts as granted when its first permission is granted.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    presenter.pickImages();
                } else {
                    ToastUtils.showShort(R.string.perm_camera_not_grant);
                }
                break;
            case 31:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    presenter.pickImages();
                } else {
                    ToastUtils.showShort(R.string.perm_write_not_grant);
                }
                break;
            // Any other request code is ignored.
            default:
        }
    }
}
