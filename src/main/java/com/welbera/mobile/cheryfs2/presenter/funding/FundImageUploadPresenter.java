/*
 * Lets the user add photos to a fund image category and upload them. Server images for the
 * category are loaded into existingImages, and newly picked, compressed files go into
 * selectedFiles. FundImageAdapter is built over both lists, so each change to either list is
 * followed by a notify call that keeps the four-column grid in step; the grid lists existing
 * images first, then selected files. Picking first needs the camera and storage checks to pass,
 * then opens a multi-image selector whose result returns through onActivityResult with request
 * code 11. Only selectedFiles are uploaded; success closes the activity, and confirmExit offers an
 * upload before leaving when new files are pending.
 */
package com.welbera.mobile.cheryfs2.presenter.funding;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.orhanobut.logger.Logger;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.AbstractImagePreviewBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.DialogHelper;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.click.PermissionHelper;
import com.welbera.mobile.cheryfs2.common.location.LocationEvents;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.ImageType2;
import com.welbera.mobile.cheryfs2.model.http.reqbean.DatumBean;
import com.welbera.mobile.cheryfs2.model.repository.DatumRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.other.PhotoBrowseActivity;
import com.welbera.mobile.cheryfs2.view.adapter.FundImageAdapter;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.nereo.multi_image_selector.MultiImageSelector;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FundImageUploadPresenter extends ActivityPresenter {

    private AbstractImagePreviewBinding viewBinding;

    /**
     * Paths of images already stored for this category; they are shown and can be browsed, but
     * removeImage never takes them out.
     */
    private List<String> existingImages;
    /**
     * Compressed local files waiting for upload; each one's grid position is existingImages.size()
     * plus its index here.
     */
    private List<File> selectedFiles;
    private FundImageAdapter adapter;

    private ImageType2 imageType;
    /**
     * Supplied through setParams; its instanceId, appCode and nodeId drive the image type query,
     * and the whole object is sent with the upload.
     */
    private DatumBean.ReqFundImageUpload uploadRequest;

    public FundImageUploadPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    /**
     * The type lookup reads uploadRequest, so it must not be null here, and the adapter it
     * notifies exists only after init.
     */
    public void setParams(ImageType2 imageType, DatumBean.ReqFundImageUpload uploadRequest) {
        this.imageType = imageType;
        this.uploadRequest = uploadRequest;
        loadImageTypes();
    }

    /*********************************************************************
     *  Initialize
     ********************************************************************/
    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof AbstractImagePreviewBinding)) {
            return;
        }

        viewBinding = (AbstractImagePreviewBinding) binding;

        // The adapter keeps these same list instances, so they are created once here and
        // afterwards only mutated, never replaced.
        selectedFiles = new ArrayList<>();
        existingImages = new ArrayList<>();

        initRecyclerView();
        initListeners();
    }

    private void initListeners() {
        viewBinding.addImageIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filtered tap goes through pickImages, so the permission checks run on every
                // attempt.
                if (!ClickFilter.isFastClick()) {
                    pickImages();
                }
            }
        });
    }

    private void initRecyclerView() {
        // Four images per row.
        GridLayoutManager manager = new GridLayoutManager(activity, 4);

        viewBinding.imageList.setLayoutManager(manager);

        adapter = new FundImageAdapter(existingImages, selectedFiles);
        adapter.setListener(new FundImageAdapter.OnImageActionListener() {
            @Override
            public void onPhotoClick(int position) {
                browsePhotos(position);
            }

            @Override
            public void onDeleteClick(int position) {
                removeImage(position);
            }
        });
        viewBinding.imageList.setAdapter(adapter);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 11 is the request code that openImageSelector passes to the selector; the chosen paths
        // are read back from the "select_result" extra.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            compressImages(data.getStringArrayListExtra("select_result"));
        }
    }

    /*****************************************************************************
     * Permissions Request
     ****************************************************************************/
    public void pickImages() {
        // Storage is checked only after the camera check returns true, and the selector opens only
        // when both return true; 30 and 31 are the request codes given to each check.
        if (PermissionHelper.requestCameraPermission(activity, 30)) {
            if (PermissionHelper.requestStoragePermission(activity, 31)) {
                openImageSelector();
            }
        }
    }

    /******************************************************************************
     * upload images
     ******************************************************************************/
    public void onUploadClick(View v) {
        // A null view, as from the exit dialog, skips the fast-click filter.
        if (v != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }

        // Existing images do not count here; with nothing newly selected there is nothing to send.
        if (selectedFiles == null || selectedFiles.size() == 0) {
            ToastUtils.showShort("请添加图片");
            return;
        }

        uploadImages();
    }

    private void uploadImages() {
        DatumRepository.getInstance()
                .uploadFundImages(uploadRequest, selectedFiles)
                .compose(new NullableActivityTransformer<String>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String entity) {
                        ToastUtils.showShort("上传影像成功");

                        // Notifies EventBus subscribers of LocationEvents.PermissionEvent that the
                        // upload succeeded, before this screen closes.
                        EventBus.getDefault().post(new LocationEvents.PermissionEvent());

                        activity.finish();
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

    /**********************************************************************
     *  Requests
     **********************************************************************/
    private void loadImageTypes() {
        DatumRepository.getInstance()
                .getImageTypesByCategory(uploadRequest.instanceId, uploadRequest.appCode, UserInfoHelper.getSpCode(), uploadRequest.nodeId)
                .compose(new ActivityTransformer<List<ImageType2>>(activity))
                .subscribe(new Observer<List<ImageType2>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(List<ImageType2> imageTypes) {
                        // Only the first returned type is used; an empty result leaves the
                        // existing list empty but still refreshes the grid.
                        if (imageTypes.size() > 0) {
                            ImageType2 imageType = imageTypes.get(0);
                            existingImages.addAll(imageType.getList());
                        }

                        adapter.notifyDataSetChanged();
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

    private void openImageSelector() {
        // Example: 5 existing and 4 selected images give a total of 9, so the selector opens
        // allowing 12 more picks; at 21 or more it shows the limit toast instead.
        int imageCount = existingImages.size() + selectedFiles.size();

        // at most 21 images in total
        if (21 > imageCount) {
            MultiImageSelector.create().showCamera(true)
                    .count(21 - imageCount)
                    .multi()
                    .start(activity, 11);
        } else {
            ToastUtils.showShort(R.string.alert_image_count_limit);
        }
    }

    private void removeImage(int position) {
        // Positions below existingImages.size() belong to server images and are ignored. Example:
        // with 3 existing images, position 4 removes selectedFiles index 1.
        if (position >= existingImages.size()) {
            selectedFiles.remove(position - existingImages.size());

            adapter.notifyItemRemoved(position);
        }
    }

    private void browsePhotos(int position) {
        // Paths are gathered in grid order, existing images first and then selected files, so the
        // tapped position points to the same image in the browser.
        List<String> photos = new ArrayList<>();

        photos.addAll(existingImages);
        for (File file : selectedFiles) {
            photos.add(file.getPath());
        }

        PhotoBrowseActivity.start(activity, photos, position);
    }

    private void compressImages(ArrayList<String> images) {
        // Images are passed to Luban with an ignore threshold of 200; the listener fires per
        // image, so onSuccess can run several times for one selection.
        Luban.with(activity).load(images).ignoreBy(200).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onSuccess(File file) {
                // Runs as each compressed file arrives, not once for the whole batch.
                hideLoading();

                selectedFiles.add(file);
                // The new file is last in the grid. Example: 3 existing images plus a second
                // selected file give position 3 + 2 - 1 = 4.
                adapter.notifyItemInserted(existingImages.size() + selectedFiles.size() - 1);
            }

            @Override
            public void onError(Throwable e) {
                // A failed image is logged and reported with a toast; files already added from the
                // same batch stay selected.
                Logger.d(e.getMessage());
                Logger.d("压缩图片失败");
                hideLoading();
                ToastUtils.showShort("压缩图片失败");
            }
        }).launch();
    }

    /**********************************************************************************
     * Exit confirm
     *********************************************************************************/
    public void confirmExit() {
        // The dialog appears only when there are unsent selections; its first listener uploads and
        // its second leaves without uploading.
        if (selectedFiles.size() > 0) {
            DialogHelper.showMessageDialog(activity,
                    "提示",
                    "是否保存新选择的影像?",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Passing null skips the fast-click check, which a quick tap on the
                            // dialog could otherwise trip.
                            onUploadClick((View) null);
                        }
                    },
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            activity.finish();
                        }
                    });
        } else {
            activity.finish();
        }
    }
}
