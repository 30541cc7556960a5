/*
 * Shows a read-only summary of the application cached by ApplyInfoHelper and lets the user send it
 * on. init starts two asynchronous dictionary requests and then reads the cached ApplyInfo
 * synchronously, decoding its JSON id-card and base-info strings into the binding and building the
 * two address lines. The marriage and education codes are turned into display names by
 * lookupDictName, and the bind methods return early until both the dictionary and the decoded data
 * exist. Each click handler sends a requisition call for the stored rId, clears the cache on
 * success and opens ResultActivity.
 */
package com.welbera.mobile.cheryfs2.presenter.apply;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.binding.ApplyDetailBinding2;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.click.JsonUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.entity.ApplyInfo;
import com.welbera.mobile.cheryfs2.model.dao.helper.ApplyInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.AddressInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseDict;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo;
import com.welbera.mobile.cheryfs2.model.repository.ApplyRepository;
import com.welbera.mobile.cheryfs2.model.repository.CommonApi;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.other.ResultActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * viewBinding is set only when init receives an ApplyDetailBinding2; every other method reads it
 * without a null check, so they all rely on that cast having succeeded.
 */
public class ApplyInfoPresenter2 extends ActivityPresenter { private ApplyDetailBinding2 viewBinding;

    /**
     * applyInfo and baseInfo stay null until loadApplyInfo runs; the bind methods test them, so a
     * dictionary response that arrives first binds nothing.
     */
    private ApplyInfo applyInfo;
    private BaseInfo baseInfo;

    /**
     * Filled by the dictionary responses and emptied and refilled in place on each one, so an
     * empty list means no usable response yet.
     */
    private List<BaseDict> marriageDicts;
    private List<BaseDict> educationDicts;

    public ApplyInfoPresenter2(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // With any other binding type init stops here and nothing is loaded.
        if (!(binding instanceof ApplyDetailBinding2))
            return;
        viewBinding = (ApplyDetailBinding2) binding;

        // Created before the requests start because the response callbacks call clear() on them
        // and the bind guards call size().
        marriageDicts = new ArrayList<>();
        educationDicts = new ArrayList<>();

        loadMarriageDicts();
        loadEducationDicts();
        // Runs after both dictionary requests are subscribed; it reads the cache synchronously, so
        // the marriage text is bound here when that dictionary has already arrived, and otherwise
        // from the dictionary callback.
        loadApplyInfo();

    }

    private void loadApplyInfo() {
        applyInfo = ApplyInfoHelper.getApplyInfo();
        viewBinding.setApplyInfo(applyInfo);
        bindMarriageText();

        // The id card is stored in ApplyInfo as a JSON string; sex code "1" shows 男, "2" shows 女,
        // and any other value leaves statusText unchanged.
        IdCardInfo idCard = JsonUtils.fromJson(applyInfo.getIdCard(), IdCardInfo.class);
        viewBinding.setIdCardInfo(idCard);
        if ("1".equals(idCard.getSex())) {
            viewBinding.statusText.setText("男");
        } else if ("2".equals(idCard.getSex())) {
            viewBinding.statusText.setText("女");
        }

        // bindEducationText returns while baseInfo is null, so this assignment must happen before
        // the education text can be bound.
        baseInfo = JsonUtils.fromJson(applyInfo.getBaseInfo(), BaseInfo.class);
        viewBinding.setBaseInfo(baseInfo);
        //户籍地址属于一个对象，对象中有细节地址，省，市，区名字
        AddressInfo address = baseInfo.getAddress();
        //格式化字符串，直接拿过去
        String addressRegisterInfo = String.format("%s%s%s%s%s", address.getProvinceName(), address.getCityName(), Objects.toString(address.getAreaName(), ""), Objects.toString(address.getTownName(), ""), address.getDetail());
        // Area and town go through Objects.toString with an empty default, so a missing area or
        // town is dropped: province A, city B, no area, no town and detail C give ABC. Province,
        // city and detail are inserted as returned.
        viewBinding.issueText.setText(addressRegisterInfo);
        //单位地址
        AddressInfo companyAddress = baseInfo.getCompanyAddress();
        // Built the same way from the company address and shown in nameText.
        String englishCityName = String.format("%s%s%s%s%s", companyAddress.getProvinceName(), companyAddress.getCityName(), Objects.toString(companyAddress.getAreaName(), ""), Objects.toString(companyAddress.getTownName(), ""), companyAddress.getDetail());
        viewBinding.nameText.setText(englishCityName);
    }

    public void onSubmitClick(View view) {
        // The fast-click filter applies only when a view is passed, so a call with a null view
        // always submits.
        if (view != null && ClickFilter.isFastClick())
            return;
        submitApply();
    }

    public void onDraftClick(View view) {
        if (view != null && ClickFilter.isFastClick())
            return;
        submitDraft();
    }

    /**
     * Sends cancelRequisition for the stored rId; on a value it clears the cached application and
     * opens ResultActivity with 16. Loading shows on subscribe and hides on error or completion.
     */
    private void submitApply() {
        String rId = ApplyInfoHelper.getRId();
        ApplyRepository.getInstance().cancelRequisition(rId)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new io.reactivex.Observer<String>() {

                    @Override
                    public void onNext(String result) {
                        ApplyInfoHelper.clearApplyInfo();
                        ResultActivity.start(activity, 16);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // ApiException goes to ErrorHandler; any other failure is shown as a
                        // toast.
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
     * Same flow as submitApply, but calls submitRequisition and opens ResultActivity with 15.
     */
    private void submitDraft() {
        String rId = ApplyInfoHelper.getRId();
        ApplyRepository.getInstance().submitRequisition(rId)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new io.reactivex.Observer<String>() {

                    @Override
                    public void onNext(String result) {
                        ApplyInfoHelper.clearApplyInfo();
                        ResultActivity.start(activity, 15);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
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
     * Requests dictionary 12, whose systemid values are matched against applyInfo's marriage code;
     * this request drives the loading indicator.
     */
    private void loadMarriageDicts() {
        CommonApi.getInstance().getDicts(12)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new io.reactivex.Observer<List<BaseDict>>() {

                    @Override
                    public void onNext(List<BaseDict> result) {
                        // Refilled in place so the list object stays the one the bind method and
                        // the init guard refer to.
                        marriageDicts.clear();
                        marriageDicts.addAll(result);
                        bindMarriageText();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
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
     * Requests dictionary 15 for the education code; unlike the marriage request it neither shows
     * nor hides the loading indicator and only reports errors.
     */
    private void loadEducationDicts() {
        CommonApi.getInstance().getDicts(15)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new io.reactivex.Observer<List<BaseDict>>() {

                    @Override
                    public void onNext(List<BaseDict> result) {
                        educationDicts.clear();
                        educationDicts.addAll(result);
                        bindEducationText();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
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
                });
    }

    /**
     * Binds only when the dictionary has entries and baseInfo is decoded; it is called only from
     * the education response.
     */
    private void bindEducationText() {
        if (educationDicts.size() == 0 || baseInfo == null)
            return;
        //学历code 具体值参考 loadEducationDicts 系统id
        String code = baseInfo.getEducationCode();
        //如果拿不到id对应的数据名字，就不显示
        if (!TextUtils.isEmpty(code)) {
            // An unknown code yields an empty string, which clears addressText.
            String str = lookupDictName(code, educationDicts);
            viewBinding.addressText.setText(str);
        }
    }

    private void bindMarriageText() {
        // Called from both loadApplyInfo and the marriage response, so whichever of the two comes
        // second fills nationText.
        if (marriageDicts.size() == 0 || applyInfo == null)
            return;

        String code = applyInfo.getMarriageCode();
        if (!TextUtils.isEmpty(code)) {
            String str = lookupDictName(code, marriageDicts);
            viewBinding.nationText.setText(str);
        }
    }

    /**
     * Linear search that returns the itemval of the first entry whose systemid equals key, or an
     * empty string when none match; callers pass only non-empty keys.
     */
    private String lookupDictName(String key, List<BaseDict> dicts) {
        for (BaseDict v : dicts) {
            if (v.getSystemid().equals(key)) {
                return v.getItemval();
            }
        }
        return "";
    }

}
