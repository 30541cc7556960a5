/*
 * Manages the images of one category: it loads the uploaded images, lets the user add photos from
 * the camera or gallery, compresses them, and uploads the new ones in one request. Uploaded images
 * live in two parallel lists, display paths and the URLs used for deletion, while new local files
 * live in newFiles. Grid positions below remotePaths.size() are remote images; higher positions
 * index newFiles after that size is subtracted. On leaving, by upload or by exit, an event with
 * the node ID, an image count and the category position is posted for the category list.
 */
package com.welbera.mobile.cheryfs2.presenter.apply;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ImageListBaseBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.DialogHelper;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.click.PermissionHelper;
import com.welbera.mobile.cheryfs2.common.location.LocationEvents;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.ImageInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.ImageType;
import com.welbera.mobile.cheryfs2.model.repository.ApplyRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.ImageUploadActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.PhotoBrowseActivity;
import com.welbera.mobile.cheryfs2.view.adapter.ImageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 影像上传
 */
public class ImageUploadPresenter extends ActivityPresenter {
    private ImageListBaseBinding uploadBinding;
    private ImageAdapter adapter;

    private String applyNo;
    private String nodeId;
    private String token;
    /**
     * Supplied by the activity; its node ID selects which category's images are loaded, uploaded
     * and deleted.
     */
    private ImageType imageType;
    /**
     * The category index from the list screen, echoed back in every posted event.
     */
    private int position;
    private List<File> newFiles;
    /**
     * Parallel to remotePaths: index i in both refers to the same uploaded image, and deletion
     * relies on that alignment.
     */
    private List<String> urls;
    private List<String> remotePaths;
    private List<String> selectedPaths;


    public ImageUploadPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof ImageListBaseBinding)) return;
        uploadBinding = (ImageListBaseBinding) binding;

        imageType = ((ImageUploadActivity) activity).getImageType();
        position = ((ImageUploadActivity) activity).getTypePosition();

        // The lists are created before setupGrid hands them to the adapter, so the adapter never
        // receives null.
        newFiles = new ArrayList<>();
        urls = new ArrayList<>();
        remotePaths = new ArrayList<>();
        selectedPaths = new ArrayList<>();

        nodeId = imageType.getNodeId();
        applyNo = ((ImageUploadActivity) activity).getInstanceId();
        token = ((ImageUploadActivity) activity).getSpCode();

        setupGrid();
        loadRemoteImages();

        setupClick();
    }


    private void setupClick() {
        uploadBinding.ivRight.setOnClickListener(new View.OnClickListener() {
            //上传图片（拍照，或相册选择）--上传按钮
            @Override
            public void onClick(View v) {
                if (ClickFilter.isFastClick()) return;

                requestPermissionsAndPick();
            }
        });
    }

    private void setupGrid() {
        // Four images per row.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        uploadBinding.rvImage.setLayoutManager(layoutManager);
        adapter = new ImageAdapter(remotePaths, newFiles);
        uploadBinding.rvImage.setAdapter(adapter);
        adapter.setListener(new ImageAdapter.OnImageActionListener() {
            @Override
            public void onPhotoClick(int position) {
                previewPhoto(position);
            }

            @Override
            public void onDeleteClick(int position) {
                confirmDelete(position);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 0xb is the request code pickImages starts the selector with; select_result holds the
        // chosen file paths.
        if (requestCode == 0xb && resultCode == Activity.RESULT_OK) {
            //压缩图片
            compressImages(data.getStringArrayListExtra("select_result"));
        }
    }

    public void requestPermissionsAndPick() {
        // Storage permission is requested only if the camera check returns true, and images are
        // picked only when both return true.
        if (PermissionHelper.requestCameraPermission(activity, 0x1e)
                && PermissionHelper.requestStoragePermission(activity, 0x1f)) {
            pickImages();
        }
    }

    // upload new selected images
    public void onSubmitClick(View v) {
        // A null view bypasses the fast-click filter, which is how confirmExit submits.
        if (v != null && ClickFilter.isFastClick()) return;

        if (newFiles == null || newFiles.size() == 0) {
            ToastUtils.showShort("请添加图片");
            return;
        }

        // Type 2 when images were already uploaded and 1 when none were; for example, 3 remote
        // images give 2, and an empty list gives 1.
        int uploadType = remotePaths.size() > 0 ? 2 : 1;

        uploadImages(uploadType);
    }


    //上传图片
    private void uploadImages(int type) {
        ApplyRepository.getInstance()
                .uploadImages(applyNo, nodeId, "P001", token, type, newFiles)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new io.reactivex.Observer() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((String) o);
                    }

                    public void onSuccess(String obj) {
                        ToastUtils.showShort("上传影像成功");

                        // The posted count is the total after upload; for example, 3 remote plus 2
                        // new gives 5. The activity then finishes, and loading is hidden only by
                        // onComplete or onError.
                        org.greenrobot.eventbus.EventBus.getDefault()
                                .post(new LocationEvents.CityInfo(nodeId, remotePaths.size() + newFiles.size(), position));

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


    private void deleteRemoteImage(final int position) {
        // The URL at the same index as the tapped remote path identifies the image to the server.
        String pic = urls.get(position);
        ApplyRepository.getInstance()
                .removeImage(applyNo, nodeId, pic)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new io.reactivex.Observer() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((String) o);
                    }

                    public void onSuccess(String obj) {
                        // Both parallel lists drop the same index so they stay aligned; the grid
                        // changes only after the server confirms.
                        remotePaths.remove(position);
                        urls.remove(position);
                        adapter.notifyItemRemoved(position);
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


    private void loadRemoteImages() {
        ApplyRepository.getInstance()
                .getImageInfos(applyNo, nodeId, "P001", token)
                .compose(new ActivityTransformer(activity))
                .subscribe(new io.reactivex.Observer() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((List) o);
                    }

                    public void onSuccess(List<ImageInfo> imageInfos) {
                        // Clearing first keeps a reload from duplicating entries.
                        urls.clear();
                        remotePaths.clear();

                        if (imageInfos != null && imageInfos.size() > 0) {
                            // Only the first entry is read; its list gives the display paths, and
                            // getUrls gives the matching URLs.
                            ImageInfo imageInfo = imageInfos.get(0);
                            if (imageInfo.getList() != null && imageInfo.getList().size() > 0) {
                                urls.addAll(imageInfo.getUrls());
                                remotePaths.addAll(imageInfo.getList());

                                adapter.notifyDataSetChanged();
                            }
                        }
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


    //pick more images
    private void pickImages() {
        // Remote and new images together count against the limit of 21; for example, 5 remote plus
        // 3 new leave 13 picks, and at 21 only a toast appears.
        int pickedCount = remotePaths.size() + newFiles.size();
        //最多添加21张图片
        if (21 > pickedCount) {
            me.nereo.multi_image_selector.MultiImageSelector.create().showCamera(true)
                    .count(21 - pickedCount)
                    .multi()
                    .start(activity, 0x0b);

        } else {
            ToastUtils.showShort(R.string.alert_image_count_limit);
        }
    }


    private void confirmDelete(final int position) {
        // Remote images need a confirmation and a server call, while new files are only dropped
        // locally; for example, with 4 remote images, position 6 removes newFiles index 2.
        if (position < remotePaths.size()) {//删除已上传的图片
            DialogHelper.showMessageDialog(activity, "提示", "确认删除图片？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    deleteRemoteImage(position);
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });

        } else {//删除新增或压缩的图片
            newFiles.remove(position - remotePaths.size());
            adapter.notifyItemRemoved(position);
        }
    }


    private void previewPhoto(int position) {
        // Builds the same order used for positions, remote paths then new file paths, so the
        // tapped position opens the same photo.
        List<String> photos = new ArrayList<>();
        photos.addAll(remotePaths);
        for (File file : newFiles) {
            photos.add(file.getPath());
        }

        PhotoBrowseActivity.start(activity, photos, position);
    }


    //compress new selected photos
    private void compressImages(ArrayList<String> mSelectPath) {
        // Files under the 200 threshold given to Luban's ignoreBy are left uncompressed; onSuccess
        // runs once per file, and each file is appended to newFiles.
        top.zibin.luban.Luban.with(activity)
                .load(mSelectPath)
                .ignoreBy(200)
                .setCompressListener(new top.zibin.luban.OnCompressListener() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        hideLoading();

                        newFiles.add(file);
                        // The new file's position comes after all remote images; for example, 4
                        // remote images and 3 new files after adding give position 6.
                        adapter.notifyItemInserted(remotePaths.size() + newFiles.size() - 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A file that fails is logged and is not added to newFiles.
                        com.orhanobut.logger.Logger.e(e.getMessage(), new Object[0]);
                        com.orhanobut.logger.Logger.e("压缩图片失败", new Object[0]);

                        hideLoading();
                    }
                }).launch();
    }


    // ask to upload new photos when exit
    public void confirmExit() {
        // Unsaved new files prompt a choice: saving submits through onSubmitClick, whose success
        // path posts the total and finishes, while discarding posts only the remote count and
        // finishes.
        if (newFiles.size() > 0) {
            DialogHelper.showMessageDialog(activity, "提示", "是否保存新选择的影像?", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onSubmitClick(null);
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new LocationEvents.CityInfo(nodeId, remotePaths.size(), position));
                    activity.finish();
                }
            });

        } else {
            // With nothing new, the remote count is posted so the category list shows the current
            // total.
            org.greenrobot.eventbus.EventBus.getDefault().post(new LocationEvents.CityInfo(nodeId, remotePaths.size(), position));
            activity.finish();
        }
    }

}
