/*
 * Drives a fragment screen that counts, browses and submits a contract's funding images for
 * approval. setupView takes the typed binding and builds three ImageType2 holders, one for each
 * type code P004_002, P004_001 and P004_005. setContract must come next, because every loader and
 * click handler reads the contract's instance id. updateImageCounts is the single place that
 * refreshes the holders, their labels with red count suffixes and the running imageCount that
 * gates submission. It is fed first by zero-size placeholders and then by the server's type list,
 * while uploaded image paths are fetched separately into imagePaths and shown in a three-column
 * grid that opens a photo browser.
 */
package com.welbera.mobile.cheryfs2.presenter.mail;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import io.reactivex.Observer;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.FlowDetailBindingBase;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.location.LocationEvents.PermissionEvent;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.BaseFragment;
import com.welbera.mobile.cheryfs2.core.FragmentPresenter;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.ImageType2;
import com.welbera.mobile.cheryfs2.model.http.pojo.UploadedImageInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.DatumBean;
import com.welbera.mobile.cheryfs2.model.repository.DatumRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.FragmentTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableFragmentTransformer;
import com.welbera.mobile.cheryfs2.view.activity.funding.FundImageUploadActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.PhotoBrowseActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.ResultApprovalActivity;
import com.welbera.mobile.cheryfs2.view.adapter.ImageAdapter2;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

public class FundImagePresenter extends FragmentPresenter {

    /**
     * Typed view of super.binding; stays null when setupView meets another binding class, and
     * every later label or list update then dereferences null.
     */
    private FlowDetailBindingBase binding;
    private ContractInfo contract;
    /**
     * Created on the first load and only cleared after that, so each reload keeps the same list
     * object that the adapter and the click lambda receive.
     */
    private List<String> imagePaths;

    private ImageAdapter2 imageAdapter;
    /**
     * Flag carried unchanged from setContract to saveContractInfo.
     */
    private int submitType;
    /**
     * Sum of getSize() over the last list passed to updateImageCounts; while it is zero,
     * onSubmitClick refuses to submit.
     */
    private int imageCount = 0;

    /**
     * The three holders keep the per-type size and path list that the upload screens receive; each
     * is filled by updateImageCounts according to its type code.
     */
    private ImageType2 firstImageType;
    private ImageType2 secondImageType;
    private ImageType2 thirdImageType;

    public FundImagePresenter(ViewDataBinding binding, BaseFragment fragment) {
        super(binding, fragment);
    }

    @Override
    protected void setupView() {
        super.setupView();

        // On a mismatched binding this returns before the holders are built, so later image clicks
        // and count updates would meet null holders.
        if (!(super.binding instanceof FlowDetailBindingBase)) return;

        binding = (FlowDetailBindingBase) super.binding;

        // Each holder's display name comes from the string resource that shares its type code.
        firstImageType = new ImageType2("P004_002", fragment.getString(R.string.P004_002));
        secondImageType = new ImageType2("P004_001", fragment.getString(R.string.P004_001));
        thirdImageType = new ImageType2("P004_005", fragment.getString(R.string.P004_005));
    }

    /**
     * initImageTypes runs synchronously first, so the labels read "(0)" and imageCount is 0 until
     * the asynchronous type and image loads report back.
     */
    public void setContract(ContractInfo info, int resubmitFlag) {
        contract = info;
        submitType = resubmitFlag;
        initImageTypes();
        loadImageTypes();
        loadUploadedImages();
    }

    public void onSubmitClick(View view) {
        if (ClickFilter.isFastClick()) return;
        // Blocks submission while no image of any type has been counted.
        if (imageCount == 0) {//没有上传资料
            ToastUtils.showShortSafe(R.string.need_uploaded_add);
            return;
        }

        // Advice text is trimmed and may be empty; it is passed on as is.
        String advice = binding.adviceInput.getText().toString().trim();


        // Loan type 1 also needs an open-ticket date and a kpfName on the contract; each missing
        // value shows its own toast and stops before any request.
        if (contract.getLoanType() == 1 && contract.getOpenTicketDate() == null){
            ToastUtils.showShort(R.string.format_s_no_select,R.string.open_ticket_date);
            return;
        }

        if (contract.getLoanType() == 1 && contract.getKpfName() == null){
            ToastUtils.showShort(R.string.format_s_no_select,R.string.drawer_name);
            return;
        }

        submitApproval(advice);
    }


    /**
     * Builds an upload request for this holder's type code under app code P004, the contract's
     * instance id and the user's sp code, then opens the upload screen with the holder; the second
     * and third handlers differ only in which holder they use.
     */
    public void onFirstImageClick(View view) {
        if (ClickFilter.isFastClick()) return;
        DatumBean.ReqFundImageUpload req = new DatumBean.ReqFundImageUpload();
        req.appCode = "P004";
        req.nodeId = firstImageType.getType();
        req.instanceId = contract.getInstanceId();
        req.spCode = UserInfoHelper.getSpCode();
        FundImageUploadActivity.start(fragment.getActivity(), firstImageType, req);
    }

    /**
     * Same request as onFirstImageClick, built for the second holder's type code.
     */
    public void onSecondImageClick(View view) {
        if (ClickFilter.isFastClick()) return;
        DatumBean.ReqFundImageUpload req = new DatumBean.ReqFundImageUpload();
        req.appCode = "P004";
        req.nodeId = secondImageType.getType();
        req.instanceId = contract.getInstanceId();
        req.spCode = UserInfoHelper.getSpCode();
        FundImageUploadActivity.start(fragment.getActivity(), secondImageType, req);
    }

    /**
     * Same request as onFirstImageClick, built for the third holder's type code.
     */
    public void onThirdImageClick(View view) {
        if (ClickFilter.isFastClick()) return;
        DatumBean.ReqFundImageUpload req = new DatumBean.ReqFundImageUpload();
        req.appCode = "P004";
        req.nodeId = thirdImageType.getType();
        req.instanceId = contract.getInstanceId();
        req.spCode = UserInfoHelper.getSpCode();
        FundImageUploadActivity.start(fragment.getActivity(), thirdImageType, req);
    }


    /**
     * Refreshes only the type counts and labels; the uploaded-image grid is not reloaded here.
     */
    public void onUploadEvent(PermissionEvent event) {
        loadImageTypes();
    }

    /**
     * Saves the contract with the submit flag and advice. The loading indicator is shown on
     * subscribe and hidden on error or completion, and each delivered value opens the result
     * screen.
     */
    private void submitApproval(String advice) {
        DatumRepository.getInstance().saveContractInfo(submitType, advice, contract)
                .compose(new NullableFragmentTransformer<String>(fragment))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String o) {
                        onSubmitSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // API errors go to ErrorHandler, a socket timeout gets its own toast, and
                        // anything else becomes a generic error toast.
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else if (e instanceof SocketTimeoutException) {
                            ToastUtils.showShort(R.string.submit_timeout_tips);
                            // After a timeout the host activity is closed once the toast is shown.
                            fragment.getActivity().finish();
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable b) {
                        showLoading();
                    }

                    public void onSubmitSuccess(String info) {
                        // Passes the fixed value 24 unchanged to the result screen's
                        // startWithType.
                        ResultApprovalActivity.startWithType(fragment.getActivity(), 24);
                    }
                });
    }

    /**
     * Fetches the per-type image lists for the contract under app code P004 without a loading
     * indicator; each result replaces imageCount and the labels through updateImageCounts.
     */
    public void loadImageTypes() {
        DatumRepository.getInstance().getImageTypes(contract.getInstanceId(), "P004", UserInfoHelper.getSpCode())
                .compose(new FragmentTransformer<List<ImageType2>>(fragment))
                .subscribe(new Observer<List<ImageType2>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable b) {

                    }

                    @Override
                    public void onNext(List<ImageType2> o) {
                        onImageTypesLoaded(o);
                    }

                    public void onImageTypesLoaded(List<ImageType2> imageTypes) {
                        updateImageCounts(imageTypes);
                    }
                });
    }

    /**
     * Fetches uploaded images for the contract under code P002 and flattens the paths of every
     * returned type, in order, into imagePaths before showing the grid.
     */
    public void loadUploadedImages() {
        DatumRepository.getInstance().getUploadedImage(contract.getInstanceId(), "P002")
                .compose(new FragmentTransformer<UploadedImageInfo>(fragment))
                .subscribe(new Observer<UploadedImageInfo>() {
                    @Override
                    public void onNext(UploadedImageInfo o) {
                        onUploadedImagesLoaded(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable b) {

                    }

                    public void onUploadedImagesLoaded(UploadedImageInfo uploadedImageInfos) {
                        // Reuses the existing list so a reload does not leave earlier paths
                        // behind.
                        if (imagePaths == null) {
                            imagePaths = new ArrayList<>();
                        } else {
                            imagePaths.clear();
                        }
                        // For example, types holding 2 and 1 paths yield 3 paths in that order.
                        for (ImageType2 type : uploadedImageInfos.getImage()) {
                            for (String s : type.getList()) {
                                imagePaths.add(s);
                            }
                        }
                        showImages(imagePaths);
                    }
                });
    }

    /**
     * Placeholder entries carry only the three type codes, so updateImageCounts shows each label
     * with the size these placeholders report and recomputes imageCount from them before any
     * server data arrives.
     */
    private void initImageTypes() {
        List<ImageType2> types = new ArrayList<>();
        types.add(new ImageType2("P004_002", ""));
        types.add(new ImageType2("P004_001", ""));
        types.add(new ImageType2("P004_005", ""));
        updateImageCounts(types);

    }

    /**
     * Builds a new adapter and grid layout on every call, replacing whatever the list showed
     * before.
     */
    private void showImages(List<String> imagePaths) {
        imageAdapter = new ImageAdapter2(imagePaths, fragment.getActivity());
        GridLayoutManager manager = new GridLayoutManager(fragment.getActivity(), 3);
        binding.uploadedList.setLayoutManager(manager);
        binding.uploadedList.setAdapter(imageAdapter);
        // The grid position is the index into the flattened path list passed to the photo browser.
        imageAdapter.setListener((view, position) -> onImageClick(imagePaths, view, position));
    }

    private void onImageClick(List imagePaths, View view, int position) {
        PhotoBrowseActivity.start(fragment.getActivity(), imagePaths, position);
    }


    /**
     * Resets imageCount and then adds the size of every entry, including entries whose code
     * matches no case; those add to the count but change no label. For example, sizes 2, 0 and 1
     * give imageCount 3 and labels ending in "(2)", "(0)" and "(1)".
     */
    private void updateImageCounts(List<ImageType2> imageTypes) {
        imageCount = 0;
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(fragment.getResources().getColor(R.color.text_red));
        for (ImageType2 type : imageTypes) {
            imageCount += type.getSize();
            switch (type.getType()) {
                case "P004_002":
                    firstImageType.setSize(type.getSize());
                    firstImageType.setList(type.getList());
                    String reason = fragment.getString(R.string.P004_002);
                    String text = "(" + firstImageType.getSize() + ")";
                    SpannableString totalReason = new SpannableString(reason + text);
                    // The red span covers only the parenthesised suffix: for a 4-character label
                    // and "(2)" it runs from index 4 to 7.
                    totalReason.setSpan(colorSpan, reason.length(), (reason + text).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.reasonText.setText(totalReason);
                    break;
                case "P004_001":
                    secondImageType.setSize(type.getSize());
                    secondImageType.setList(type.getList());
                    String reject = fragment.getString(R.string.P004_001);
                    String text2 = "(" + secondImageType.getSize() + ")";
                    SpannableString totalReject = new SpannableString(reject + text2);
                    totalReject.setSpan(colorSpan, reject.length(), (reject + text2).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.rejectText.setText(totalReject);
                    break;
                case "P004_005":
                    thirdImageType.setSize(type.getSize());
                    thirdImageType.setList(type.getList());
                    String tips = fragment.getString(R.string.P004_005);
                    String text3 = "(" + thirdImageType.getSize() + ")";
                    SpannableString totalTips = new SpannableString(tips + text3);
                    totalTips.setSpan(colorSpan, tips.length(), (tips + text3).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tipsText.setText(totalTips);
                    break;
            }
        }
    }

}
