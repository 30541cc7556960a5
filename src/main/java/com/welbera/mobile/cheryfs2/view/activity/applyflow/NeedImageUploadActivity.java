/*
 * Upload screen for one needed-image node. start passes instanceId, appcode, nodeId and a title;
 * onCreate shows the title and stores the other three for NeedImagePresenter2 to read through the
 * getters. Activity results and permission answers are passed to the presenter: a granted camera
 * (30) or storage write (31) permission leads to requestPickImages, and a refusal only shows a
 * toast. Back is routed to presenter.confirmSaveBeforeExit in place of the default behaviour.
 */
package com.welbera.mobile.cheryfs2.view.activity.applyflow;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ImageListBaseBinding2;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter.apply.NeedImagePresenter2;

public class NeedImageUploadActivity extends BaseActivity{
    private ImageListBaseBinding2 binding;
    private NeedImagePresenter2 presenter;
    private String instanceId;
    private String nodeId;
    private String appCode;

    public static void start(Context context,
            String instanceId, String appcode, String nodeId,String title) {
        Intent intent = new Intent(context, NeedImageUploadActivity.class);
        intent.putExtra("instanceId", instanceId);
        // Stored under the lowercase key appcode and read back into the appCode field.
        intent.putExtra("appcode", appcode);
        // nodeId is a String here, whereas IdcardInfoActivity passes its node id as an int.
        intent.putExtra("nodeId", nodeId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_need_image_upload);
        bindToolbar(binding.toolbar, binding.ivBack);

        Intent intent = getIntent();
        instanceId = intent.getStringExtra("instanceId");
        appCode = intent.getStringExtra("appcode");
        nodeId = intent.getStringExtra("nodeId");
        // The title is used only for display and is not kept in a field.
        String title = intent.getStringExtra("title");

        binding.tvTitle.setText(title);

        presenter = new NeedImagePresenter2(binding, this);
        binding.setHandler(presenter);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter handles the result first, then the base class.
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
                    // Either grant resumes the same image pick.
                    presenter.requestPickImages();
                } else {
                    ToastUtils.showShort(R.string.perm_camera_not_grant);
                }
                break;
            // storage write permission request
            case 31:
                if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    presenter.requestPickImages();
                } else {
                    ToastUtils.showShort(R.string.perm_write_not_grant);
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    public String getInstanceId() {
        return instanceId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getAppCode() {
        return appCode;
    }

    @Override
    public void onBackPressed() {
        // The default back handling is not called, so closing the screen depends on the presenter.
        presenter.confirmSaveBeforeExit();
    }
}
