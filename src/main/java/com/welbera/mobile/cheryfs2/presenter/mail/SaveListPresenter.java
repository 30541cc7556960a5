/*
 * Shows one document file in an X5 web view and lets the user share it to WeChat or send it by
 * email. setupView reads the document type and a CheckNoticeInfo from SaveListActivity and picks
 * the title and fallback share title for that type. It copies the notice's non-empty fields into
 * an EmailInfo and loads the file when the notice carries a base64 path, then requests share text.
 * That one EmailInfo serves as the request for both getEmailShare and sendEmail. shareInfo, once
 * loaded, replaces the fallback title and text used for WeChat sharing.
 */
package com.welbera.mobile.cheryfs2.presenter.mail;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import io.reactivex.Observer;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;

import com.ahcj.tbswrap.x5webview.X5WebView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.WebBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.CheckNoticeInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.EmailInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.EmailShareInfo;
import com.welbera.mobile.cheryfs2.model.repository.DatumRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.datum.SaveListActivity;
import com.tencent.smtt.sdk.WebView;

public class SaveListPresenter extends ActivityPresenter {

    private WebBinding binding;

    /**
     * Replaced by a new dialog on every showShareDialog call.
     */
    private Dialog dialog;
    private View dialogView;

    /**
     * Fallback WeChat share title; it stays null for any type outside 1 to 9.
     */
    private String typeName;
    /**
     * Null unless the notice has a base64 path; once set, it is both the page loaded in the web
     * view and the shared URL.
     */
    private String fileUrl;
    /**
     * Document type read from SaveListActivity; it selects the title, the fallback share title and
     * whether the track number is copied.
     */
    private int saveType;
    private CheckNoticeInfo checkNoticeInfo;
    private EmailInfo emailInfo;

    /**
     * Null until loadShareInfo delivers a value, and stays null if that request fails, leaving the
     * fallback share text in use.
     */
    private EmailShareInfo shareInfo;

    public SaveListPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }


    @Override
    protected void setupView() {
        super.setupView();
        // On a mismatched binding the method returns before emailInfo is created or anything is
        // loaded.
        if (!(super.binding instanceof WebBinding)) return;
        binding = (WebBinding) super.binding;
        emailInfo = new EmailInfo();
        // The host must be a SaveListActivity; any other activity fails this cast.
        saveType = ((SaveListActivity) activity).getFileType();
        checkNoticeInfo = ((SaveListActivity) activity).getCheckNoticeInfo();

        // Only types 2 to 9 set the right-hand button text. Type 1 needs a non-null notice with a
        // non-null check type, where "0" selects the approval wording and anything else selects
        // the rejection wording.
        switch (saveType) {
            case 1://1:核准通知书;
                if (checkNoticeInfo.getCheckType().equals("0")) {
                    binding.tvTitle.setText(R.string.text_preservation_of_approval_notice);
                    typeName = "核准通知书";
                } else {
                    binding.tvTitle.setText(R.string.text_preservation_rejection_approval_notice);
                    typeName = "驳回通知书";
                }
                break;
            case 2://2:保存清单;
                binding.tvTitle.setText(R.string.title_save_list);
                binding.tvRight.setText(R.string.title_save_list);
                typeName = "保存清单";
                break;

            case 3://3:合同;
                binding.tvTitle.setText(R.string.contract_print_contract);
                binding.tvRight.setText(R.string.contract_save_contract);
                typeName = "合同";
                break;
            case 4://4:风险告知书；
                binding.tvTitle.setText(R.string.contract_print_risk_notification_letter);
                binding.tvRight.setText(R.string.contract_save_contract);
                typeName = "风险告知书";
                break;
            case 5://5:购车交易及增值服务协议服务确认书
                binding.tvTitle.setText(R.string.contract_print_confirmation_of_car_purchase_transaction_and_value_added_service_agreement);
                binding.tvRight.setText(R.string.contract_save_contract);
                typeName = "购车交易及增值服务协议服务确认书";
                break;
            case 6://6:挂靠协议
                binding.tvTitle.setText(R.string.contract_affiliation_agreement);
                binding.tvRight.setText(R.string.contract_save_contract);
                typeName = "挂靠协议";
                break;
            case 7://7:承诺书
                binding.tvTitle.setText(R.string.contract_letter_of_commitment);
                binding.tvRight.setText(R.string.contract_save_contract);
                typeName = "承诺书";
                break;
            case 8://8:担保函
                binding.tvTitle.setText(R.string.contract_letter_of_guarantee);
                binding.tvRight.setText(R.string.contract_save_contract);
                typeName = "担保函";
                break;
            case 9://9:委托书
                binding.tvTitle.setText(R.string.contract_power_of_attorney);
                binding.tvRight.setText(R.string.contract_save_contract);
                typeName = "委托书";
                break;

        }

        // Without a non-empty base64 path nothing is copied and no page loads, so emailInfo
        // carries only the file type.
        if (checkNoticeInfo != null && !TextUtils.isEmpty(checkNoticeInfo.getBase64())) {
            if (!TextUtils.isEmpty(checkNoticeInfo.getFileUrl()))
                emailInfo.setFilePath(checkNoticeInfo.getFileUrl());
            if (!TextUtils.isEmpty(checkNoticeInfo.getCheckType()))
                emailInfo.setCheckType(checkNoticeInfo.getCheckType());
            if (!TextUtils.isEmpty(checkNoticeInfo.getInstanceId()))
                emailInfo.setInstanceId(checkNoticeInfo.getInstanceId());
            if (!TextUtils.isEmpty(checkNoticeInfo.getCustName()))
                emailInfo.setCustName(checkNoticeInfo.getCustName());
            if (!TextUtils.isEmpty(checkNoticeInfo.getIsCheckElse()))
                emailInfo.setIsCheckElse(checkNoticeInfo.getIsCheckElse());
            // The track number is copied only for type 2.
            if (saveType == 2 && !TextUtils.isEmpty(checkNoticeInfo.getTrackNumber()))
                emailInfo.setTrackNumber(checkNoticeInfo.getTrackNumber());

            // The file URL is ApiClient.secondaryBaseUrl with the notice's base64 value appended
            // directly, with no separator added.
            fileUrl = ApiClient.secondaryBaseUrl + checkNoticeInfo.getBase64();
            binding.webView.setVisibility(View.VISIBLE);
            loadWebView(fileUrl);
        }


        // Set on every path: type 3, for example, becomes the string "3".
        emailInfo.setFileType(saveType + "");

        // Runs after emailInfo is complete, since that object is the share-info request.
        loadShareInfo();

    }

    protected void loadWebView(String fileUrl) {

        // Of these callbacks only onPageLoaded() acts, by hiding the loading indicator. The boolean callback
        // always returns false.
        binding.webView.setPageListener(new X5WebView.PageListener() {
            @Override
            public void onTitleReceived(String s) {

            }

            @Override
            public boolean shouldOverrideUrl(WebView webView, String s) {
                return false;
            }

            @Override
            public void onLoadStatusChanged(int i) {

            }

            @Override
            public void onPageLoaded() {
                hideLoading();
            }
        });
        // hideLoading in onPageLoaded and in loadShareInfo's callbacks act on the same presenter
        // indicator, so whichever finishes first hides it.
        binding.webView.loadFile(fileUrl);

    }

    /**
     * A null view skips the fast-click filter, so code can open the dialog directly.
     */
    public void onShareClick(View view) {
        if (view != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }
        showShareDialog();
    }

    /**
     * Opens a full-width dialog anchored to the bottom; the three option listeners are bound after
     * show(), and each one dismisses the dialog when tapped.
     */
    public void showShareDialog() {
        dialog = new Dialog(activity, R.style.DialogTheme);
        dialogView = View.inflate(activity, R.layout.dialog_save_list, null);
        dialog.setContentView(dialogView);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置生效
        dialog.show();

        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareParams sp = new ShareParams();
                // Without loaded share info, the title is typeName and the text is the customer
                // name and instance id joined by two spaces, which requires a non-null
                // checkNoticeInfo.
                if (shareInfo != null) {
                    sp.setTitle(shareInfo.getSubject());
                    sp.setText(shareInfo.getRemark());
                } else {
                    sp.setTitle(typeName);
                    sp.setText(checkNoticeInfo.getCustName() + "  " + checkNoticeInfo.getInstanceId());
                }
                // Share type 3 and fileUrl go to JShareInterface with no result listener, so the
                // outcome of the share is not observed.
                sp.setShareType(3);
                sp.setUrl(fileUrl);
                JShareInterface.share(Wechat.Name, sp, null);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEmail();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Sends the same EmailInfo built in setupView. Loading is shown on subscribe and hidden on
     * error or completion, and each delivered value shows a long success toast.
     */
    private void sendEmail() {
        DatumRepository.getInstance().sendEmail(emailInfo)
                .compose(new NullableActivityTransformer<String>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String o) {
                        onSendSuccess(o);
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

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable b) {
                        showLoading();
                    }

                    public void onSendSuccess(String info) {
                        ToastUtils.showLong("发送成功！");
                    }
                });
    }


    /**
     * Requests share text with the EmailInfo and stores each delivered value in shareInfo; errors
     * are reported and leave shareInfo unchanged.
     */
    private void loadShareInfo() {
        DatumRepository.getInstance().getEmailShare(emailInfo)
                .compose(new ActivityTransformer<EmailShareInfo>(activity))
                .subscribe(new Observer<EmailShareInfo>() {
                    @Override
                    public void onNext(EmailShareInfo o) {
                        onShareInfoLoaded(o);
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

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable b) {
                        showLoading();
                    }

                    public void onShareInfoLoaded(EmailShareInfo info) {
                        shareInfo = info;
                    }
                });
    }


}
