/*
 * Drives a screen that lists the required image groups of an application, lets the user pick,
 * compress and upload photos into a chosen node, preview or delete uploaded ones, and shows
 * per-type counts in a collapsible list. init reads ids from the hosting activity, wires two
 * RecyclerViews and starts loadImageTypes, which flattens the groups into header, image and add
 * rows and then chains to loadUploadedImages to fill the counts. Picking runs pickImage, then the
 * picker result in onActivityResult, then compressImages on an io thread, onCompressed and
 * uploadImages, which reloads the grid on success. selectedNodeId carries the target node from the
 * tap to the upload, while subTypeMap and imageInfos, filled by each load, are read by later taps,
 * the count pass and the submit check.
 */
package com.welbera.mobile.cheryfs2.presenter.apply;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.BichuanBaseBinding2;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.DialogHelper;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.click.ImageTypeHelper;
import com.welbera.mobile.cheryfs2.common.click.PermissionHelper;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.ImageInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.ImageType;
import com.welbera.mobile.cheryfs2.model.http.pojo.NeedImageInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.NeedImageType;
import com.welbera.mobile.cheryfs2.model.http.pojo.NeedImageUploadInfo;
import com.welbera.mobile.cheryfs2.model.repository.ApplyRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.NeedImageTypeActivity;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.NeedImageUploadActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.PhotoBrowseActivity;
import com.welbera.mobile.cheryfs2.view.adapter.ImageTypeAdapter;
import com.welbera.mobile.cheryfs2.view.adapter.NeedImageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NeedImagePresenter extends ActivityPresenter {
    private ImageTypeAdapter typeAdapter;
    private NeedImageAdapter imageAdapter;
    private BichuanBaseBinding2 bichuanBinding;
    /**
     * Backing data for the type list; bindImageCounts replaces it with a new list each time and
     * hands that list to the adapter through setTypes.
     */
    private List<ImageType> typeList = new ArrayList<ImageType>();
    /**
     * Flat row list for the grid; each entry's getType picks the row kind: 0 header, 1 uploaded
     * image, 2 add entry.
     */
    private List<NeedImageType> imageTypes = new ArrayList<NeedImageType>();
    /**
     * Raw groups from the last successful load; it stays null until then, and onSubmitClick treats
     * null as incomplete.
     */
    private List<NeedImageInfo> imageInfos;

    private int clickedPosition = 0;
    /**
     * Maps a group title to its sub-node list and is rebuilt by buildImageTypes; because it is
     * keyed by title, two groups with the same title share one entry and the later group wins.
     */
    private HashMap<String, List<NeedImageType>> subTypeMap;

    /**
     * Created once on first use and reused; its adapter and item listener are replaced on every
     * show.
     */
    private ListPopupWindow popupWindow;

    private String applyId;
    private String flowId;
    private String categoryId;
    /**
     * Node that the next upload goes to; it is set by a single-subtype tap or a popup choice
     * before pickImage, and read by uploadImages after the picker returns.
     */
    private String selectedNodeId;
    private String dataId;
    private String channelId;
    private String typeCode;

    /**
     * Reused buffer holding the latest compressed batch that uploadImages sends.
     */
    private List<File> compressedFiles;

    public NeedImagePresenter(ViewDataBinding binding, NeedImageTypeActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // With any other binding type the presenter stays unwired: no adapters, listeners or loads
        // are set up.
        if (!(binding instanceof BichuanBaseBinding2)) return;
        bichuanBinding = (BichuanBaseBinding2) binding;
        applyId = ((NeedImageTypeActivity) activity).getInstanceId();
        flowId = ((NeedImageTypeActivity) activity).getSpCode();
        categoryId = ((NeedImageTypeActivity) activity).getLoanType();
        dataId = ((NeedImageTypeActivity) activity).getAppCode();
        channelId = ((NeedImageTypeActivity) activity).getIssimpleCh();
        // Fixed code passed to getNeedImageInfos as the second query argument.
        typeCode = "04";
        // Order matters: initImageGrid starts the first network load, whose results feed
        // typeAdapter, so the type list must exist first.
        initTypeList();
        initImageGrid();
        bindListeners();
        // Syncs the arrow icon with the type list's initial visibility from the layout.
        updateToggleIcon();
    }

    private void initTypeList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        bichuanBinding.rvDataType.setLayoutManager(layoutManager);
        bichuanBinding.rvDataType.setNestedScrollingEnabled(false);
        typeAdapter = new ImageTypeAdapter(typeList);
        bichuanBinding.rvDataType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(position -> onTypeClicked(position));
    }

    private void onTypeClicked(int position) {
        ImageType type = typeList.get(position);
        // Opens the upload screen for the tapped type's node; position indexes the list the
        // adapter was built with.
        NeedImageUploadActivity.start(activity, applyId, dataId, type.getNodeId(), type.getNodeName());
    }

    private void initImageGrid() {
        imageAdapter = new NeedImageAdapter(imageTypes, activity);
        // Three columns; with the span lookup below, a group of header, two images and an add
        // entry lays out as one full-width row followed by a row of three cells.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header rows span the full grid width
                if (imageTypes.get(position).getType() == 0)
                    return 3;
                else
                    return 1;
            }
        });

        // The span lookup reads the imageTypes field at call time, so it follows the list
        // replacement done in loadImageTypes.
        bichuanBinding.rvBichuan.setLayoutManager(layoutManager);
        bichuanBinding.rvBichuan.setAdapter(imageAdapter);
        imageAdapter.setListener(new NeedImageAdapter.OnNeedImageActionListener() {
            @Override
            public void onUploadClick(View v, int position) {
                // Rapid repeat taps are dropped so that one tap cannot open two pickers or
                // viewers.
                if (ClickFilter.isFastClick()) {
                    return;
                } else {
                    NeedImageType item = imageTypes.get(position);
                    clickedPosition = position;

                    List<NeedImageType> children;
                    // For an add entry, a group with several sub-nodes asks which one through a
                    // popup; with exactly one, the add row already carries that node's id from
                    // buildImageTypes; a null or empty list does nothing.
                    if (item.getType() == 2) {
                        children = subTypeMap.get(item.getTitle());
                        if (children != null && children.size() > 1) {
                            showTypePopup(v, children);
                        } else if (children != null && children.size() == 1) {
                            selectedNodeId = item.getNodeId();
                            pickImage();
                        }
                    } else if (item.getType() == 1) {
                        List<String> images = new ArrayList<String>();
                        Integer imgPosition = -1;
                        Integer imagePosition = -1;
                        for (NeedImageType imageType : imageTypes) {
                            if (imageType.getType() == 1 && imageType.getTitle().equals(item.getTitle())) {
                                images.add(ApiClient.baseUrl + imageType.getPath());
                                imgPosition++;
                                if (item.getPath().equals(imageType.getPath())) {
                                    imagePosition = imgPosition;
                                }
                            }
                        }
                        PhotoBrowseActivity.start(activity, images, imagePosition);
                    }
                }
            }

            @Override
            public void onRemoveClick(View v, int position) {
                if (ClickFilter.isFastClick()) {
                    return;
                } else {
                    DialogHelper.showMessageDialog(activity, "温馨提示", "确定删除该图片吗？",
                            (dialog, which) -> {
                                dialog.dismiss();
                                // Position is the one captured when the dialog was shown; the row
                                // is read only once the user confirms.
                                NeedImageType type = imageTypes.get(position);
                                // The server call gets the row's real path, not the display path
                                // used for preview.
                                deleteImage(type.getNodeId(), type.getRealPath(), position);
                            },
                            (dialog, which) -> {
                                dialog.dismiss();
                            });

                }

            }
        });
        loadImageTypes();
    }

    /**
     * Shows the sub-node titles of one group under the tapped cell, in the same order as
     * subTypeList, so the clicked index maps straight back to a node.
     */
    private void showTypePopup(View view, List<NeedImageType> subTypeList) {
        if (popupWindow == null) {
            popupWindow = new ListPopupWindow(activity);
        }

        List<String> titles = new ArrayList<String>();
        for (NeedImageType item : subTypeList) {
            titles.add(item.getTitle());
        }

        popupWindow.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, titles));
        popupWindow.setOnItemClickListener(
                (parent, view1, position, id) -> {
                    // The chosen sub-node becomes the upload target before the picker opens.
                    selectedNodeId = subTypeList.get(position).getNodeId();
                    pickImage();
                    popupWindow.dismiss();
                });
        popupWindow.setWidth(ListPopupWindow.MATCH_PARENT);
        popupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
        popupWindow.setAnchorView(view);
        // Non-modal, so touches outside the popup still reach the screen behind it.
        popupWindow.setModal(false);
        popupWindow.show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 102 is the request code given to the picker in openImagePicker; the "select_result"
        // extra holds the chosen file paths.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> resultList = data.getStringArrayListExtra("select_result");
            showLoading();
            // compressImages only schedules the work, so hideLoading runs right away; the upload
            // later shows its own loading indicator.
            compressImages(resultList);
            hideLoading();
        }
    }

    private void compressImages(ArrayList<String> resultList) {
        // A one-item Flowable carries the whole path list; compression runs on the io scheduler
        // and the result comes back on the main thread, while errors go to an empty handler, so a
        // failed compression uploads nothing.
        io.reactivex.Flowable.just(resultList)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(files -> compressFiles(files))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(files -> onCompressed(files),
                        throwable -> ignoreError(throwable), () -> noop());
    }

    private List compressFiles(ArrayList<String> resultList) throws Exception {
        // Luban's blocking get returns the compressed files, and its exception reaches the error
        // callback above.
        return top.zibin.luban.Luban.with(activity).load(resultList).get();
    }

    private void onCompressed(List files) throws Exception {
        // The buffer is cleared instead of recreated, so it always holds only the current batch.
        if (compressedFiles == null) {
            compressedFiles = new ArrayList<File>();
        } else {
            compressedFiles.clear();
        }
        compressedFiles.addAll(files);
        // Sends the batch to whatever node selectedNodeId holds at this moment.
        uploadImages();
    }

    public void pickImage() {
        // If either helper returns false, the picker does not open; request codes 30 and 31
        // identify the two permission requests.
        if (!PermissionHelper.requestCameraPermission(activity, 30)) {
            return;
        }
        if (!PermissionHelper.requestStoragePermission(activity, 31)) {
            return;
        }

        openImagePicker();
    }

    private void openImagePicker() {
        // Multi-select of up to 10 images with a camera option; the result returns through
        // onActivityResult under code 102.
        me.nereo.multi_image_selector.MultiImageSelector.create()
                .showCamera(true)
                .count(10)
                .multi()
                .start(activity, 102);
    }

    /**
     * Fetches the required groups for this application, category and channel; a successful result
     * rebuilds the grid and then chains to the count load.
     */
    private void loadImageTypes() {
        ApplyRepository.getInstance()
                .getNeedImageInfos(applyId, typeCode, categoryId, channelId)
                .compose(new ActivityTransformer<List<NeedImageInfo>>(activity))
                .subscribe(new io.reactivex.Observer<List<NeedImageInfo>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(List<NeedImageInfo> imageInfos) {
                        // The old list is emptied before the field points to the rebuilt one, and
                        // the adapter is handed the new list.
                        imageTypes.clear();
                        imageTypes = buildImageTypes(imageInfos);
                        imageAdapter.setImages(imageTypes);
                        imageAdapter.notifyDataSetChanged();
                        // Stored before loadUploadedImages so that bindImageCounts filters types
                        // against the groups just loaded.
                        NeedImagePresenter.this.imageInfos = imageInfos;
                        loadUploadedImages();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // Server-side ApiException errors go to the shared handler; anything else,
                        // such as a network failure, is shown as a toast.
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

    /**
     * Uploads the compressed batch to the selected node; on success the whole grid is reloaded, so
     * new images appear with their server paths.
     */
    private void uploadImages() {
        ApplyRepository.getInstance()
                .uploadPictures(applyId, dataId, selectedNodeId, compressedFiles)
                .compose(new NullableActivityTransformer<String>(activity))
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        // loadImageTypes also refreshes the counts through its chained call.
                        loadImageTypes();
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

    /**
     * Deletion goes through saveImageInfo with the node id and real path; on success the row is
     * removed locally without a reload.
     */
    private void deleteImage(String id, String path, int position) {
        ApplyRepository.getInstance()
                .saveImageInfo(applyId, id, path)
                .compose(new NullableActivityTransformer<String>(activity))
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        // Removes the row at the position captured at tap time; the type-list
                        // counts are not recalculated until the next load or refresh.
                        imageTypes.remove(position);
                        imageAdapter.notifyDataSetChanged();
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

    /**
     * Fetches the uploaded-image totals per type, which bindImageCounts copies onto the type list.
     */
    private void loadUploadedImages() {
        ApplyRepository.getInstance()
                .getImageList(applyId, dataId)
                .compose(new ActivityTransformer<List<ImageInfo>>(activity))
                .subscribe(new io.reactivex.Observer<List<ImageInfo>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(List<ImageInfo> imageInfos) {
                        bindImageCounts(imageInfos);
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

    /**
     * Empty error handler for the compression stream.
     */
    private static void ignoreError(Throwable throwable) throws Exception {
    }

    /**
     * Empty completion handler for the compression stream.
     */
    private static void noop() throws Exception {
    }

    /**
     * Counts the distinct group titles that have at least one image row and passes only when that
     * count reaches the number of groups; with 3 groups and images in 2 of them, 2 < 3 shows the
     * toast.
     */
    public void onSubmitClick(View sender) {
        HashMap<String, Boolean> needTypeMap = new HashMap<String, Boolean>();
        for (NeedImageType imageType : imageTypes) {
            if (imageType.getType() == 1) {
                needTypeMap.put(imageType.getTitle(), true);
            }
        }

        if (imageInfos == null || needTypeMap.size() < imageInfos.size()) {
            ToastUtils.showShortSafe("当前有必传图片，请上传！");
        } else {
            activity.finish();
        }
    }

    /**
     * Refreshes only the type counts; the grid keeps its current rows.
     */
    public void refresh() {
        loadUploadedImages();
    }

    /**
     * Builds the full type list for the category, copies server totals onto matching entries,
     * recomputes P0011 from its children and then drops types that no loaded group lists as a
     * sub-node.
     */
    private void bindImageCounts(List<ImageInfo> imageInfos) {
        if (typeList == null) {
            typeList = new ArrayList<ImageType>();
        } else {
            typeList.clear();
        }
        // Integer.valueOf throws NumberFormatException when categoryId is not numeric.
        typeList = ImageTypeHelper.getImageTypes(Integer.valueOf(categoryId));
        for (ImageInfo item : imageInfos) {
            for (ImageType parent : typeList) {
                // Only entries directly in typeList are matched here, by node id against the
                // info's type.
                if (parent.getNodeId().equals(item.getType())) {
                    parent.setCount(item.getSize());
                }
            }
        }

        //更新P0011 图片数量
        updateTypeCount("P0011");

        //剔除没有的图片类型
        List<String> nodeIds = new ArrayList<String>();
        // Uses the field holding the loaded groups, not the parameter of the same name; groups
        // with a null subType add no ids.
        for (NeedImageInfo imageInfo : this.imageInfos) {
            if (imageInfo.getSubType() == null) continue;
            for (NeedImageType imageType : imageInfo.getSubType()) {
                nodeIds.add(imageType.getNodeId());
            }
        }
        typeList = ImageTypeHelper.removeTypes(typeList, nodeIds);


        typeAdapter.setTypes(typeList);
        typeAdapter.notifyDataSetChanged();
    }

    /**
     * Sums over the entry's own child list when it has one, otherwise over the whole type list,
     * and stores the result as its count.
     */
    private void updateTypeCount(String typeId) {
        ImageType imageType = ImageTypeHelper.findImageType(typeList, typeId);
        int count = 0;
        if (imageType.getTypeList().size() > 0) {
            count = ImageTypeHelper.countChildren(imageType.getTypeList(), typeId);
        } else {
            count = ImageTypeHelper.countChildren(typeList, typeId);
        }
        imageType.setCount(count);
    }

    // Each group becomes a header (0), its uploaded images (1) and an add entry (2)
    private List<NeedImageType> buildImageTypes(List<NeedImageInfo> imageInfoList) {
        List<NeedImageType> result = new ArrayList<NeedImageType>();
        // Null or empty input returns an empty list before subTypeMap is touched, so the previous
        // map stays in place.
        if (imageInfoList == null || imageInfoList.size() == 0) return result;
        if (subTypeMap == null) {
            subTypeMap = new HashMap<String, List<NeedImageType>>();
        } else {
            subTypeMap.clear();
        }
        for (NeedImageInfo info : imageInfoList) {
            String nodeId = "";
            String nodeName = "";
            // True only when the group has exactly one sub-node; every row of that group carries
            // the flag.
            Boolean singleSub = false;

            List<NeedImageType> types = info.getSubType();
            // Stored even when the sub-type list is null; the upload tap then does nothing for
            // that group.
            subTypeMap.put(info.getTitle(), types);
            if (types != null && types.size() == 1) {
                nodeId = types.get(0).getNodeId();
                nodeName = types.get(0).getNodeName();
                singleSub = true;
            }
            result.add(new NeedImageType(0, info.getTitle(), "", "", "", "", singleSub));
            for (NeedImageUploadInfo uploadInfo : info.getImages()) {
                NeedImageType needImageType = new NeedImageType(1, info.getTitle(), uploadInfo.getNodeId(),
                        uploadInfo.getNodeName(), uploadInfo.getPath(), uploadInfo.getRealPath(), singleSub);
                result.add(needImageType);
            }
            // The add entry carries the sole sub-node's id and name when there is one, otherwise
            // empty strings; for a group with one sub-node N, tapping add uploads straight to N.
            result.add(new NeedImageType(2, info.getTitle(), nodeId, nodeName, "", "", singleSub));
        }
        return result;
    }

    private void bindListeners() {
        bichuanBinding.llMore.setOnClickListener(v -> toggleTypeList(v));
    }

    /**
     * Shows or hides the type list on each accepted tap, then updates the arrow to match.
     */
    private void toggleTypeList(View sender) {
        if (ClickFilter.isFastClick()) {
            return;
        }
        if (bichuanBinding.rvDataType.getVisibility() == View.VISIBLE) {
            bichuanBinding.rvDataType.setVisibility(View.GONE);
        } else {
            bichuanBinding.rvDataType.setVisibility(View.VISIBLE);
        }
        updateToggleIcon();
    }

    private void updateToggleIcon() {
        // The shrink icon marks the expanded state and the normal icon the collapsed one.
        int visibility = bichuanBinding.rvDataType.getVisibility();
        if (visibility == View.VISIBLE) {
            bichuanBinding.ivArrow.setImageResource(R.mipmap.submittedlist_fail_icon_shrinkage);
        } else {
            bichuanBinding.ivArrow.setImageResource(R.mipmap.submittedlist_fail_icon_normal);
        }
    }
}
