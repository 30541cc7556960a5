/*
 * Lists the image categories of one application and shows how many images each has. init reads the
 * application number, customer ID and type code from the activity, builds the category list from
 * the type code, binds it to a recycler, and loads the uploaded counts from the server. A tapped
 * row opens the upload screen with its category and position. When that screen reports back
 * through onUploadEvent, the category at the reported index gets its new count, and the P0011
 * parent total is recomputed when the category sits under it.
 */
package com.welbera.mobile.cheryfs2.presenter.apply;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welbera.mobile.cheryfs2.binding.BichuanBaseBinding;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.click.ImageTypeHelper;
import com.welbera.mobile.cheryfs2.common.location.LocationEvents;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.ImageInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.ImageType;
import com.welbera.mobile.cheryfs2.model.repository.ApplyRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.ImageTypeActivity;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.ImageUploadActivity;
import com.welbera.mobile.cheryfs2.view.adapter.ImageTypeAdapter;

import java.util.List;

/**
 * 影像分类
 */
public class ImageTypePresenter extends ActivityPresenter {
    private BichuanBaseBinding typeBinding;
    private ImageTypeAdapter adapter;

    private String applyNo;
    private String customerId;
    private String typeCode;
    /**
     * Shared by the adapter, the click handler and both count updates; its positions are the
     * indices that the upload screen reports back.
     */
    private List<ImageType> imageTypes;

    public ImageTypePresenter(ViewDataBinding binding, ImageTypeActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof BichuanBaseBinding)) return;
        typeBinding = (BichuanBaseBinding) binding;

        applyNo = ((ImageTypeActivity) activity).getApplyNo();
        customerId = ((ImageTypeActivity) activity).getCustomerId();
        typeCode = ((ImageTypeActivity) activity).getTypeCode();

        // typeCode must be numeric text, or Integer.valueOf throws during init.
        imageTypes = ImageTypeHelper.getImageTypes(Integer.valueOf(typeCode));
        setupRecycler();

        loadImageInfo();
    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        typeBinding.rvDataType.setLayoutManager(layoutManager);
        typeBinding.rvDataType.setNestedScrollingEnabled(false);
        adapter = new ImageTypeAdapter(imageTypes);
        typeBinding.rvDataType.setAdapter(adapter);
        adapter.setListener(new ImageTypeAdapter.OnTypeItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position is forwarded so the upload screen can report the new count for this
                // same row.
                ImageType type = imageTypes.get(position);
                //跳转到影像上传页面
                ImageUploadActivity.start(activity, type, position, applyNo, customerId);
            }
        });
    }




    private void loadImageInfo() {
        // Requests image info for this application and customer; the result feeds
        // applyUploadedInfo.
        ApplyRepository.getInstance()
                .getImages(applyNo, "P001", customerId)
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

                    public void onSuccess(List<ImageInfo> list) {
                        applyUploadedInfo(list);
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

    private void applyUploadedInfo(List<ImageInfo> imageInfos) {
        // Each server entry sets its size on every category whose node ID equals its type; for
        // example, an entry of type X with size 3 gives category X a count of 3. A later entry of
        // the same type overwrites that count, and categories with no entry keep theirs.
        for (ImageInfo imageInfo : imageInfos) {
            for (ImageType imageType : imageTypes) {
                if (imageType.getNodeId().equals(imageInfo.getType())) {
                    imageType.setCount(imageInfo.getSize());
                }
            }
        }
        // Child counts are set first, so the P0011 parent total is computed from the fresh values.
        updateParentCount("P0011");

        adapter.notifyDataSetChanged();
    }

    public void onBackClick(View v) {
        activity.finish();
    }



    public void onUploadEvent(LocationEvents.CityInfo cityInfo) {
        if (cityInfo != null) {
            // cityLevel is used as the list index and cityCode as the new count; only categories
            // under P0011 trigger a parent recount.
            ImageType imageType = imageTypes.get(cityInfo.cityLevel);
            imageType.setCount(cityInfo.cityCode);
            if (imageType.getParentId().equals("P0011")) {
                updateParentCount(imageType.getParentId());
            }

            adapter.notifyDataSetChanged();
        }
    }

    private void updateParentCount(String parentId) {
        ImageType rootType = ImageTypeHelper.findImageType(imageTypes, parentId);
        // When the parent has its own child list, children are counted over that list; otherwise
        // they are counted over the whole category list by parentId.
        rootType.setCount(rootType.getTypeList().size() > 0
                ? ImageTypeHelper.countChildren(rootType.getTypeList(), parentId)
                : ImageTypeHelper.countChildren(imageTypes, parentId));
    }

}
