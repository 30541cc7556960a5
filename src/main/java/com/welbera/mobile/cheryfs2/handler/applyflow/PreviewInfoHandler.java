/*
 * Shows a read-only preview of the locally stored application and lets the user submit or revoke
 * it. init starts two option-list requests, for option types 12 and 15, then loadData reads the
 * stored ApplyInfo, parses its id card and base info JSON and binds them. Marital status and
 * education are stored as codes, so their text is filled by reviewMarryStatus and reviewEduLevel,
 * which look the codes up in the option lists and return early until both the list and the record
 * are present. Submit and revoke each call the server, clear the stored application on success and
 * open ResultActivity with 15 or 16.
 */
package com.welbera.mobile.cheryfs2.handler.applyflow;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.JsonUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityPreviewInfoBinding;
import com.welbera.mobile.cheryfs2.model.dao.entity.ApplyInfo;
import com.welbera.mobile.cheryfs2.model.dao.utils.ApplyInfoUtils;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.pojo.AddressInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseDict;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo;
import com.welbera.mobile.cheryfs2.model.repository.ApplyRepository;
import com.welbera.mobile.cheryfs2.model.repository.SystemRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.other.ResultActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 信息预览
 */
public class PreviewInfoHandler extends ActivityHandler {

    private ActivityPreviewInfoBinding mBinding;

    private ApplyInfo applyInfo;

    private BaseInfo baseInfo;

    /**
     * Filled by getMarryStatusList; while empty, reviewMarryStatus does nothing.
     */
    private List<BaseDict> marryStatusList;

    /**
     * Filled by getEduLevelList; while empty, reviewEduLevel does nothing.
     */
    private List<BaseDict> eduLevelList;

    public PreviewInfoHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();

        // With any other binding type nothing is requested or shown.
        if (!(binding instanceof ActivityPreviewInfoBinding)) {
            return;
        }

        mBinding = (ActivityPreviewInfoBinding) binding;

        // 婚姻状况
        marryStatusList = new ArrayList<>();

        // 教育水平
        eduLevelList = new ArrayList<>();

        // Both requests start before loadData sets applyInfo and baseInfo. If the marital list
        // arrives first, loadData's own reviewMarryStatus call fills it in; the education text is
        // only set from the list callback, so it stays empty if that arrives before baseInfo is
        // set.
        getMarryStatusList();

        getEduLevelList();

        loadData();
    }

    /**
     * 加载申请单信息
     */
    private void loadData() {
        // The stored application is assumed to exist; its fields are dereferenced without null
        // checks below.
        applyInfo = ApplyInfoUtils.getApplyInfo();
        mBinding.setApplyInfo(applyInfo);

        // 婚姻状况显示转换
        reviewMarryStatus();

        // 身份证信息
        String idJson = applyInfo.getIdCard();
        // The id card JSON must parse to a non-null object, since getSex is called on it next.
        IdCardInfo cardInfo = JsonUtils.toObject(idJson, IdCardInfo.class);
        mBinding.setIdCardInfo(cardInfo);

        // 性别信息由身份证得出
        if ("1".equals(cardInfo.getSex())) {
            // Sex code "1" shows male and "2" female; any other value leaves the view text as it
            // was.
            mBinding.tvSex.setText("男");
        } else if ("2".equals(cardInfo.getSex())) {
            mBinding.tvSex.setText("女");
        }

        // 基础信息
        String baseInfoJson = applyInfo.getBaseInfo();
        // baseInfo is kept in a field because reviewEduLevel reads its education code later.
        baseInfo = JsonUtils.toObject(baseInfoJson, BaseInfo.class);
        mBinding.setBaseInfo(baseInfo);

        // 住址
        AddressInfo address = baseInfo.getAddress();
        // The five parts are joined with no separator. A null area or town part is shown as
        // empty.
        mBinding.tvHomeAddress.setText(
                String.format("%s%s%s%s%s",
                        address.getProvinceName(),
                        address.getCityName(),
                        Objects.toString(address.getAreaName(), ""),
                        Objects.toString(address.getTownName(), ""),
                        address.getDetail()));

        // 单位地址
        AddressInfo addr = baseInfo.getCompanyAddress();
        // Formatted exactly like the home address: parts "A", "B", null, "C", "D" give "ABCD".
        mBinding.tvCompanyAddr.setText(
                String.format("%s%s%s%s%s",
                        addr.getProvinceName(),
                        addr.getCityName(),
                        Objects.toString(addr.getAreaName(), ""),
                        Objects.toString(addr.getTownName(), ""),
                        addr.getDetail()));
    }

    /**
     * A null view skips the fast-click check, as in onSubmitClick.
     */
    public void onCancelClick(View view) {
        if (view != null) {
            if (ClickableUtils.isFastClick()) {
                return;
            }
        }

        revocationApply();
    }

    public void onSubmitClick(View view) {
        if (view != null) {
            if (ClickableUtils.isFastClick()) {
                return;
            }
        }

        submitApply();
    }

    /**
     * 申请单撤销
     */
    private void revocationApply() {
        String applyId = ApplyInfoUtils.getApplyId();

        ApplyRepository.getInstance().cancelRequisition(applyId)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        // The stored application is cleared before the result screen opens; 16 is
                        // the value passed for revocation.
                        ApplyInfoUtils.clearApplyInfo();

                        ResultActivity.actionStart(activity, 16);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();

                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    /**
     * 提交申请单
     */
    private void submitApply() {
        String applyId = ApplyInfoUtils.getApplyId();

        ApplyRepository.getInstance().submitRequisition(applyId)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        ApplyInfoUtils.clearApplyInfo();

                        // Same flow as revocation, but ResultActivity receives 15.
                        ResultActivity.actionStart(activity, 15);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();

                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    /**
     * 获取婚姻状况列表
     */
    private void getMarryStatusList() {
        // Option type 12 is requested and its loading indicator is shown and dismissed here.
        SystemRepository.getInstance().getOptionList(12)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<List<BaseDict>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(List<BaseDict> list) {
                        // Contents are replaced rather than appended, then the marital text is
                        // recomputed from the new list.
                        marryStatusList.clear();
                        marryStatusList.addAll(list);

                        reviewMarryStatus();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();

                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    /**
     * 获取教育水平列表
     */
    private void getEduLevelList() {
        // Option type 15 is requested without showing or dismissing the loading indicator, unlike
        // the marital request.
        SystemRepository.getInstance().getOptionList(15)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<List<BaseDict>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<BaseDict> list) {
                        eduLevelList.clear();
                        eduLevelList.addAll(list);

                        reviewEduLevel();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 匹配并显示教育水平
     */
    private void reviewEduLevel() {
        // Returns until both the list and baseInfo exist; an empty education code leaves the view
        // unchanged.
        if (eduLevelList.size() == 0 || baseInfo == null) {
            return;
        }

        String eduCode = baseInfo.getEducationCode();

        if (!TextUtils.isEmpty(eduCode)) {
            mBinding.tvEduLevel.setText(getOptionNameByCode(eduCode, eduLevelList));
        }
    }

    /**
     * 匹配并显示婚姻状况
     */
    private void reviewMarryStatus() {
        // Returns until both the list and applyInfo exist, so calling it from loadData and from
        // the list callback is harmless.
        if (marryStatusList.size() == 0 || applyInfo == null) {
            return;
        }

        String marriageCode = applyInfo.getMarriageCode();

        if (!TextUtils.isEmpty(marriageCode)) {
            mBinding.tvMarryStatus.setText(getOptionNameByCode(marriageCode, marryStatusList));
        }
    }

    /**
     * 根据code得到服务器定义的名称
     */
    private String getOptionNameByCode(String code, List<BaseDict> optionList) {
        // Linear search by systemid; returns "" when no option matches, so the view is set to
        // empty text. For example, code "2" with options (1, single) and (2, married) returns
        // "married".
        String optionName = "";

        for (BaseDict option : optionList) {
            if (option.getSystemid().equals(code)) {
                optionName = option.getItemval();
                break;
            }
        }

        return optionName;
    }
}
