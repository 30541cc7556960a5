/*
 * Lists the image types still needed for an application. start packs instanceId, spCode, loanType,
 * appCode and issimpleCH into the intent; onCreate reads them into fields that the
 * NeedImagePresenter reads through the getters, replacing a missing issimpleCH with an empty
 * string. An OrientationEvent on the default EventBus makes the presenter refresh, and activity
 * results are passed to the presenter. A granted camera (30) or storage write (31) permission
 * resumes presenter.pickImage, while a refusal shows a toast.
 */
package com.welbera.mobile.cheryfs2.view.activity.applyflow;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.BichuanBaseBinding2;
import com.welbera.mobile.cheryfs2.common.location.LocationEvents;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter.apply.NeedImagePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NeedImageTypeActivity extends BaseActivity{
    private BichuanBaseBinding2 binding;
    private NeedImagePresenter presenter;
    private String instanceId;
    private String spCode;
    private String loanType;
    private String appCode;
    /**
     * Never null after onCreate, so code reading it through getIssimpleCh needs no null check.
     */
    private String issimpleCh;

    public static void start(Context context,
                             String instanceId,
                             String spCode,
                             String loanType,
                             String appCode,
                             String issimpleCH) {
        Intent intent = new Intent(context, NeedImageTypeActivity.class);
        intent.putExtra("instanceId", instanceId);
        intent.putExtra("spCode", spCode);
        intent.putExtra("loanType",loanType);
        intent.putExtra("appCode",appCode);
        // The key is issimpleCH with a capital H, while the field that receives it is issimpleCh.
        intent.putExtra("issimpleCH",issimpleCH);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_need_image_type);
        bindToolbar(binding.toolbar, binding.ivBack);

        // Each of these getters returns null for an extra the caller left out; issimpleCh alone is
        // defaulted below.
        instanceId = getIntent().getStringExtra("instanceId");
        spCode = getIntent().getStringExtra("spCode");
        loanType = getIntent().getStringExtra("loanType");
        appCode = getIntent().getStringExtra("appCode");
        issimpleCh = getIntent().getStringExtra("issimpleCH");

        if (issimpleCh ==null){
            issimpleCh="";
        }

        // The fields are already filled, so the getters hold the intent values by the time the
        // presenter is created.
        presenter = new NeedImagePresenter(binding, this);
        binding.setHandler(presenter);

        // Registered after the presenter exists, so no event can reach refresh through a null
        // presenter; the registration is undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageUploadEvent(LocationEvents.OrientationEvent event) {
        // Any OrientationEvent triggers a refresh, and the event's content is not read.
        presenter.refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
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
                    // Both permission codes resume the same pick once a grant arrives.
                    presenter.pickImage();
                } else {
                    ToastUtils.showShort(R.string.perm_camera_not_grant);
                }
                break;
            // storage write permission request
            case 31:
                if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    presenter.pickImage();
                } else {
                    ToastUtils.showShort(R.string.perm_write_not_grant);
                }
                break;
        }
        // The base class receives every result after the switch, including unhandled codes.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public String getInstanceId() {
        return instanceId;
    }

    public String getSpCode() {
        return spCode;
    }

    public String getLoanType() {
        return loanType;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getIssimpleCh() {
        return issimpleCh;
    }
}
