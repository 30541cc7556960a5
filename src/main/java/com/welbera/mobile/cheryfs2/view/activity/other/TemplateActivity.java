/*
 * Shows the authorization screen. onCreate inflates activity_template, wires the toolbar and back
 * icon, and creates an ApplyAgreementPresenter that the layout reaches as its authorize variable.
 * When permission request 31 is granted, the presenter's downloadTemplate runs; when it is denied,
 * a toast says so. onDestroy has the presenter delete the template before the activity is torn
 * down.
 */
package com.welbera.mobile.cheryfs2.view.activity.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.apply.ApplyAgreementPresenter;
import com.welbera.mobile.cheryfs2.binding.AuthorizeBindingImpl;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.BaseActivity;

/**
 * 授权书: 下载并显示协议模板(PDF), 勾选同意后提交。
 */
public class TemplateActivity extends BaseActivity {
    private AuthorizeBindingImpl binding;
    private ApplyAgreementPresenter presenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, TemplateActivity.class);
        context.startActivity(intent);
    }

    /**
     * The caller finishes right after starting this screen, so this screen replaces it and Back
     * does not return to it.
     */
    public static void startAndFinish(Activity activity) {
        Intent intent = new Intent(activity, TemplateActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_template);
        bindToolbar(binding.toolbar, binding.ivBack);

        presenter = new ApplyAgreementPresenter(binding, this);
        binding.setAuthorize(presenter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request returns empty arrays, so the method returns before it reads
        // grantResults[0].
        if (grantResults == null || grantResults.length <= 0)
            return;
        // 31: storage, needed to save the template file
        if (requestCode == 31) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The download starts only after the grant, so it never runs without the
                // permission.
                presenter.downloadTemplate();
            } else {
                ToastUtils.showShort(R.string.perm_write_not_grant);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The downloaded template is a temporary file.
        presenter.deleteTemplate();
        super.onDestroy();
    }
}
