/*
 * Runs the create-application screen and supplies it with a device location. An optional
 * application id is read from the intent, and the presenter can fetch it through getApplicationId.
 * checkLocationPermission requests location permission with request code 36; once it is granted,
 * LocationHelper starts locating. The fix arrives as a LocationEvent on the bus, is copied into
 * the shared locationInfo, and is passed to ApplyInfoPresenter.checkApplyType. If the permission
 * is refused, a dialog offers to open the system permission settings.
 */
package com.welbera.mobile.cheryfs2.view.activity.applyflow;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.baidu.location.BDLocation;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.GuarantorBinding;
import com.welbera.mobile.cheryfs2.common.click.DialogHelper;
import com.welbera.mobile.cheryfs2.common.click.LocationHelper;
import com.welbera.mobile.cheryfs2.common.click.PermissionHelper;
import com.welbera.mobile.cheryfs2.common.location.LocationEvents;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.pojo.LocationInfo;
import com.welbera.mobile.cheryfs2.presenter.apply.ApplyInfoPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreatApplyActivity extends BaseActivity {
    /**
     * Null when the screen was opened through the one-argument start.
     */
    String applicationId;
    static String applicationIdExtra = "applicationId";
    private GuarantorBinding binding;
    private ApplyInfoPresenter presenter;
    /**
     * One instance is reused for every location event, and each event overwrites its fields before
     * it is handed to the presenter; it is public, so other code can read the last fix.
     */
    public LocationInfo locationInfo = new LocationInfo();

    public static void start(Context context) {
        Intent intent = new Intent(context, CreatApplyActivity.class);
        context.startActivity(intent);
    }
    public static void start(Context context, String applicationId) {
        Intent intent = new Intent(context, CreatApplyActivity.class);
        intent.putExtra(applicationIdExtra,applicationId);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_creat_apply);
        bindToolbar(binding.toolbar, binding.ivBack);

        // getStringExtra returns null here when no application id was supplied.
        applicationId = getIntent().getStringExtra(applicationIdExtra);

        presenter = new ApplyInfoPresenter(binding, this);
        binding.setPresenter(presenter);

        EventBus.getDefault().register(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 36: location permission request
        if (requestCode == 36) {
            // Location permission was not granted
            if (grantResults.length<=0
                    || grantResults[0] != PackageManager.PERMISSION_GRANTED
            ) {
                onLocationPermissionDenied();
            // Location permission was granted
            } else {
                onLocationPermissionGranted();
            }
        }
        // The base class receives every permission result, whatever the request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageFinishEvent(LocationEvents.LocationEvent event) {
        BDLocation location = event.location;
        // The radius is stored as the accuracy, and the four setters overwrite whatever the
        // previous event stored.
        locationInfo.setAccuracy(location.getRadius());
        locationInfo.setAddress(location.getAddrStr());
        locationInfo.setLatitude(location.getLatitude());
        locationInfo.setLongitude(location.getLongitude());
        presenter.checkApplyType(true, locationInfo);
    }

    public void checkLocationPermission() {
        // A true result starts locating immediately; otherwise the outcome arrives through
        // onRequestPermissionsResult, which handles code 36.
        if(PermissionHelper.requestLocationPermission(this, 36)) {
            onLocationPermissionGranted();
        }
    }

    private void onLocationPermissionDenied() {
        // Shown each time the permission is refused; its confirm action opens the system settings
        // so the user can grant location by hand.
        DialogHelper.showMessageDialog(this,
                R.string.title_attention,
                R.string.no_permission_location,
                (d,w) -> onPermissionDialogOk(d,w),
                null,
                false);
    }

    private void onPermissionDialogOk(DialogInterface d, int w) {
        PermissionHelper.openPermissionSettings(CreatApplyActivity.this);
    }

    private void onLocationPermissionGranted() {
        LocationHelper.startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check ensures unregister is called only for a subscriber the bus currently holds.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    public String getApplicationId(){
        return applicationId;
    }
}
