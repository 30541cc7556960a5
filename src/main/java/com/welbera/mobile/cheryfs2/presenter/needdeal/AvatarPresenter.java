/*
 * Lets the user view and replace a profile picture, and fetches an integer setting that decides
 * whether the image picker offers the camera. When the binding is a UserHeadBinding, setupView
 * shows the image stored at UserInfoHelper's path, if there is one, and then requests that
 * setting. Choosing a picture runs through camera and storage permission checks, a single-image
 * picker, a square crop, Luban compression and an upload. The string returned by the upload is
 * saved to a file, and that file's path is stored back through UserInfoHelper. The hosting
 * activity must call onActivityResult for the pick and crop steps to continue, because both arrive
 * there as activity results.
 */
package com.welbera.mobile.cheryfs2.presenter.needdeal;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

import com.orhanobut.logger.Logger;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.UserHeadBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.click.FileUriHelper;
import com.welbera.mobile.cheryfs2.common.click.PermissionHelper;
import com.welbera.mobile.cheryfs2.common.location.LocationEvents;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.repository.CommonApi;
import com.welbera.mobile.cheryfs2.model.repository.FileSaver;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.other.PhotoBrowseActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AvatarPresenter extends ActivityPresenter {
    /**
     * Stays null unless setupView sees a UserHeadBinding; the compression and save callbacks
     * dereference it, so they rely on setupView having run with that binding type.
     */
    private UserHeadBinding headBinding;
    /**
     * Passed to the picker's showCamera; it starts false and keeps its last value whenever
     * avatarSetting is neither 0 nor 1.
     */
    private boolean useCamera;
    private String avatarPath;

    /**
     * -1 until loadSetting delivers a value, and it stays -1 if that request fails; with -1,
     * openPicker leaves useCamera unchanged.
     */
    private int avatarSetting = -1;

    public AvatarPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void setupView() {
        super.setupView();

        // For any other binding type, setupView stops here, so no image is loaded, the settings
        // request is never sent and headBinding stays null.
        if (!(binding instanceof UserHeadBinding)) return;

        headBinding = (UserHeadBinding) binding;

        avatarPath = UserInfoHelper.getHeadImage();
        if(!TextUtils.isEmpty(avatarPath)){
            // NO_CACHE makes Picasso skip its memory cache, so a file rewritten at the same path
            // is read again from disk instead of showing the old bitmap.
            Picasso.with(activity)
                    .load(new File(avatarPath))
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .fit()
                    .placeholder(R.mipmap.personalinformation_icon_headportrait)
                    .error(R.mipmap.personalinformation_icon_headportrait)
                    .into(headBinding.avatarImage);
            headBinding.statusText.setText(R.string.head_modify);
        }else {
            headBinding.statusText.setText(R.string.head_no_setting);
        }
        // Runs on every setupView, whether or not an image is stored, so the picker mode is known
        // before the user taps choose.
        loadSetting();
    }

    public void onChooseClick(View view) {
        // A null view lets code call this directly without the fast-click filter; a real tap goes
        // ahead only when ClickFilter.isFastClick returns false.
        if (view == null || !ClickFilter.isFastClick()) {
            // Both permission helpers must return true in the same call; if either returns false,
            // the picker is not opened from this call.
            if (PermissionHelper.requestCameraPermission(activity, 30)) {
                if (PermissionHelper.requestStoragePermission(activity, 31)) {
                    openPicker();
                }
            }
        }
    }

    public void onPreviewClick(View view) {
        if (view == null || !ClickFilter.isFastClick()) {
            // Preview only works once a path is stored, and the browser gets a one-element list
            // opened at index 0.
            if(!TextUtils.isEmpty(avatarPath)){
                List<String> list = new ArrayList<>();
                list.add(avatarPath);
                PhotoBrowseActivity.start(activity, list, 0);
            }

        }
    }

    public void openPicker() {
        // 0 hides the camera tile and 1 shows it; for example, a loaded setting of 1 makes
        // showCamera(true).
        if (avatarSetting == 0) {
            useCamera = false;
        } else if (avatarSetting == 1) { // 相机
            useCamera = true;
        }

        // single() limits the picker to one image, and request code 11 is the value that
        // onActivityResult matches for the picker's result.
        me.nereo.multi_image_selector.MultiImageSelector.create()
                .showCamera(useCamera)
                .single()
                .start(activity, 11);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK, the code expects data to carry a "select_result" list with at least one
        // path, and it takes the first entry as the single selection.
        if (requestCode == 11) { // 选择图片
            if (resultCode == activity.RESULT_OK) {
                List<String> paths = data.getStringArrayListExtra("select_result");
                String path = paths.get(0);

                // Each crop writes to head.jpg in the app's internal files directory and
                // overwrites the previous crop, with the aspect ratio fixed at 1:1.
                UCrop.of(FileUriHelper.getFileUri(activity, new File(path)), Uri.fromFile(new File(activity.getFilesDir(), "head.jpg")))
                        .withAspectRatio(1, 1)
                        .start(activity);
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // UCrop.getOutput returns the destination URI, which FileUtils.getPath turns back into
            // a file path for compression.
            if (resultCode == activity.RESULT_OK) {
                Uri uri = UCrop.getOutput(data);
                if (uri != null) {
                    String path = FileUtils.getPath(activity, uri);
                    Logger.d(path);
                    compressImage(path);
                } else {
                    Logger.e("裁剪图片出错", new Object[0]);
                }
            } else if (data != null) {
                final Throwable cropError = UCrop.getError(data);
                Logger.e(cropError != null ? cropError.getMessage() : "", new Object[0]);
            } else {
                Logger.e("取消或其他", new Object[0]);
            }
        }
    }

    private void compressImage(String path) {
        // ignoreBy(200) sets Luban's size threshold in KB, and images below it are passed through
        // without compression.
        top.zibin.luban.Luban.with(activity)
                .load(path)
                .ignoreBy(200)
                .setCompressListener(new top.zibin.luban.OnCompressListener() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file is shown at once as a local preview before the
                        // upload finishes, and then the same file is uploaded.
                        hideLoading();

                        Picasso.with(activity)
                                .load(file)
                                .fit()
                                .placeholder(R.mipmap.personalinformation_icon_headportrait)
                                .error(R.mipmap.personalinformation_icon_headportrait)
                                .into(headBinding.avatarImage);

                        uploadAvatar(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        Logger.e(e.getMessage(), new Object[0]);
                        Logger.e("压缩图片失败", new Object[0]);
                    }
                })
                .launch();
    }

    private void uploadAvatar(File file) {
        // The upload is keyed by the current login name read from UserInfoHelper.
        String account = UserInfoHelper.getLoginName();
        CommonApi.getInstance().uploadImage(account, file)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String imageStr) {
                        // Each emitted string goes to saveAvatar, which shows its own loading
                        // indicator; this observer hides its indicator in onComplete or onError.
                        onUploaded(imageStr);
                    }

                    protected void onUploaded(String imageString) {
                        saveAvatar(imageString);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();

                        // API errors go to ErrorHandler, and every other throwable is shown as an
                        // error toast.
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    private void saveAvatar(String avatarString) {
        // The save runs on the io scheduler and its results are observed on the Android main
        // thread, so the binding and Picasso calls in onSaved run on the UI thread.
        FileSaver.saveHeadImage(avatarString, activity)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onNext(File file) {
                        onSaved(file);
                    }
                    protected void onSaved(File file) {
                        // The path is stored first and then read back through getHeadImage, so
                        // avatarPath matches what setupView will load next time; NO_CACHE again
                        // because the path may not have changed.
                        UserInfoHelper.setHeadImage(file.getPath());
                        // Posts a LocationEvents.SatelliteEvent on the default EventBus for any
                        // subscribers.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new LocationEvents.SatelliteEvent());
                        headBinding.statusText.setText(R.string.head_modify);
                        avatarPath =  UserInfoHelper.getHeadImage();
                        Picasso.with(activity)
                                .load(new File(avatarPath))
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .fit()
                                .placeholder(R.mipmap.personalinformation_icon_headportrait)
                                .error(R.mipmap.personalinformation_icon_headportrait)
                                .into(headBinding.avatarImage);

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();

                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    private void loadSetting() {
        // Takes the Integer emitted by getUnreadCount and stores it as avatarSetting for
        // openPicker to read; a picker opened before it arrives sees -1.
        CommonApi.getInstance().getUnreadCount()
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Integer setting) {
                        onSettingLoaded(setting);
                    }

                    protected void onSettingLoaded(Integer setting) {
                        avatarSetting = setting;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure avatarSetting keeps its previous value, -1 on first load.
                        hideLoading();

                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }
}
