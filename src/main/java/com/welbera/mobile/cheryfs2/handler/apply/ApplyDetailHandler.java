/*
 * Drives an application detail screen. getApplyDetail fetches a Requisition by id and caches it
 * with its isPcCredit value, and loadData shows sections and enables the two input buttons based
 * on user type, status and that value. onStartInput and onPcInput set operator, confirm through a
 * dialog when needed, call infoChange on the server, and then goNext(boolean) either opens a web
 * form or finishes the screen. The detail is fetched again in two cases: when the screen resumes
 * after the web form was opened, and when a launched screen returns RESULT_OK. Handlers that read
 * applyInfo rely on an earlier successful getApplyDetail.
 */
package com.welbera.mobile.cheryfs2.handler.apply;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.orhanobut.logger.Logger;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.DialogUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityApplyDetailBinding;
import com.welbera.mobile.cheryfs2.model.dao.utils.ApplyInfoUtils;
import com.welbera.mobile.cheryfs2.model.dao.utils.UserInfoUtils;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.pojo.Requisition;
import com.welbera.mobile.cheryfs2.model.repository.ApplyRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.apply.GammaRecordActivity;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.ImageTypeActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.WebViewActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ApplyDetailHandler extends ActivityHandler {

    private ActivityApplyDetailBinding mBinding;
    /**
     * The same request code is used for the web form and the gamma record screen, so an OK result
     * from either one refetches the detail.
     */
    private static final int REQ_CODE_H5 = 11;//webview跳转

    private String applyId;
    /**
     * Copied from the fetched requisition. When it is empty, loadData enables both buttons and
     * onPcInput asks for confirmation first.
     */
    private String isPcCredit;
    private Requisition applyInfo;
    /**
     * -1 means no refresh is pending. goNext sets 0 before opening the web form, onResume
     * refetches while it is above -1, and each successful fetch resets it to -1.
     */
    private int flag = -1;
    /**
     * 0 means entry in the app and 1 means entry on the PC side. The value is sent to infoChange
     * and picks the branch in goNext.
     */
    private int operator;

    public ApplyDetailHandler(ViewDataBinding binding, BaseActivity context) {
        super(binding, context);
    }

    @Override
    protected void init() {
        super.init();

        if (!(binding instanceof ActivityApplyDetailBinding)) {
            return;
        }

        mBinding = (ActivityApplyDetailBinding) binding;
    }

    public void onPcInput(View view) {
        // A null view means the call came from code, so the double-tap guard is skipped only then.
        if(view != null){
            if(ClickableUtils.isFastClick()){
                return;
            }
        }
        operator = 1;

        // With no entry mode recorded, the user must confirm before infoChange runs. Any recorded
        // mode skips the dialog.
        if (TextUtils.isEmpty(isPcCredit)) {
            String msg;
            if (applyInfo.getLoanType() == 2) {
                msg = "是否确认去PC端补录全量信息)";
            } else {
                msg = "是否确认去PC端补录全量信息";
            }
            DialogUtils.showAlert(activity, "提示", msg, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    infoChange();
                }
            }, new DialogInterface.OnClickListener() {
                // The negative button does nothing beyond closing the dialog.
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });

        } else {
            infoChange();
        }
    }

    public void onStartInput(View view) {
        if(view != null){
            if(ClickableUtils.isFastClick()){
                return;
            }
        }
        operator = 0;

        // "0" goes to the web form without calling infoChange. Every other value, including empty,
        // asks for confirmation first and then calls infoChange.
        if ("0".equals(isPcCredit)) {
            goNext(true);
        } else {
            DialogUtils.showAlert(activity, "提示", "是否确认在APP端录入全量信息", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    infoChange();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
        }
    }

    public void onResume() {
        // Only a web form opened by goNext sets flag, so other resumes do not trigger a network
        // call.
        if (flag > -1) {
            getApplyDetail(applyId);
        }
    }

    private void infoChange() {
        // Without an id from getApplyDetail there is nothing to update, so the call returns
        // silently with no message.
        if (TextUtils.isEmpty(applyId)) {
            return;
        }

        ApplyRepository.getInstance().infoChange(applyId, operator)
                .compose(new NullableActivityTransformer(activity)).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(String s) {
                // The returned string is not read. Any value emitted counts as success and goes to
                // goNext(true).
                goNext(true);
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

    public void onImageTypeClick(View view) {
        if(view != null){
            if(ClickableUtils.isFastClick()){
                return;
            }
        }
        // Only the activity is passed to actionStart, so the requisition is stored through
        // ApplyInfoUtils beforehand.
        ApplyInfoUtils.saveRequisition(applyInfo);
        ImageTypeActivity.actionStart(activity);
    }

    /**
     * Every call in this class passes true. For operator 0 with loanType 2 and applyId "A1", the
     * url is URL_FULL_INFO_OLD followed by "A1". flag becomes 0 and the web form opens with
     * REQ_CODE_H5. For operator 1, a toast is shown and the screen closes.
     */
    private void goNext(boolean res) {
        switch (operator) {
            case 0:
                if (res) {
                    int loanType = applyInfo.getLoanType();
                    String url;
                    if (loanType == 2) {
                        url = ApiClient.URL_FULL_INFO_OLD;
                    } else {
                        url = ApiClient.URL_FULL_INFO_NEW;
                    }
                    url += applyId;
                    Logger.i(loanType + " : " + url);
                    flag = 0;
                    WebViewActivity.actionStartForResult(activity, url, REQ_CODE_H5, REQ_CODE_H5);
                }
                // This button is disabled even when res is false, so once a path is taken the
                // other button is locked until loadData runs again.
                mBinding.btnPcInput.setEnabled(false);
                break;
            case 1:
                if (res) {
                    ToastUtils.showShort(R.string.pc_input);
                    activity.finish();
                }
                mBinding.btnStartInput.setEnabled(false);
                break;
            default:
                break;
        }
    }

    /**
     * 查看灰指纹数据
     */
    public void onGammaRearch(View view) {
        // The string returned by queryGammaData is passed unchanged to the gamma record screen
        // through the goNext(String) overload.
        ApplyRepository.getInstance().queryGammaData(applyId)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(String s) {
                goNext(s);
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

    private void goNext(String result) {
        // This uses applyInfo's requisition id rather than applyId, so applyInfo must already be
        // loaded. REQ_CODE_H5 makes an OK result refetch the detail.
        GammaRecordActivity.actionStartForResult(activity, result, applyInfo.getRequisitionId(), REQ_CODE_H5);
    }

    public void getApplyDetail(String requisitionId) {
        // The id is stored before the request, so onResume, onActivityResult and infoChange can
        // reuse it even if this fetch fails.
        applyId = requisitionId;
        ApplyRepository.getInstance().queryRequisitionDetail(requisitionId).compose(new ActivityTransformer<Requisition>(activity)).subscribe(new Observer<Requisition>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(Requisition info) {
                applyInfo = info;
                isPcCredit = info.getIsPcCredit();
                // Resetting flag after a successful load stops the next onResume from refetching
                // again.
                flag = -1;
                loadData(info);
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

    private void loadData(Requisition info) {
        // For user type 1 the input area is hidden. For type 2 the input and image areas are shown
        // only when status is 3. For any other type their visibility is left as it was.
        switch (UserInfoUtils.getUserType()) {
            case 1:
                mBinding.llInput.setVisibility(View.GONE);
                break;
            case 2:
                if (info.getStatus() == 3) {
                    mBinding.llInput.setVisibility(View.VISIBLE);
                    mBinding.llImageData.setVisibility(View.VISIBLE);

                    String type = info.getIsPcCredit();
                    // 按录入方式标识设置两个录入按钮是否可用
                    if (TextUtils.isEmpty(type)) {
                        mBinding.btnPcInput.setEnabled(true);
                        mBinding.btnStartInput.setEnabled(true);
                    } else if (type.equals("0")) {
                        mBinding.btnPcInput.setEnabled(false);
                        mBinding.btnStartInput.setEnabled(true);
                    } else if (type.equals("1")) {
                        mBinding.btnPcInput.setEnabled(false);
                        mBinding.btnStartInput.setEnabled(false);
                    } else if (type.equals("2")) {
                        mBinding.btnPcInput.setEnabled(false);
                        mBinding.btnStartInput.setEnabled(false);
                    } else if (type.equals("10")) {
                        mBinding.btnPcInput.setEnabled(true);
                        mBinding.btnStartInput.setEnabled(false);
                    } else if (type.equals("11")) {
                        mBinding.btnPcInput.setEnabled(false);
                        mBinding.btnStartInput.setEnabled(false);
                    }

                }
                break;
            default:
                break;
        }

        int status = info.getStatus();
        // Only statuses 4 and 6 show the loan info area, but the loan info is bound for every
        // status.
        if (status == 4 || status == 6) {
            mBinding.llLoanInfo.setVisibility(View.VISIBLE);
        } else {
            mBinding.llLoanInfo.setVisibility(View.GONE);
        }
        mBinding.setLoanInfo(info.getLoanInfo());

        mBinding.setRequisition(info);
        mBinding.setInfo(info.getIdCard());
        mBinding.tvStatus.setText(ApplyInfoUtils.getStatusStr(info.getStatus()));
        String id = info.getIdCard().getIdNumer();
        // For "ABCD123456WXYZ" the text becomes "ABCD**********WXYZ". Ids of four characters or
        // fewer skip this line, so tvIdcard keeps the value already set on it.
        if(id != null && id.length() > 4){
            mBinding.tvIdcard.setText(id.substring(0, 4) + "**********" + id.substring(id.length() - 4));
        }

        // 贷款类型为2且状态为3时显示灰指纹查看入口
        if ((info.getLoanType() == 2) && (info.getStatus() == 3)) {
            mBinding.llGammaData.setVisibility(View.VISIBLE);
        } else {
            mBinding.llGammaData.setVisibility(View.GONE);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only REQ_CODE_H5 with RESULT_OK triggers a refetch. A cancelled screen leaves the
        // current data shown.
        if (requestCode == REQ_CODE_H5 && resultCode == Activity.RESULT_OK) {
            getApplyDetail(applyId);
        }
    }

}
