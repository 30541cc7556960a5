/*
 * Drives a fragment where a user reviews supplementary images for a contract and then submits an
 * advice text. setData stores the contract and status and loads the current image counts.
 * analyzeData copies each returned category's size and list into the matching ImageType2 field and
 * shows that count in red after the category label. Each category click opens the upload screen
 * with a request built from the contract's instance id and the user's sp code, and an upload event
 * reloads the counts. onNextClick validates the input before submit sends the status, advice and
 * contract to the repository.
 */
package com.welbera.mobile.cheryfs2.handler.datum;

import android.databinding.ViewDataBinding;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.event.CheryEvent;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.core.BaseFragment;
import com.welbera.mobile.cheryfs2.core.FragmentHandler;
import com.welbera.mobile.cheryfs2.databinding.FragmentSupplyDatumBinding;
import com.welbera.mobile.cheryfs2.model.dao.utils.UserInfoUtils;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.ImageType2;
import com.welbera.mobile.cheryfs2.model.http.reqbean.DatumBean;
import com.welbera.mobile.cheryfs2.model.repository.DatumRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.FragmentTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableFragmentTransformer;
import com.welbera.mobile.cheryfs2.view.activity.funding.FundImageUploadActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.ResultApprovalActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.util.List;

public class SupplyDatumHandler extends FragmentHandler {

    /**
     * Set in init only when the binding is a FragmentSupplyDatumBinding; otherwise it stays null
     * and any later view access fails.
     */
    private FragmentSupplyDatumBinding mBinding;
    /**
     * Supplied by setData and read by every click handler, getImage and submit, so setData must
     * run before any of them.
     */
    private ContractInfo mContractInfo;
    private int mStatus;

    private DatumBean.ReqFundImageUpload req;
    //已选取图片信息
    private ImageType2 type1, type2, type4,type5;

    public SupplyDatumHandler(ViewDataBinding binding, BaseFragment fragment) {
        super(binding, fragment);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof  FragmentSupplyDatumBinding))
            return;
        this.mBinding = (FragmentSupplyDatumBinding) binding;

        // These objects are created once and later updated in place by analyzeData rather than
        // replaced, so the ones passed to the upload screen carry the latest size and list; their
        // codes must match the type strings returned by getImage.
        this.type2 = new ImageType2("P004_002", fragment.getString(R.string.P004_002));
        this.type1 = new ImageType2("P004_001", fragment.getString(R.string.P004_001));
        this.type5 = new ImageType2("P004_005", fragment.getString(R.string.P004_005));
    }

    public void setData(ContractInfo contractInfo, int status) {
        this.mContractInfo = contractInfo;
        this.mStatus = status;

        // Fetches right away so the labels show current counts as soon as the contract is known.
        getImage();
    }

    public void onNextClick(View view) {
        // Ignores taps that ClickableUtils judges too close to the previous one, so a double tap
        // cannot start two submissions.
        if (ClickableUtils.isFastClick())
            return;

        // Trimmed first, so whitespace-only input counts as empty and blocks submission.
        final String advice = mBinding.etAdvice.getText().toString().trim();
        if (TextUtils.isEmpty(advice)) {
            ToastUtils.showShort(R.string.format_s_no_empty, R.string.advice);
            return;
        }

        //检查开票日及开票方
        if (mContractInfo.getLoanType() == 1) {
            // For loan type 1, both the ticket date and the drawer name must be set, and only null
            // is rejected here; any other loan type skips both checks.
            if (mContractInfo.getOpenTicketDate() == null) {
                ToastUtils.showShort(R.string.format_s_no_select, R.string.open_ticket_date);
                return;
            }
            if (mContractInfo.getKpfName() == null) {
                ToastUtils.showShort(R.string.format_s_no_select, R.string.drawer_name);
                return;
            }
        }

        // Reached only after every check has passed; the advice is passed already trimmed.
        submit(advice);
    }

    public void onP004_004Click(View view) {
        if (ClickableUtils.isFastClick())
            return;

        // Builds a new request on each tap from app code P004, the category's type as node id, the
        // contract's instance id and the user's sp code; the three handlers below repeat this
        // pattern for their own categories.
        DatumBean.ReqFundImageUpload req = new DatumBean.ReqFundImageUpload();
        req.appCode = "P004";
        req.nodeId = type4.getType();
        req.instanceId = mContractInfo.getInstanceId();
        req.spCode = UserInfoUtils.getSpCode();

        FundImageUploadActivity.start(fragment.getActivity(), type4, req);
    }

    public void onP004_002Click(View view) {
        if (ClickableUtils.isFastClick())
            return;

        DatumBean.ReqFundImageUpload req = new DatumBean.ReqFundImageUpload();
        req.appCode = "P004";
        req.nodeId = type2.getType();
        req.instanceId = mContractInfo.getInstanceId();
        req.spCode = UserInfoUtils.getSpCode();

        FundImageUploadActivity.start(fragment.getActivity(), type2, req);
    }

    public void onP004_001Click(View view) {
        if (ClickableUtils.isFastClick())
            return;

        DatumBean.ReqFundImageUpload req = new DatumBean.ReqFundImageUpload();
        req.appCode = "P004";
        req.nodeId = type1.getType();
        req.instanceId = mContractInfo.getInstanceId();
        req.spCode = UserInfoUtils.getSpCode();

        FundImageUploadActivity.start(fragment.getActivity(), type1, req);
    }

    public void onP004_005Click(View view) {
        if (ClickableUtils.isFastClick())
            return;

        DatumBean.ReqFundImageUpload req = new DatumBean.ReqFundImageUpload();
        req.appCode = "P004";
        req.nodeId = type5.getType();
        req.instanceId = mContractInfo.getInstanceId();
        req.spCode = UserInfoUtils.getSpCode();

        FundImageUploadActivity.start(fragment.getActivity(), type5, req);
    }

    /**
     * Reloads every category count after an upload, so the labels reflect images added on the
     * upload screen.
     */
    public void onImageUploadEvent(CheryEvent.FundImageUploadEvent event) {
        getImage();
    }

    private void submit(String advice) {
        // Sends the status given to setData together with the advice and the whole contract
        // object.
        DatumRepository.getInstance().submitImageInfo(mStatus, advice, mContractInfo)
                .compose(new NullableFragmentTransformer(fragment))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is shown on subscribe and dismissed in both onError and
                        // onComplete, so every outcome clears it.
                        showLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        // A successful reply opens the result screen; the returned string itself
                        // is not used.
                        ResultApprovalActivity.start(fragment.getActivity(), 24);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else if (e instanceof SocketTimeoutException) {
                            // A timeout gets its own message and closes the host activity instead
                            // of leaving the user on this screen.
                            ToastUtils.showShort(R.string.submit_timeout_tips);
                            fragment.getActivity().finish();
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

    public void getImage() {
        // Queries the images for this contract under app code P004 without showing a loading
        // indicator; errors are routed as in submit, except that timeouts get no special case.
        DatumRepository.getInstance().getImage(mContractInfo.getInstanceId(), "P004", UserInfoUtils.getSpCode())
                .compose(new FragmentTransformer<>(fragment))
                .subscribe(new Observer<List<ImageType2>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<ImageType2> imageTypes) {
                        // The whole list arrives in one onNext call and is applied to the labels
                        // directly.
                        analyzeData(imageTypes);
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

    private void analyzeData(List<ImageType2> responseImageTypes) {
        // One red span instance is shared by all three labels.
        ForegroundColorSpan span = new ForegroundColorSpan(fragment.getResources().getColor(R.color.text_red));

        // Entries of an unknown type fall to the default branch and are ignored; a repeated type
        // overwrites the earlier values and label, so the last one wins.
        for (ImageType2 img : responseImageTypes) {
            switch (img.getType()) {
                case "P004_001":
                    // Within this case, the local String named type1 shadows the field, so
                    // this.type1 is used to reach the ImageType2.
                    type1.setSize(img.getSize());
                    type1.setList(img.getList());
                    String type1 = fragment.getString(R.string.P004_001);
                    String size1 = "(" + this.type1.getSize() + ")";
                    String numType1 = type1 + size1;
                    SpannableString spanType1 = new SpannableString(numType1);
                    // Only the bracketed count is colored: with a 4-character label and size 3,
                    // numType1 is 7 characters long and the span covers indices 4 to 7, the text
                    // (3).
                    spanType1.setSpan(span, type1.length(), numType1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mBinding.tvType1.setText(spanType1);
                    break;

                case "P004_002":
                    // Same steps as the P004_001 case, applied to the second field and label.
                    type2.setSize(img.getSize());
                    type2.setList(img.getList());
                    String type2 = fragment.getString(R.string.P004_002);
                    String size2 = "(" + this.type2.getSize() + ")";
                    String numType2 = type2 + size2;
                    SpannableString spanType2 = new SpannableString(numType2);
                    spanType2.setSpan(span, type2.length(), numType2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mBinding.tvType2.setText(spanType2);
                    break;

                case "P004_005":
                    // Same steps again for the fifth category, with the same local-name shadowing
                    // of the field.
                    type5.setSize(img.getSize());
                    type5.setList(img.getList());
                    String type5 = fragment.getString(R.string.P004_005);
                    String size5 = "(" + this.type5.getSize() + ")";
                    String numType5 = type5 + size5;
                    SpannableString spanType5 = new SpannableString(numType5);
                    spanType5.setSpan(span, type5.length(), numType5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mBinding.tvType5.setText(spanType5);
                    break;

                default:
                    break;
            }
        }
    }
}
