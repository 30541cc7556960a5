/*
 * Drives a screen that shows the authorization state of up to four parties on one application and
 * lets the user refresh it, submit once every party is authorized, or cancel the application from
 * a popover menu. init reads the application number and type from the hosting activity, and every
 * later server call uses that number. Each call goes through ApplyRepository wrapped in an
 * activity-bound transformer, shows loading on subscribe, hides it on completion or error, and
 * sends ApiException to ErrorHandler and other errors to a toast. updateAuthStatus stores the last
 * loaded list in authStatusList and isAllAuthorized reads it, so submitting only passes after a
 * status load has succeeded.
 */
package com.welbera.mobile.cheryfs2.presenter.apply;

import android.content.DialogInterface;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.AuthorizationBinding;
import com.welbera.mobile.cheryfs2.common.click.ActivityStack;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.DialogHelper;
import com.welbera.mobile.cheryfs2.common.click.DensityUtils;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.AuthStatusInfo;
import com.welbera.mobile.cheryfs2.model.repository.ApplyRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.CreatApplyActivity;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.ElectronicAuthorizationActivity;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.SystemPrequalificationActivity;
import com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealDetailsActivity;
import com.welbera.mobile.cheryfs2.view.widget.PopoverView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ElectronicAuthPresenter extends ActivityPresenter {
    private AuthorizationBinding authorizationBinding;
    /**
     * Holds the most recently opened popover so the cancel item's listener dismisses the one on
     * screen; each showCancelPopover call replaces it.
     */
    private PopoverView popoverView = null;
    private List<String> cancelOptions;
    /**
     * Application number read once in init and passed to every repository call below.
     */
    private String applyNo;
    /**
     * Read once in init; the value "2" makes submission run checkApplyStatus before moving on to
     * prequalification.
     */
    private String applyType;
    /**
     * Stays null until the first successful status load, and while it is null isAllAuthorized
     * returns false, which blocks submission.
     */
    private List<AuthStatusInfo> authStatusList;

    public ElectronicAuthPresenter(ViewDataBinding root, BaseActivity activity) {
        super(root, activity);
    }

    @Override
    protected void init() {
        super.init();
        // The other methods use authorizationBinding without a null check, so this presenter only works with
        // an AuthorizationBinding.
        if (!(binding instanceof AuthorizationBinding))
            return;
        authorizationBinding = (AuthorizationBinding) binding;
        cancelOptions = new ArrayList<>();
        cancelOptions.add("撤销此订单");
        // The hosting activity must be an ElectronicAuthorizationActivity or these casts throw
        // ClassCastException; later changes to these values in the activity are not seen here.
        applyNo = ((ElectronicAuthorizationActivity)activity).getCreateRid();
        applyType = ((ElectronicAuthorizationActivity)activity).getLoanType();
    }

    //更新授权状态及各模块是否显示
    private void updateAuthStatus(List<AuthStatusInfo> list) {
        // All four rows are hidden first so that a type missing from the new list does not stay
        // visible from an earlier load.
        authorizationBinding.llAuthType1.setVisibility(View.GONE);
        authorizationBinding.llAuthType2.setVisibility(View.GONE);
        authorizationBinding.llAuthType3.setVisibility(View.GONE);
        authorizationBinding.llAuthType4.setVisibility(View.GONE);
        // Each type from "1" to "4" shows its own row, and any other type is ignored. If a type
        // appears twice, the later entry overwrites the name and status. Status "1" shows green
        // authorized text, and any other status, including null, shows black unauthorized text.
        authStatusList = list;
        for (AuthStatusInfo status : list) {
            if("1".equals(status.getType())) {
                authorizationBinding.llAuthType1.setVisibility(View.VISIBLE);
                authorizationBinding.tvNameType1.setText(status.getCustName());
                if("1".equals(status.getStatus())) {
                    authorizationBinding.tvStatusType1.setText(R.string.text_authorized);
                    authorizationBinding.tvStatusType1.setTextColor(activity.getResources().getColor(R.color.text_green));
                } else {
                    authorizationBinding.tvStatusType1.setText(R.string.text_unauthorized);
                    authorizationBinding.tvStatusType1.setTextColor(activity.getResources().getColor(R.color.text_black));
                }
            } else if("2".equals(status.getType())) {
                authorizationBinding.llAuthType2.setVisibility(View.VISIBLE);
                authorizationBinding.tvNameType2.setText(status.getCustName());
                if("1".equals(status.getStatus())) {
                    authorizationBinding.tvStatusType2.setText(R.string.text_authorized);
                    authorizationBinding.tvStatusType2.setTextColor(activity.getResources().getColor(R.color.text_green));
                } else {
                    authorizationBinding.tvStatusType2.setText(R.string.text_unauthorized);
                    authorizationBinding.tvStatusType2.setTextColor(activity.getResources().getColor(R.color.text_black));
                }
            } else if("3".equals(status.getType())) {
                authorizationBinding.llAuthType3.setVisibility(View.VISIBLE);
                authorizationBinding.tvNameType3.setText(status.getCustName());
                if("1".equals(status.getStatus())) {
                    authorizationBinding.tvStatusType3.setText(R.string.text_authorized);
                    authorizationBinding.tvStatusType3.setTextColor(activity.getResources().getColor(R.color.text_green));
                } else {
                    authorizationBinding.tvStatusType3.setText(R.string.text_unauthorized);
                    authorizationBinding.tvStatusType3.setTextColor(activity.getResources().getColor(R.color.text_black));
                }
            } else if("4".equals(status.getType())) {
                authorizationBinding.llAuthType4.setVisibility(View.VISIBLE);
                authorizationBinding.tvNameType4.setText(status.getCustName());
                if("1".equals(status.getStatus())) {
                    authorizationBinding.tvStatusType4.setText(R.string.text_authorized);
                    authorizationBinding.tvStatusType4.setTextColor(activity.getResources().getColor(R.color.text_green));
                } else {
                    authorizationBinding.tvStatusType4.setText(R.string.text_unauthorized);
                    authorizationBinding.tvStatusType4.setTextColor(activity.getResources().getColor(R.color.text_black));
                }
            }
        }
    }

    public void onQueryClick(View view) {
        // A null view, as in a direct call from code, skips the fast-click filter; only real
        // clicks are debounced.
        if (view != null && ClickFilter.isFastClick())
            return;

        // The popover is always anchored on ivMore, whichever view triggered the click.
        showCancelPopover(authorizationBinding.ivMore);
    }

    public void onRefreshClick(View view) {
        if (view != null && ClickFilter.isFastClick())
            return;

        loadAuthStatusList();
    }

    public void onSubmitClick(View view) {
        if (view != null && ClickFilter.isFastClick())
            return;

        // Example: statuses ["1","1"] submit, while ["1","0"] show the no-permission toast without
        // any server call.
        if (isAllAuthorized()) {
            submitAuthorization();
        } else {
            ToastUtils.showShortSafe(R.string.status_no_right);
        }
    }

    /**
     * A null list gives false. An empty list gives true because the loop never runs. The loop
     * stops at the first status other than "1".
     */
    private Boolean isAllAuthorized() {
        Boolean allAuthorized = true;
        if (authStatusList == null) {
            return false;
        }

        for (AuthStatusInfo authStatus : authStatusList) {
            if (!"1".equals(authStatus.getStatus())) {
                allAuthorized = false;
                break;
            }
        }

        return allAuthorized;
    }

    public void onCreateApplyClick(View view) {
        if (view != null && ClickFilter.isFastClick())
            return;

        CreatApplyActivity.start(activity, applyNo);
    }

    //显示撤销弹框
    private void showCancelPopover(ImageView view) {
        // Inflated without a parent; the popover gets its size from setContentSizeForViewInPopover
        // below.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popover_showed_view, null, false);
        LinearLayout cancelOrderLayout = contentView.findViewById(R.id.ll_cancle_order);
        cancelOrderLayout.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                popoverView.dismissPopover(true);

                showRelogDialog();
            }});

        popoverView = new PopoverView(activity, contentView);
        // The content is 130 by 45 dp, converted to pixels for the device density before it is
        // passed as a Point.
        int width = DensityUtils.dp2px(activity, 130.0F);
        int height = DensityUtils.dp2px(activity, 45.0F);
        popoverView.setContentSizeForViewInPopover(new Point(width, height));
        popoverView.showPopoverFromRectInViewGroup(authorizationBinding.rootLayout, PopoverView.getFrameForView(view), 1, true);
    }

    //确认撤销订单弹框
    private void showRelogDialog() {
        // The positive button starts the cancellation. The negative button only closes the dialog
        // and leaves the application unchanged.
        DialogHelper.showMessageDialog(activity,
                R.string.warning, R.string.login_repeat,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // cancelOrder only starts an asynchronous request, so the dialog closes
                        // right away and the result arrives later through that observer.
                        cancelOrder();
                        dialog.dismiss();
                    }
                },
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }
        );
    }

    //提交授权
    public void submitAuthorization() {
        // Submission first fetches the server remarks for this application. showWarnings then
        // decides whether to go on at once or to ask the user first.
        ApplyRepository.getInstance().getRemarks(applyNo).compose(new ActivityTransformer(activity)).subscribe(new Observer<List<String>>() {
            @Override
            public void onNext(List<String> list) {
                showWarnings(list);
            }

            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }

            @Override
            public void onError(Throwable tt) {
                hideLoading();

                if (tt instanceof ApiException) {
                    ErrorHandler.handleError(tt);
                } else
                    ExceptionToaster.showErrorToast(tt);
            }

            //显示警告信息
            public void showWarnings(List<String> remarks) {
                // Remarks are joined with a newline after each one: ["A","B"] gives "A\nB\n". An
                // empty list gives "" and goes straight on. A list of empty strings such as
                // ["",""] gives "\n\n", which is not empty and so still shows the dialog.
                String content = "";
                for (String cont : remarks) {
                    content += cont;
                    content += "\n";
                }
                if (TextUtils.isEmpty(content)) {
                    // Type "2" checks the apply status before prequalification, and every other
                    // type, including null, goes directly.
                    if ("2".equals(applyType)) {
                        checkApplyStatus();
                    } else {
                        jumpToSystemPrequalification();
                    }
                } else {
                    DialogHelper.showMessageDialog(activity,
                            "警告",
                            content,
                            (dialog, which) -> {
                                if ("2".equals(applyType)) {
                                    checkApplyStatus();
                                } else {
                                    jumpToSystemPrequalification();
                                }

                                dialog.dismiss();
                            },
                            (dialog, which) -> {
                                dialog.dismiss();
                            },
                            true);
                }
            }
        });
    }

    //查询订单授权状态
    public void loadAuthStatus() {
        // Loads the summary status list. If anyone is still unauthorized, it then loads the
        // detailed list, which replaces what was just shown.
        ApplyRepository.getInstance().getAuthStatusList(applyNo).compose(new ActivityTransformer(activity)).subscribe(new Observer<List<AuthStatusInfo>>() {
            @Override
            public void onNext(List<AuthStatusInfo> list) {
                onAuthStatusLoaded(list);
            }

            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }

            @Override
            public void onError(Throwable tt) {
                hideLoading();

                if (tt instanceof ApiException) {
                    ErrorHandler.handleError(tt);
                } else
                    ExceptionToaster.showErrorToast(tt);
            }

            public void onAuthStatusLoaded(List<AuthStatusInfo> list) {
                // The display and authStatusList are updated before the check, so isAllAuthorized
                // reads this list.
                updateAuthStatus(list);

                if (!isAllAuthorized()) {
                    // This follow-up request shows and hides its own loading state on top of the
                    // one for this observer.
                    loadAuthStatusList();
                }
            }
        });
    }

    public void loadAuthStatusList() {
        // Also used by the refresh button. Its result always overwrites the rows and
        // authStatusList without any further follow-up.
        ApplyRepository.getInstance().getAuthStatusDetails(applyNo).compose(new ActivityTransformer(activity)).subscribe(new Observer<List<AuthStatusInfo>>() {
            @Override
            public void onNext(List<AuthStatusInfo> list) {
                onAuthStatusLoaded(list);
            }

            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }

            @Override
            public void onError(Throwable tt) {
                hideLoading();

                if (tt instanceof ApiException) {
                    ErrorHandler.handleError(tt);
                } else
                    ExceptionToaster.showErrorToast(tt);
            }

            public void onAuthStatusLoaded(List<AuthStatusInfo> list) {
                 updateAuthStatus(list);
            }
        });
    }

    //查询合格状态
    private void checkApplyStatus() {
        // Used only on the type "2" submission path. Any successfully emitted status text moves on
        // to prequalification; the text itself is not inspected.
        ApplyRepository.getInstance().getStatusText(applyNo).compose(new ActivityTransformer(activity)).subscribe(new Observer<String>() {
            @Override
            public void onNext(String value) {
                onStatusTextLoaded(value);
            }

            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }

            @Override
            public void onError(Throwable tt) {
                hideLoading();

                if (tt instanceof ApiException) {
                    ErrorHandler.handleError(tt);
                } else
                    ExceptionToaster.showErrorToast(tt);
            }

            public void onStatusTextLoaded(String status) {
                jumpToSystemPrequalification();
            }
        });
    }

    //提交后跳转系统预审
    private void jumpToSystemPrequalification() {
        // Calls withdrawRequisition and, once it emits, opens the prequalification screen.
        // NullableActivityTransformer is used here as in cancelOrder, in place of the
        // ActivityTransformer used by the list and text queries.
        ApplyRepository.getInstance().withdrawRequisition(applyNo).compose(new NullableActivityTransformer(activity)).subscribe(new Observer<String>() {
            @Override
            public void onNext(String s) {
                onWithdrawn(s);
            }

            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }

            @Override
            public void onError(Throwable tt) {
                hideLoading();

                if (tt instanceof ApiException) {
                    ErrorHandler.handleError(tt);
                } else
                    ExceptionToaster.showErrorToast(tt);
            }

            public void onWithdrawn(String value) {
                // The next screen is started before this one finishes. Then every open
                // CreatApplyActivity and NeedDealDetailsActivity is closed so that back navigation
                // does not return to the finished flow.
                SystemPrequalificationActivity.start(activity);
                activity.finish();
                ActivityStack.finishAllOf(CreatApplyActivity.class);
                ActivityStack.finishAllOf(NeedDealDetailsActivity.class);
            }
        });
    }

    //取消申请
    private void cancelOrder() {
        // Sends the flag "03" for this application through the same nullable transformer as the
        // withdrawal call.
        ApplyRepository.getInstance().updateRequisitionFlag(applyNo, "03").compose(new NullableActivityTransformer(activity)).subscribe(new Observer<String>() {
            @Override
            public void onNext(String s) {
                onFlagUpdated(s);
            }

            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }

            @Override
            public void onError(Throwable tt) {
                hideLoading();

                if (tt instanceof ApiException) {
                    ErrorHandler.handleError(tt);
                } else
                    ExceptionToaster.showErrorToast(tt);
            }

            public void onFlagUpdated(String s) {
                // Closes this screen and every open CreatApplyActivity. Unlike submission, it
                // leaves NeedDealDetailsActivity open and starts no new screen.
                activity.finish();
                ActivityStack.finishAllOf(CreatApplyActivity.class);
            }
        });
    }
}
