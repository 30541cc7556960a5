/*
 * Shows ID-card information for the apply flow. start passes a phone string, an integer node id,
 * and the front and back card images as byte arrays, then finishes the caller; onCreate hands all
 * four values to IdCardInfoPresenter.initOcrRequest. When camera permission is granted under
 * request code 34, the presenter starts locating, and the fix returns as a LocationEvent on the
 * bus and is passed back to the presenter. Every activity result is forwarded to
 * CollectResultActivity.launchAndFinish.
 */
package com.welbera.mobile.cheryfs2.view.activity.applyflow;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.IdCardBaseBinding;
import com.welbera.mobile.cheryfs2.common.location.LocationEvents;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter.apply.IdCardInfoPresenter;
import com.welbera.mobile.cheryfs2.view.activity.other.CollectResultActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IdcardInfoActivity extends BaseActivity {
    private IdCardBaseBinding binding;
    private IdCardInfoPresenter presenter;

    public static void start(Activity activity, String result, int nodeId, byte[] idcardFront, byte[] idcardBack) {
        Intent intent = new Intent(activity, IdcardInfoActivity.class);
        intent.putExtra("arg_phone", result);
        // The node id travels under the auto_type key, the same key ConfirmPhoneNumActivity uses
        // for its flow type.
        intent.putExtra("auto_type", nodeId);
        intent.putExtra("idcard_front", idcardFront);
        intent.putExtra("idcard_back", idcardBack);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idcard_info);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_idcard_info);
        bindToolbar(binding.toolbar, binding.ivBack);

        presenter = new IdCardInfoPresenter(binding, this);
        binding.setPresenter(presenter);

        // Registration happens before the presenter's first request and is undone in onDestroy.
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        String result = intent.getStringExtra("arg_phone");
        // Defaults to 0 when the extra is missing; the two byte arrays come back null in the same
        // case.
        int nodeId = intent.getIntExtra("auto_type", 0);
        byte[] idcardFront = intent.getByteArrayExtra("idcard_front");
        byte[] idcardBack = intent.getByteArrayExtra("idcard_back");

        presenter.initOcrRequest(result,nodeId,idcardFront,idcardBack);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request or result code, is passed on to
        // CollectResultActivity.
        CollectResultActivity.launchAndFinish(
                this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 34: camera permission request
        if (grantResults.length>0
                && requestCode==34) {
            // Reached only for code 34 with a non-empty grantResults; an empty array, which
            // Android gives when a request is cancelled, is ignored, as is any other code.
            if( grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showShort(R.string.perm_camera_not_grant);
            } else {
                // Locating starts only after the camera permission has been granted.
                presenter.startLocation();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvents.LocationEvent event) {
        // Delivered on the main thread, and the presenter receives the whole event.
        presenter.onLocationReceived(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
