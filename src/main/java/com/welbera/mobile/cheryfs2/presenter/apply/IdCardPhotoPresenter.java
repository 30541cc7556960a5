/*
 * Drives the screen where both sides of the ID card are photographed. Each tap records the side,
 * asks for camera permission and launches the card scanner; the scan result stores the image bytes
 * for its side and shows them. The next button moves on only once both images exist, passing the
 * phone, type and both byte arrays to the info screen. On creation a license check runs, and a
 * failed check stops taps on both image views. saveState and restoreState carry the fields across
 * recreation.
 */
package com.welbera.mobile.cheryfs2.presenter.apply;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.IdCardPhotoBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.LocationHelper;
import com.welbera.mobile.cheryfs2.common.click.PermissionHelper;
import com.welbera.mobile.cheryfs2.common.scan.ScanLauncher;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.repository.IdentityVerifyRepository;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.IdcardInfoActivity;

/**
 *
 * 身份证正反面Presenter
 */
public class IdCardPhotoPresenter extends ActivityPresenter {
    private IdCardPhotoBinding photoBinding;

    private int autoType;
    private String phone;
    private byte[] frontImage;
    private byte[] backImage;
    /**
     * Set by the click handlers and passed to the scanner; the scan result uses its own side
     * extra, in which 1 stores the front image and 2 the back.
     */
    int side = 0;// 0：正面   1：反面


    public IdCardPhotoPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    public void setPhoneAndAutoType(String phone,int autoType) {
        this.phone = phone;
        this.autoType = autoType;
    }

    @Override
    protected void init() {
        super.init();

        if (!(binding instanceof IdCardPhotoBinding)) return;
        photoBinding = (IdCardPhotoBinding) binding;

        // The check runs asynchronously, so the images stay clickable until it reports failure.
        checkWarrant();
    }


    public void onFrontClick(View v) {
        if (v != null && ClickFilter.isFastClick()) return;

        side = 0;
        // The scan starts only when the permission helper returns true; side stays recorded either
        // way, so getSide can report it afterwards.
        if (PermissionHelper.requestCameraPermission(activity, 0x21)) {
            startCamera(side);
        }
    }

    public void onBackClick(View v) {
        if (v != null && ClickFilter.isFastClick()) return;

        side = 1;
        if (PermissionHelper.requestCameraPermission(activity, 0x21)) {
            startCamera(side);
        }
    }

    public void onNextClick(View v) {
        if (v != null && ClickFilter.isFastClick()) return;

        // Both images are required; if either is missing, a toast shows and the screen stays open.
        if (frontImage == null || backImage == null) {
            ToastUtils.showShort("请先拍摄身份证正反面！");
            return;
        }

        IdcardInfoActivity.start(activity, phone, autoType, frontImage, backImage);
    }

    public void startCapture() {
        if (PermissionHelper.requestLocationPermission(activity, 0x24)) {
            LocationHelper.startLocation();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 with RESULT_OK is handled; any other side value, including the
        // default 0, stores nothing.
        if (requestCode != 100 || resultCode != Activity.RESULT_OK) return;
        int side = data.getIntExtra("side", 0);
        if (side == 1) {
            frontImage = data.getByteArrayExtra("idcardimg_bitmap");
            showImages();
        } else if (side == 2) {
            backImage = data.getByteArrayExtra("idcardimg_bitmap");
            showImages();
        }
    }

    public void restoreState(Bundle savedInstanceState) {
        // saveState skips null images, so missing keys come back as null (or 0 for the int), and
        // showImages then skips the null sides.
        this.phone = savedInstanceState.getString("save_phone");
        this.autoType = savedInstanceState.getInt("save_auto_type");
        this.frontImage = savedInstanceState.getByteArray("save_front");
        this.backImage = savedInstanceState.getByteArray("save_back");

        showImages();
    }

    public void saveState(Bundle outState) {
        outState.putString("save_phone", phone);
        outState.putInt("save_auto_type", autoType);
        if (frontImage != null) outState.putByteArray("save_front", frontImage);
        if (backImage != null) outState.putByteArray("save_back", backImage);
    }

    //show captured images
    private void showImages() {
        // A byte array that cannot be decoded yields a null bitmap, which clears the image view.
        if (frontImage != null) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(frontImage, 0, frontImage.length);
            photoBinding.ivFront.setImageBitmap(bitmap);
        }
        if (backImage != null) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(backImage, 0, backImage.length);
            photoBinding.ivBack.setImageBitmap(bitmap);
        }
    }

    public int getSide() {
        return side;
    }

    public void startCamera(int side) {
        ScanLauncher.startIdCardScan(activity, side);
    }

    @SuppressLint("CheckResult")
    private void checkWarrant() {
        // A false result shows the failure toast and makes both image views unclickable; a true
        // result changes nothing.
        IdentityVerifyRepository.getInstance().checkLicenseAsync().subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                handleWarrant((boolean) o);
            }

            private void handleWarrant(boolean isNice) {
                if (!isNice) {
                    ToastUtils.showShort(activity.getString(R.string.warrant_fail));
                    photoBinding.ivFront.setClickable(false);
                    photoBinding.ivBack.setClickable(false);
                }
            }
        });
    }
}
