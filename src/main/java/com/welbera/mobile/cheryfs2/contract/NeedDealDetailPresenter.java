/*
 * Drives the detail screen for one pending deal and the actions that can be taken on it. init
 * reads the ids and deal type from the host NeedDealDetailsActivity. For deal types 1 and 2 when
 * the user type is 2, it fetches permission flags before loading the deal; otherwise it loads the
 * deal at once. bindDealInfo fills the form, and bindActionButtons picks the visible buttons from
 * the deal's status code. Buttons, the popover menu and the confirm dialogs all lead to repository
 * calls; most successful calls show a toast or open a result screen and then finish the activity.
 * The state these steps share is dealInfo, status, userPerInfo, accessLevel and gamaChecked.
 */
package com.welbera.mobile.cheryfs2.contract;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.BaseFormBinding;
import com.welbera.mobile.cheryfs2.common.click.ApplyStatusText;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.DensityUtils;
import com.welbera.mobile.cheryfs2.common.click.DialogHelper;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.constant.RequisitionStatus;
import com.welbera.mobile.cheryfs2.model.http.pojo.CheckNoticeInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.CheckUserPerInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractOptParam;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractSubmitInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.FlowInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.NeedDealInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.ReqContractSubmit;
import com.welbera.mobile.cheryfs2.model.repository.ApplyRepository;
import com.welbera.mobile.cheryfs2.model.repository.FundingRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.apply.GammaRecordActivity;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.ElectronicAuthorizationActivity;
import com.welbera.mobile.cheryfs2.view.activity.datum.SaveListActivity;
import com.welbera.mobile.cheryfs2.view.activity.needdeal.CheckInformationActivity;
import com.welbera.mobile.cheryfs2.view.activity.needdeal.ContractInformationEntryActivity;
import com.welbera.mobile.cheryfs2.view.activity.needdeal.H5InformationActivity;
import com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealCommonResultActivity;
import com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealDetailsActivity;
import com.welbera.mobile.cheryfs2.view.activity.needdeal.PrintContractDataActivity;
import com.welbera.mobile.cheryfs2.view.widget.PopoverView;

import java.util.List;
import java.util.Objects;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 待办详情 Presenter
 */
public class NeedDealDetailPresenter extends ActivityPresenter {

    /**
     * Starts at -1, which is neither 1 nor 2, so the permission lookup in init is skipped unless
     * the activity supplies one of those two values.
     */
    private int dealType = -1;

    /**
     * Holds the deal last returned by loadNeedDealInfo. It stays null until that call succeeds,
     * and every popover, dialog and button handler reads it.
     */
    private NeedDealInfo dealInfo;
    /**
     * The Gamma checked.
     */
    private boolean gamaChecked;

    /**
     * The Application id.
     */
    private String applicationId;
    /**
     * The Cust no.
     */
    private String custNo;
    /**
     * The form binding.
     */
    private BaseFormBinding formBinding;

    /**
     * The Access level.
     */
    int accessLevel; // 1查询 2操作

    /**
     * The User per info.
     */
    private CheckUserPerInfo userPerInfo;

    /**
     * The Status.
     */
    private String status;
    /**
     * Toggled only by onProtocolToggle, which copies it onto cbAgree. The button handlers read
     * cbAgree.isChecked() rather than this field.
     */
    private boolean protocolChecked = false;

    /**
     * Rebuilt on each showPopover call. The popover click listeners dismiss through this field, so
     * it must point at the popover that is currently showing.
     */
    private PopoverView popover = null;

    /**
     * Instantiates a new Need deal detail presenter.
     *
     * @param binding  the binding
     * @param activity the activity
     */
    public NeedDealDetailPresenter(ViewDataBinding binding, BaseActivity activity) {
        // The base presenter receives the binding and activity. The fields used here are filled in
        // init, not in the constructor.
        super(binding, activity);
    }

    /**
     * Sets up the screen once. It returns silently unless the binding is a BaseFormBinding,
     * because every later step writes through formBinding. The activity is cast to
     * NeedDealDetailsActivity without a check, so another host activity would throw here.
     */
    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof BaseFormBinding)) {
            return;
        }

        // The three activity accessors return, in order, the application id, the customer number
        // and the deal type. They are stored as they are returned.
        formBinding = (BaseFormBinding) binding;
        applicationId = ((NeedDealDetailsActivity) activity).updateStatusBarForActivity();
        custNo = ((NeedDealDetailsActivity) activity).releaseOrientation();
        dealType = ((NeedDealDetailsActivity) activity).isTranslucent();

        // 获取权限
        accessLevel = UserInfoHelper.getUserType();
        // The permission lookup is needed only for deal type 1 or 2 with user type 2. For example,
        // dealType 1 with user type 1 goes straight to loadNeedDealInfo, which leaves userPerInfo
        // null, and bindActionButtons then shows every status button without checking flags.
        if ((dealType != 1 && dealType != 2) || UserInfoHelper.getUserType() != 2) {
            loadNeedDealInfo();
            return;
        }
        // checkUserPermission chains into loadNeedDealInfo from its onComplete, so the flags are
        // set before the buttons are bound. If the permission call fails, the deal is not loaded
        // at all.
        checkUserPermission();
    }

    /**
     * Copies the loaded deal into the form. It runs only from loadNeedDealInfo's onNext, after
     * dealInfo has been replaced.
     */
    private void bindDealInfo() {
        // Caches the status for the switch statements and predicates below, and for the popover
        // and dialog handlers that run later.
        status = dealInfo.getStatus();
        // An empty status stops binding after a toast. The form stays as inflated, status stays
        // empty, and no action buttons get listeners.
        if (TextUtils.isEmpty(status)) {
            ToastUtils.showShortSafe("订单异常！");
            return;
        }

        // 绑定按钮以及事件
        bindActionButtons();
        // bindActionButtons, just above, runs before the other fields are filled. Some of its
        // cases set llAmount visible, and the amount check further down can set it back to GONE
        // when both amounts are empty.
        formBinding.tvType.setText(ApplyStatusText.getStatusText(dealInfo.getStatus()));
        // Red marks the rejected, rolled-back, revoked and unknown codes, green marks the two
        // passed codes, and blue covers every other code.
        if (RequisitionStatus.PRECHECK_REJECT.getCode().equals(dealInfo.getStatus())
                || RequisitionStatus.ROLLBACK.getCode().equals(dealInfo.getStatus())
                || RequisitionStatus.ROLLBACK_CREDIT.getCode().equals(dealInfo.getStatus())
                || RequisitionStatus.CHECK_REJECT.getCode().equals(dealInfo.getStatus())
                || RequisitionStatus.LOAN_REJECT.getCode().equals(dealInfo.getStatus())
                || RequisitionStatus.REVOKE_BEFORE_PRECHECK.getCode().equals(dealInfo.getStatus())
                || RequisitionStatus.REVOKE_BEFORE_RECREATE.getCode().equals(dealInfo.getStatus())
                || RequisitionStatus.REVOKE_BEFORE_CHECK.getCode().equals(dealInfo.getStatus())
                || RequisitionStatus.REVOKE_AFTER_PASSED.getCode().equals(dealInfo.getStatus())
                || RequisitionStatus.REVOKE.getCode().equals(dealInfo.getStatus())
                || RequisitionStatus.UNKNOW.getCode().equals(dealInfo.getStatus())) {
            formBinding.tvType.setTextColor(activity.getResources().getColor(R.color.text_red));
        } else if (RequisitionStatus.PRECHECK_PASSED.getCode().equals(dealInfo.getStatus())
                || RequisitionStatus.CHECK_PASSED.getCode().equals(dealInfo.getStatus())) {
            formBinding.tvType.setTextColor(activity.getResources().getColor(R.color.text_green));
        } else {
            formBinding.tvType.setTextColor(activity.getResources().getColor(R.color.text_blue));
        }

        // Optional rows such as customer number, frame number and id card are hidden when empty.
        // They are not left showing their layout defaults.
        if (!TextUtils.isEmpty(dealInfo.getCustomerNo())) {
            formBinding.rlCustomerNo.setVisibility(View.VISIBLE);
            formBinding.tvCustomerNo.setText(dealInfo.getCustomerNo());
        } else {
            formBinding.rlCustomerNo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dealInfo.getCustomerName())) {
            formBinding.tvName.setText(dealInfo.getCustomerName());
        }
        if (!TextUtils.isEmpty(dealInfo.getFrameNumber())) {
            formBinding.rlFrameNumber.setVisibility(View.VISIBLE);
            formBinding.tvFrameNumber.setText(dealInfo.getFrameNumber());
        } else {
            formBinding.rlFrameNumber.setVisibility(View.GONE);
        }

        // The row shows if either time is present. Its text depends on status. For the two
        // precheck-outcome codes it shows the callback time, which can be empty when only the deal
        // date was returned, leaving the row visible but blank.
        if (!TextUtils.isEmpty(dealInfo.getDealDate()) || !TextUtils.isEmpty(dealInfo.getEosCallBackTime())) {
            formBinding.rlTime.setVisibility(View.VISIBLE);
            if (dealInfo.getStatus().equals(RequisitionStatus.PRECHECK_PASSED.getCode())
                    || dealInfo.getStatus().equals(RequisitionStatus.PRECHECK_REJECT.getCode())) {
                formBinding.tvTime.setText(dealInfo.getEosCallBackTime());
            } else {
                formBinding.tvTime.setText(dealInfo.getDealDate());
            }
        } else {
            formBinding.rlTime.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(dealInfo.getCustIdNo())) {
            formBinding.rlIdcard.setVisibility(View.VISIBLE);
            formBinding.tvIdcard.setText(dealInfo.getCustIdNo());
        } else {
            formBinding.rlIdcard.setVisibility(View.GONE);
        }

        // The label and number switch together. For the three early precheck codes the screen
        // shows the application id under text_app_no. For all other codes it shows the customer
        // request number under text_apply_no.
        if (RequisitionStatus.WAIT_PRECHECK.getCode().equals(status)
                || RequisitionStatus.PRECHECKING.getCode().equals(status)
                || RequisitionStatus.REVOKE_BEFORE_PRECHECK.getCode().equals(status)) {
            formBinding.tvAppNoName.setText(R.string.text_app_no);
            if (!TextUtils.isEmpty(dealInfo.getApplicationId()))
                formBinding.tvAppNo.setText(dealInfo.getApplicationId());
        } else {
            formBinding.tvAppNoName.setText(R.string.text_apply_no);
            if (!TextUtils.isEmpty(dealInfo.getCustRequestNo()))
                formBinding.tvAppNo.setText(dealInfo.getCustRequestNo());
        }

        // Only the exact string "0" counts as a new car. Null or any other value shows the
        // used-car text.
        if ("0".equals(dealInfo.getNewcarFlg())) {
            formBinding.tvCarType.setText(R.string.auto_type_new);
        } else {
            formBinding.tvCarType.setText(R.string.auto_type_old);
        }
        if (!TextUtils.isEmpty(dealInfo.getCarModel())) {
            formBinding.rlModel.setVisibility(View.VISIBLE);
            formBinding.tvCarModel.setText(dealInfo.getCarModel());
        }
        // The total loan amount takes precedence. For example, an amount of 100000 with a total of
        // 120000 shows 120000. An amount of 100000 with an empty total shows 100000.
        if (!TextUtils.isEmpty(dealInfo.getLoanAmount()) || !TextUtils.isEmpty(dealInfo.getLoanAmountTotal())) {
            formBinding.llAmount.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(dealInfo.getLoanAmountTotal())) {
                formBinding.tvLoanAmount.setText(dealInfo.getLoanAmount());
            } else {
                formBinding.tvLoanAmount.setText(dealInfo.getLoanAmountTotal());
            }
        } else {
            formBinding.llAmount.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dealInfo.getCreditPeriod())) {
            formBinding.tvLoanTerm.setText(dealInfo.getCreditPeriod());
        }
        if (!TextUtils.isEmpty(dealInfo.getProductName())) {
            formBinding.tvLoanProd.setText(dealInfo.getProductName());
        }
        if (!TextUtils.isEmpty(dealInfo.getApprovalOpinion())) {
            formBinding.tvRemarks.setText(dealInfo.getApprovalOpinion());
        }
        // Unlike the fields above, the reason is set without an empty check, so a null reason
        // clears the text view.
        formBinding.tvReason.setText(dealInfo.getReason());
    }

    /**
     * On more click.
     *
     * @param v the v
     */
    public void onMoreClick(View v) {
        // A null view skips the fast-click filter, so calling this from code always opens the
        // popover.
        if (v != null && ClickFilter.isFastClick()) {
            return;
        }
        showPopover(formBinding.ivSearch);
    }


    /**
     * On protocol toggle.
     *
     * @param v the v
     */
    public void onProtocolToggle(View v) {
        if (v != null && ClickFilter.isFastClick()) {
            return;
        }
        // Flips the local flag and pushes it to the checkbox. The protocol checks in the
        // status-13, status-14 and status-15 buttons read cbAgree, so that is the state that gates
        // them.
        protocolChecked = !protocolChecked;
        formBinding.cbAgree.setChecked(protocolChecked);
    }

    /**
     * Fetches the deal for applicationId and custNo. Every load, whether called from init or after
     * the permission call, comes through here.
     */
    private void loadNeedDealInfo() {
        FundingRepository.getInstance().getNeedDeal(applicationId, custNo)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<NeedDealInfo>() {
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    public void onNext(NeedDealInfo info) {
                        dealInfo = info;
                        // applicationId is replaced with the id the server returns. The later
                        // result screens started by the submit helpers receive this server id, not
                        // the one from the activity.
                        applicationId = dealInfo.getApplicationId();
                        bindDealInfo();
                    }

                    // Each observer in this class follows one pattern. Loading is shown in
                    // onSubscribe and hidden in onError or onComplete. ApiException goes to
                    // ErrorHandler, and any other throwable is shown as a toast.
                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Requests the notice data for the whole deal and opens SaveListActivity with mode 1. The
     * activity is not finished, so the user comes back to this screen.
     */
    private void openApprovalNotice() {
        FundingRepository.getInstance().checkNotice(dealInfo)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<CheckNoticeInfo>() {
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    public void onNext(CheckNoticeInfo info) {
                        // The response has no customer name, so it is copied from the loaded deal
                        // before the screen opens.
                        info.setCustName(dealInfo.getCustomerName());
                        SaveListActivity.start(activity, 1, info);
                    }

                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Inflates the menu into rlRoot without attaching it, then hands it to a new PopoverView
     * anchored at the given image view. needsReturnOption reads status, so the deal must already
     * be bound.
     */
    private void showPopover(ImageView anchorView) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popover_showed_view, formBinding.rlRoot, false);
        // 视图
        LinearLayout llCancel = contentView.findViewById(R.id.ll_cancle_order);
        LinearLayout llReturn = contentView.findViewById(R.id.ll_return);
        // 根据状态设置是否显示
        if (needsReturnOption()) {
            // The return row is hidden for the early, revoked and unknown codes listed in
            // needsReturnOption. The popover height below follows the same test.
            llReturn.setVisibility(View.VISIBLE);
        } else {
            llReturn.setVisibility(View.GONE);
        }

        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Query-only users, with accessLevel 1, get a toast and the popover stays open.
                // The next step dismisses it only for users allowed to act.
                if (accessLevel == 1) {
                    ToastUtils.showShortSafe(R.string.text_no_right_op);
                    return;
                }
                popover.dismissPopover(true);
                // These eleven codes are the same ones revokeByStatus handles. Any other status,
                // for example "07", shows a not-allowed toast instead of the confirm dialog.
                if ("01".equals(dealInfo.getStatus())
                        || "04".equals(dealInfo.getStatus())
                        || "06".equals(dealInfo.getStatus())
                        || "09".equals(dealInfo.getStatus())
                        || "12".equals(dealInfo.getStatus())
                        || "13".equals(dealInfo.getStatus())
                        || "15".equals(dealInfo.getStatus())
                        || "18".equals(dealInfo.getStatus())
                        || "19".equals(dealInfo.getStatus())
                        || "20".equals(dealInfo.getStatus())
                        || "21".equals(dealInfo.getStatus())) {
                    confirmRevoke();
                } else {
                    ToastUtils.showLong("该状态不允许撤销");
                }
            }
        });
        // The return row shows the latest flow comment. It has no accessLevel check, unlike the
        // cancel row.
        llReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popover.dismissPopover(true);
                loadFlowComments();
            }
        });
        // Width is fixed at 200dp. Height is 84dp when the return row is visible and 44dp when
        // only the cancel row is.
        popover = new PopoverView(activity, contentView);
        int width = DensityUtils.dp2px(activity, 200.0F);
        int height = needsReturnOption() ? DensityUtils.dp2px(activity, 84.0F) : DensityUtils.dp2px(activity, 44.0F);
        popover.setContentSizeForViewInPopover(new Point(width, height));
        // getFrameForView supplies the anchor's rectangle inside rlRoot. The popover is placed
        // relative to that rectangle, with 1 and true passed as the remaining options.
        popover.showPopoverFromRectInViewGroup(formBinding.rlRoot, PopoverView.getFrameForView(anchorView), 1, true);
    }

    /**
     * 撤销操作
     */
    private void confirmRevoke() {
        // The positive button runs revokeByStatus. The negative button only dismisses the dialog.
        DialogHelper.showMessageDialog(activity, R.string.sure_revoke_order, R.string.sure_revoke_order_content, (dialog, which) -> revokeByStatus(dialog, which), (dialog, which) -> dismissRevokeDialog(dialog, which));
    }

    /**
     * Maps the cached status to the request that revokes the deal at that stage. For example, "04"
     * calls updateOrderStatus("08"), "13" calls submitRevokeStatus("3"), and "20" calls
     * submitContractApproval("3").
     */
    private void revokeByStatus(DialogInterface dialog, int which) {
        // Unlisted codes fall to default and send nothing. The dialog is still dismissed either
        // way.
        switch (status) {
            case "01":
                updateOrderStatus("03");
                break;
            case "04":
                updateOrderStatus("08");
                break;
            case "06":
            case "09":
            case "12":
                cancelOrder();
                break;
            case "13":
            case "15":
                submitRevokeStatus("3");
                break;
            case "18":
                revokeRequest("3", "撤销");
                break;
            case "19":
                submitApproval(3);
                break;
            case "20":
            case "21":
                submitContractApproval("3");
                break;
            default:
                break;
        }
        // The dialog is dismissed right after the request starts, not after it completes. Loading
        // and errors are then shown by the request's observer.
        dialog.dismiss();
    }

    /**
     * Static because it needs no presenter state. The same holds for the other dismiss helpers.
     */
    private static void dismissRevokeDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * 退回订单
     *
     * @param resId the res id
     */
    private void confirmReturnOrder(int resId) {
        // resId picks the message for the calling button. The positive action depends only on
        // status: "07" cancels the flow, "18" sends flag "0", "19" sends approval 0 and "20"/"21"
        // send approve "0".
        DialogHelper.showMessageDialog(activity, R.string.sure_return_order, resId, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the codes that have a return button are matched here. Any other status
                // dismisses the dialog without a request.
                switch (status) {
                    case "07":
                        returnOrderRequest();
                        break;
                    case "18":
                        revokeRequest("0", "退回");
                        break;
                    case "19":
                        submitApproval(0);
                        break;
                    case "20":
                    case "21":
                      submitContractApproval("0");
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            }
        }, (dialog, which) -> dismissReturnDialog(dialog, which));
    }

    private static void dismissReturnDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * 快速改车价
     */
    private void confirmPriceChange() {
        // The confirm action is always revokeRequest with flag "2". Its success opens result
        // screen 13.
        DialogHelper.showMessageDialog(activity, R.string.sure_return_price_change, R.string.sure_return_price_change_content, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The fixed Chinese reason text is sent to the server as the reason field.
                revokeRequest("2", "快速改车价");
                dialog.dismiss();
            }
        }, (dialog, which) -> dismissPriceDialog(dialog, which));
    }

    private static void dismissPriceDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }


    /**
     * Builds a custom dialog for a single flow entry. Only the first entry returned by
     * loadFlowComments reaches it.
     */
    private void showApprovalComments(FlowInfo flowInfo) {

        // The view is inflated with a null parent, so its layout params come from the dialog
        // window rather than from a container.
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_approval_comments, null);
        dialog.setView(contentView);
        // 视图
        LinearLayout llRemarks = contentView.findViewById(R.id.ll_remarks);
        TextView tvNode = contentView.findViewById(R.id.tv_process_node);
        TextView tvReplyOpinion = contentView.findViewById(R.id.tv_reply_opinion);
        TextView tvReplyPerson = contentView.findViewById(R.id.tv_reply_person);
        TextView tvReplyTime = contentView.findViewById(R.id.tv_reply_time);
        TextView tvRemarks = contentView.findViewById(R.id.tv_remarks);

        ImageView imgClose = contentView.findViewById(R.id.img_close);
        tvNode.setText(flowInfo.getTaskName());
        tvReplyPerson.setText(flowInfo.getOperUser());
        tvReplyTime.setText(flowInfo.getOperDate());
        tvRemarks.setText(flowInfo.getDoRemark());
        tvReplyOpinion.setText(flowInfo.getOperReason());

        // 根据状态决定是否显示审批备注
        if (isApprovalPassed()) {
            llRemarks.setVisibility(View.GONE);
        } else {
            llRemarks.setVisibility(View.VISIBLE);
        }
        // The movement method lets long remarks scroll inside the text view's fixed area.
        tvRemarks.setMovementMethod(ScrollingMovementMethod.getInstance());

        imgClose.setOnClickListener(view -> hideCommentsDialog(dialog, view));
        dialog.show();

        // The background is set after show(), because getWindow() is requested only once the
        // dialog is showing. requireNonNull throws if no window is returned.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
    }


    private static void hideCommentsDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Sends a new flag for the application id. It is used with "03" and "08" for revokes and with
     * "28" for the status-05 submit.
     */
    private void updateOrderStatus(String orderStatus) {
        ApplyRepository.getInstance().updateRequisitionFlag(dealInfo.getApplicationId(), orderStatus)
                .compose(new NullableActivityTransformer<>(activity))
                .subscribe(new Observer<String>() {
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    public void onNext(String orderId) {
                        // Only "28" is treated as a submit. Every other flag, such as "03" or
                        // "08", shows the revoke success toast.
                        if ("28".equals(orderStatus)) {
                            ToastUtils.showLong("提交成功");
                        } else {
                            ToastUtils.showLong("撤销成功");
                        }
                        // The activity is finished in onNext, so on success the screen closes
                        // before onComplete hides the loading view.
                        activity.finish();
                    }

                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    public void onComplete() {
                        hideLoading();

                    }
                });
    }

    /**
     * Sends the customer request number, the customer number, the flag and a fixed "1". Flag "3"
     * revokes, "1" continues to result screen 6, and "4" submits.
     */
    private void submitRevokeStatus(String flag) {
        FundingRepository.getInstance().submitCustomerInfo(dealInfo.getCustRequestNo(), dealInfo.getCustomerNo(), flag, "1")
                .compose(new NullableActivityTransformer<>(activity))
                .subscribe(new Observer<String>() {
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    public void onNext(String orderId) {
                        if ("3".equals(flag)) {
                            ToastUtils.showLong("撤销成功");
                        } else if ("1".equals(flag)) {
                            NeedDealCommonResultActivity.start(activity, 6, applicationId);
                        } else if ("4".equals(flag)) {
                            ToastUtils.showLong("提交成功");
                        }
                        // The activity finishes for any flag, including one outside the three
                        // handled above, which then closes with no toast.
                        activity.finish();
                    }

                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Runs only from init for deal types 1 and 2. It fills userPerInfo, which bindActionButtons
     * reads for codes 07 through 21.
     */
    private void checkUserPermission() {
        FundingRepository.getInstance().getCheckUserPermission()
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<CheckUserPerInfo>() {
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    // A null result becomes a default CheckUserPerInfo. That makes userPerInfo
                    // non-null, so the isSh, isDyht and isTjdk checks decide which buttons show.
                    public void onNext(CheckUserPerInfo result) {
                        if (result != null) {
                            userPerInfo = result;
                        } else {
                            userPerInfo = new CheckUserPerInfo();
                        }
                    }

                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    public void onComplete() {
                        hideLoading();
                        // The deal is loaded only after the permission call completes, which
                        // guarantees the flags exist before bindActionButtons runs.
                        loadNeedDealInfo();
                    }
                });
    }

    /**
     * Fetches a string for the application id and passes it to GammaRecordActivity along with the
     * request number.
     */
    private void openGammaRecord() {
        ApplyRepository.getInstance().getStatusText(dealInfo.getApplicationId())
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<String>() {
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    public void onNext(String result) {
                        // The 11 passed here is the same value onActivityResult tests to mark the
                        // check as done.
                        GammaRecordActivity.start(activity, result, dealInfo.getCustRequestNo(), 11);
                    }

                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Runs while binding status "04" for a non-new car. It sets gamaChecked from the reply of
     * closeRequisition.
     */
    private void queryGammaStatus() {
        ApplyRepository.getInstance().closeRequisition(dealInfo.getApplicationId())
                .compose(new NullableActivityTransformer<>(activity))
                .subscribe(new Observer<String>() {
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    public void onNext(String hasSigned) {
                        // Only the string "1" counts as signed and relabels tvNext. Any other
                        // reply, including empty, leaves the label set by bindActionButtons.
                        if ("1".equals(hasSigned)) {
                            gamaChecked = true;
                            formBinding.tvNext.setText(R.string.text_to_entry_full_quantity_information);
                        } else {
                            gamaChecked = false;
                        }
                    }

                    public void onError(Throwable e) {
                        hideLoading();

                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    public void onComplete() {
                        hideLoading();

                    }
                });
    }


    /**
     * Sends the request number, flag and reason, with the last two fields empty. Flag "3" revokes,
     * "0" returns and "2" requests a fast price change.
     */
    private void revokeRequest(String flag, String reason) {
        FundingRepository.getInstance().submitApplicationFields(dealInfo.getCustRequestNo(), flag, reason, "", "")
                .compose(new NullableActivityTransformer<>(activity))
                .subscribe(new Observer<String>() {
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    public void onNext(String result) {
                        // Each flag ends differently: "3" shows a toast, "0" opens result screen
                        // 12 and "2" opens result screen 13. The activity then finishes in every
                        // case.
                        if ("3".equals(flag)) {
                            ToastUtils.showLong("撤销成功");
                        } else if ("0".equals(flag)) {
                            NeedDealCommonResultActivity.start(activity, 12, applicationId);
                        } else if ("2".equals(flag)) {
                            NeedDealCommonResultActivity.start(activity, 13, applicationId);
                        }
                        activity.finish();
                    }

                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    public void onComplete() {
                        hideLoading();

                    }
                });
    }

    /**
     * Loads the flow list for the request number. Only the first entry is shown, so an empty or
     * null list shows nothing after the loading view hides.
     */
    private void loadFlowComments() {
        FundingRepository.getInstance().listFlows(dealInfo.getCustRequestNo())
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<List<FlowInfo>>() {
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    public void onNext(List<FlowInfo> result) {

                        if (result != null && result.size() > 0) {
                            showApprovalComments(result.get(0));
                        }
                    }

                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Cancels the flow for the request number. This is the status-07 return path, and on success
     * it opens result screen 2.
     */
    private void returnOrderRequest() {
        FundingRepository.getInstance().cancelFlow(dealInfo.getCustRequestNo())
                .compose(new NullableActivityTransformer<>(activity))
                .subscribe(new Observer<String>() {
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    public void onNext(String result) {
                        NeedDealCommonResultActivity.start(activity, 2, applicationId);
                        activity.finish();
                    }

                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    public void onComplete() {
                        hideLoading();

                    }
                });
    }

    /**
     * 打开H5
     */
    private void openH5Information() {
        // Sends the request number and current status before leaving for the H5 screen. The
        // server's reply becomes the order id passed on.
        FundingRepository.getInstance().updateContractStatus(dealInfo.getCustRequestNo(), dealInfo.getStatus())
                .compose(new NullableActivityTransformer<>(activity))
                .subscribe(new Observer<String>() {
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    public void onNext(String orderId) {
                        // finish() is called before start(). The finished activity still serves as
                        // the context for launching H5InformationActivity.
                        activity.finish();
                        H5InformationActivity.start(activity, orderId, dealInfo.getCustRequestNo(), status);
                    }

                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    public void onComplete() {
                        hideLoading();

                    }
                });
    }

    /**
     * 提交申请审批
     *
     * @param approval 0 退回 3 撤回
     */
    private void submitApproval(int approval) {
        // Builds the submit body from the request and contract numbers. The int approval is stored
        // as text, so 0 is sent as "0" and 3 as "3".
        ContractSubmitInfo info = new ContractSubmitInfo();
        info.setApproval("" + approval);
        info.setCustRequestNo(dealInfo.getCustRequestNo());
        info.setContractNo(dealInfo.getContractNo());
        FundingRepository.getInstance().submitContract(info)
                .compose(new NullableActivityTransformer<>(activity))
                .subscribe(new Observer<String>() {
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    public void onNext(String result) {
                        // Approval 0 opens result screen 8. Any other value, as sent by the
                        // status-19 revoke, shows a toast.
                        if (approval == 0) {
                            NeedDealCommonResultActivity.start(activity, 8, applicationId);
                        } else {
                            ToastUtils.showLong("撤回成功");
                        }
                        activity.finish();
                    }

                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Wraps a ContractOptParam in the request body. It is used for codes 20 and 21 with approve
     * "0" to return and "3" to revoke.
     */
    private void submitContractApproval(final String approve) {
        ReqContractSubmit param = new ReqContractSubmit();
        ContractOptParam contractOptParam = new ContractOptParam();
        contractOptParam.setApprove(approve);
        contractOptParam.setInstanceId(dealInfo.getCustRequestNo());
        contractOptParam.setCustomerId(dealInfo.getCustomerNo());
        // The user id is the dealer code of the current user. getUser() must return a user here,
        // or this call throws before the request starts.
        contractOptParam.setUserId(UserInfoHelper.getUser().getDealCode());
        param.contractOptParam = contractOptParam;
        ApplyRepository.getInstance().submitContract(param)
                .compose(new NullableActivityTransformer<>(activity))
                .subscribe(new Observer<String>() {
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    public void onNext(String result) {

                        // Only "3" shows the toast. Any other value opens result screen 10.
                        if ("3".equals(approve)) {
                            ToastUtils.showLong("撤销成功");
                        } else {
                            NeedDealCommonResultActivity.start(activity, 10, applicationId);
                        }

                        activity.finish();
                    }

                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Sends the request number and current status. It is used to revoke codes 06, 09 and 12, and
     * shows a toast on success.
     */
    private void cancelOrder() {
        FundingRepository.getInstance().updateDeliveryStatus(dealInfo.getCustRequestNo(), dealInfo.getStatus())
                .compose(new NullableActivityTransformer<>(activity))
                .subscribe(new Observer<String>() {
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    public void onNext(String orderId) {
                        ToastUtils.showLong("撤销成功");
                        activity.finish();
                    }

                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    public void onComplete() {
                        hideLoading();

                    }
                });
    }

    /**
     * On activity result.
     *
     * @param requestCode the request code
     * @param resultCode  the result code
     * @param data        the data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both OK and cancelled results from request 11 mark the check done. After that, the next
        // tap on tvNext in status 04 opens the H5 screen instead of GammaRecordActivity again.
        if (requestCode == 11 && (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED)) {
            gamaChecked = true;
            formBinding.tvNext.setText(R.string.text_to_entry_full_quantity_information);
        }
    }

    /**
     * Sets the remark and reason rows, then one case per status code decides which buttons show
     * and what they do. Every handler first rejects accessLevel 1.
     */
    private void bindActionButtons() {
        // 审批意见不显示
        if (needsRejectedOrPassed()) {
            formBinding.llRemarks.setVisibility(View.GONE);
        } else {
            formBinding.llRemarks.setVisibility(View.VISIBLE);
        }
        // The reason row shows only for the four codes in isReturnable. needsRejectedOrPassed
        // above hides remarks for a wider set of seven codes.
        if (isReturnable()) {
            formBinding.llReason.setVisibility(View.VISIBLE);
        } else {
            formBinding.llReason.setVisibility(View.GONE);
        }

        // 按订单状态显示操作按钮
        switch (status) {
            case "01":
                // 显示 下一步 按钮
                formBinding.tvNext.setVisibility(View.VISIBLE);
                formBinding.tvNext.setText(R.string.text_to_finish_electronic_authorization);
                formBinding.tvNext.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (accessLevel == 1) {
                            ToastUtils.showShortSafe(R.string.text_no_right_op);
                            return;
                        }
                        // The flag sent on is the reverse encoding of the stored one. For example,
                        // a stored "0" is sent as "1", and any other value, null included, is sent
                        // as "2".
                        String newCarFlg = "0".equals(dealInfo.getNewcarFlg()) ? "1" : "2";
                        ElectronicAuthorizationActivity.start(activity, dealInfo.getApplicationId(), newCarFlg);
                    }
                });
                break;
            case "04":
                formBinding.tvNext.setVisibility(View.VISIBLE);
                // A new car goes straight to the H5 screen. Any other flag first queries the check
                // status and sets the button text to the query label.
                if ("0".equals(dealInfo.getNewcarFlg())) {
                    formBinding.tvNext.setText(R.string.text_to_entry_full_quantity_information);
                    formBinding.tvNext.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (accessLevel == 1) {
                                ToastUtils.showShortSafe(R.string.text_no_right_op);
                                return;
                            }
                            openH5Information();
                        }
                    });
                    break;
                } else {
                    formBinding.tvNext.setText(R.string.text_car_300_gama_query);
                    // 车300查询戈玛系统
                    queryGammaStatus();
                    // The handler reads gamaChecked at tap time, so a value set later by
                    // queryGammaStatus or onActivityResult is picked up.
                    formBinding.tvNext.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (accessLevel == 1) {
                                ToastUtils.showShortSafe(R.string.text_no_right_op);
                                return;
                            }
                            // 跳戈玛系统
                            if (gamaChecked) {
                                // 查询succes
                                openH5Information();
                            } else {
                                // 跳戈玛
                                openGammaRecord();
                            }
                        }
                    });
                    break;
                }
            case "05":
                // 显示 提交 按钮
                formBinding.tvNext.setVisibility(View.VISIBLE);
                formBinding.tvNext.setText(R.string.submit);
                formBinding.tvNext.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (accessLevel == 1) {
                            ToastUtils.showShortSafe(R.string.text_no_right_op);
                            return;
                        }
                        // "28" is sent as the new flag. updateOrderStatus recognises it to show
                        // the submit toast rather than the revoke one.
                        updateOrderStatus("28");
                    }
                });
                break;
            case "06":
                // 显示 下一步 按钮
                formBinding.tvNext.setVisibility(View.VISIBLE);
                formBinding.tvNext.setText(R.string.text_to_entry_full_quantity_information);
                formBinding.tvNext.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (accessLevel == 1) {
                            ToastUtils.showShortSafe(R.string.text_no_right_op);
                            return;
                        }
                        openH5Information();
                    }
                });
                break;
            case "09":
                // 显示 下一步 按钮
                formBinding.tvNext.setVisibility(View.VISIBLE);
                formBinding.tvNext.setText(R.string.text_to_modify_full_quantity_information);
                formBinding.tvNext.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (accessLevel == 1) {
                            ToastUtils.showShortSafe(R.string.text_no_right_op);
                            return;
                        }
                        openH5Information();
                    }
                });
                break;
            case "12":
                // 显示 下一步 按钮
                formBinding.tvNext.setVisibility(View.VISIBLE);
                formBinding.tvNext.setText(R.string.text_to_price_change);
                formBinding.tvNext.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (accessLevel == 1) {
                            ToastUtils.showShortSafe(R.string.text_no_right_op);
                            return;
                        }
                        openH5Information();
                    }
                });
                break;
            // With flags loaded and isSh false, the whole button area is hidden. When userPerInfo
            // is null or isSh is true, the return and check buttons are shown.
            case "07":
                // 显示 退回 核查 按钮

                if (userPerInfo != null && !userPerInfo.isSh()) {
                    formBinding.viewBg.setVisibility(View.GONE);
                } else {
                    formBinding.llApproved.setVisibility(View.VISIBLE);
                    formBinding.btnSave.setText(R.string.text_to_return);
                    formBinding.btnSubmit.setText(R.string.text_to_check);
                    formBinding.btnSave.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (accessLevel == 1) {
                                ToastUtils.showShortSafe(R.string.text_no_right_op);
                                return;
                            }
                            confirmReturnOrder(R.string.sure_return_order_content1);
                        }
                    });
                    formBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (accessLevel == 1) {
                                ToastUtils.showShortSafe(R.string.text_no_right_op);
                                return;
                            }
                            openH5Information();
                        }
                    });
                }
                break;
            // Gated by isDyht. Both buttons also require cbAgree to be checked, so the protocol
            // toggle must be set first.
            case "13":
                // 显示 保存审批通知 下一步 按钮
                if (userPerInfo != null && !userPerInfo.isDyht()) {
                    formBinding.viewBg.setVisibility(View.GONE);
                } else {
                    formBinding.llAmount.setVisibility(View.VISIBLE);
                    formBinding.llApproved.setVisibility(View.VISIBLE);
                    formBinding.llIdea.setVisibility(View.VISIBLE);
                    formBinding.btnSave.setText(R.string.text_preservation_of_approval_notice);
                    formBinding.btnSubmit.setText(R.string.next);
                    formBinding.btnSave.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (accessLevel == 1) {
                                ToastUtils.showShortSafe(R.string.text_no_right_op);
                                return;
                            }
                            if (!formBinding.cbAgree.isChecked()) {
                                ToastUtils.showShortSafe(R.string.next_qirui_protocal);
                                return;
                            }
                            openApprovalNotice();
                        }
                    });
                    formBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (accessLevel == 1) {
                                ToastUtils.showShortSafe(R.string.text_no_right_op);
                                return;
                            }
                            if (!formBinding.cbAgree.isChecked()) {
                                ToastUtils.showShortSafe(R.string.next_qirui_protocal);
                                return;
                            }
                            // Flag "1" makes submitRevokeStatus open result screen 6 instead of
                            // showing a toast.
                            submitRevokeStatus("1");
                        }
                    });
                }
                break;
            // Like status 13, but the notice is the rejection one and submit sends flag "4", which
            // ends with a submit toast.
            case "14":
                // 显示 保存拒绝审批通知 提交 按钮
                if (userPerInfo != null && !userPerInfo.isDyht()) {
                    formBinding.viewBg.setVisibility(View.GONE);
                } else {
                    formBinding.llAmount.setVisibility(View.VISIBLE);
                    formBinding.llApproved.setVisibility(View.VISIBLE);
                    formBinding.llIdea.setVisibility(View.VISIBLE);
                    formBinding.btnSave.setText(R.string.text_preservation_rejection_approval_notice);
                    formBinding.btnSubmit.setText(R.string.submit);
                    formBinding.btnSave.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (accessLevel == 1) {
                                ToastUtils.showShortSafe(R.string.text_no_right_op);
                                return;
                            }
                            if (!formBinding.cbAgree.isChecked()) {
                                ToastUtils.showShortSafe(R.string.next_qirui_protocal);
                                return;
                            }
                            openApprovalNotice();
                        }
                    });
                    formBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (accessLevel == 1) {
                                ToastUtils.showShortSafe(R.string.text_no_right_op);
                                return;
                            }
                            if (!formBinding.cbAgree.isChecked()) {
                                ToastUtils.showShortSafe(R.string.next_qirui_protocal);
                                return;
                            }
                            submitRevokeStatus("4");
                        }
                    });
                }
                break;
            // Same buttons and flags as status 13. Only the order of the visibility calls differs.
            case "15":
                // 显示 保存审批通知 下一步 按钮
                if (userPerInfo != null && !userPerInfo.isDyht()) {
                    formBinding.viewBg.setVisibility(View.GONE);
                } else {
                    formBinding.llIdea.setVisibility(View.VISIBLE);
                    formBinding.llAmount.setVisibility(View.VISIBLE);
                    formBinding.llApproved.setVisibility(View.VISIBLE);
                    formBinding.btnSave.setText(R.string.text_preservation_of_approval_notice);
                    formBinding.btnSubmit.setText(R.string.next);
                    formBinding.btnSave.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (accessLevel == 1) {
                                ToastUtils.showShortSafe(R.string.text_no_right_op);
                                return;
                            }
                            if (!formBinding.cbAgree.isChecked()) {
                                ToastUtils.showShortSafe(R.string.next_qirui_protocal);
                                return;
                            }
                            openApprovalNotice();
                        }
                    });
                    formBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (accessLevel == 1) {
                                ToastUtils.showShortSafe(R.string.text_no_right_op);
                                return;
                            }
                            if (!formBinding.cbAgree.isChecked()) {
                                ToastUtils.showShortSafe(R.string.next_qirui_protocal);
                                return;
                            }
                            submitRevokeStatus("1");
                        }
                    });
                }
                break;
            // Three buttons are shown. The fast price change button appears only for new cars with
            // flag "0", while return and contract entry show for any flag.
            case "18":
                // 显示  录入合同信息 快速改车价 退回 按钮
                if (userPerInfo != null && !userPerInfo.isDyht()) {
                    formBinding.viewBg.setVisibility(View.GONE);
                } else {
                    formBinding.llAmount.setVisibility(View.VISIBLE);
                    formBinding.llApproved.setVisibility(View.VISIBLE);
                    formBinding.btnReturn.setVisibility(View.VISIBLE);
                    if ("0".equals(dealInfo.getNewcarFlg())) {
                        formBinding.btnSave.setVisibility(View.VISIBLE);
                    } else {
                        formBinding.btnSave.setVisibility(View.GONE);
                    }
                    formBinding.btnReturn.setText(R.string.text_to_return);
                    formBinding.btnSave.setText(R.string.text_to_fast_price_change);
                    formBinding.btnSubmit.setText(R.string.text_to_entry_contract_information);
                    formBinding.btnReturn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (accessLevel == 1) {
                                ToastUtils.showShortSafe(R.string.text_no_right_op);
                                return;
                            }
                            confirmReturnOrder(R.string.sure_return_order_content2);
                        }
                    });
                    formBinding.btnSave.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (accessLevel == 1) {
                                ToastUtils.showShortSafe(R.string.text_no_right_op);
                                return;
                            }
                            confirmPriceChange();
                        }
                    });
                    formBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (accessLevel == 1) {
                                ToastUtils.showShortSafe(R.string.text_no_right_op);
                                return;
                            }
                            // Passes the whole deal to the contract entry screen and leaves this
                            // activity open.
                            ContractInformationEntryActivity.start(activity, dealInfo);//跳转到合同信息录入
                        }
                    });
                }
                break;
            // The return button goes through confirmReturnOrder, and for status 19 that sends
            // submitApproval(0). Print opens PrintContractDataActivity with the deal.
            case "19":
                // 显示 退回 打印合同信息 按钮
                if (userPerInfo != null && !userPerInfo.isDyht()) {
                    formBinding.viewBg.setVisibility(View.GONE);
                } else {
                    formBinding.llAmount.setVisibility(View.VISIBLE);
                    formBinding.llApproved.setVisibility(View.VISIBLE);
                    formBinding.btnSave.setText(R.string.text_to_return);
                    formBinding.btnSubmit.setText(R.string.text_to_print_contract_information);
                    formBinding.btnSave.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (accessLevel == 1) {
                                ToastUtils.showShortSafe(R.string.text_no_right_op);
                                return;
                            }
                            confirmReturnOrder(R.string.sure_return_order_content4);
                        }
                    });
                    formBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (accessLevel == 1) {
                                ToastUtils.showShortSafe(R.string.text_no_right_op);
                                return;
                            }
                            PrintContractDataActivity.start(activity, dealInfo);
                        }
                    });
                }
                break;

            // Not gated by permission flags. It opens the H5 screen in the same way as statuses
            // 06, 09 and 12.
            case "27":
                // 显示 快速改车价 按钮
                formBinding.tvNext.setVisibility(View.VISIBLE);
                formBinding.tvNext.setText(R.string.text_to_fast_price_change);
                formBinding.tvNext.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (accessLevel == 1) {
                            ToastUtils.showShortSafe(R.string.text_no_right_op);
                            return;
                        }
                        openH5Information();
                    }
                });
                break;

            // Gated by isTjdk rather than isDyht. Return sends approve "0" through
            // confirmReturnOrder, and upload opens CheckInformationActivity with the deal.
            case "20":
            case "21":
                //显示 退回  上传合同信息按钮
                if (userPerInfo != null && !userPerInfo.isTjdk()) {
                    formBinding.viewBg.setVisibility(View.GONE);
                    break;
                } else {
                    formBinding.llAmount.setVisibility(View.VISIBLE);
                    formBinding.llApproved.setVisibility(View.VISIBLE);
                    formBinding.btnSave.setText(R.string.text_to_return);
                    formBinding.btnSubmit.setText(R.string.text_to_upload_contract_information);
                    formBinding.btnSave.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (accessLevel == 1) {
                                ToastUtils.showShortSafe(R.string.text_no_right_op);
                                return;
                            }
                            confirmReturnOrder(R.string.sure_return_order_content5);

                        }
                    });
                    formBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (accessLevel == 1) {
                                ToastUtils.showShortSafe(R.string.text_no_right_op);
                                return;
                            }
                            CheckInformationActivity.start(activity, dealInfo);
                        }
                    });
                }
                break;
            // Any code without a case, such as an empty string or a passed code, hides the whole
            // button area.
            default:
                //隐藏按钮
                formBinding.viewBg.setVisibility(View.GONE);
                break;
        }
    }

    //根据状态判断是否显示退回项
    private Boolean needsReturnOption() {
        // True for every status except the eight early, revoked and unknown codes. Requires status
        // to be set, since it calls equals on it.
        return (!status.equals(RequisitionStatus.WAIT_PRECHECK.getCode())
                && !status.equals(RequisitionStatus.PRECHECKING.getCode())
                && !status.equals(RequisitionStatus.REVOKE_BEFORE_PRECHECK.getCode())
                && !status.equals(RequisitionStatus.PRECHECK_PASSED.getCode())
                && !status.equals(RequisitionStatus.PRECHECK_REJECT.getCode())
                && !status.equals(RequisitionStatus.REVOKE_BEFORE_RECREATE.getCode())
                && !status.equals(RequisitionStatus.REVOKE_AFTER_PASSED.getCode())
                && !status.equals(RequisitionStatus.UNKNOW.getCode()));
    }

    //根据状态判断审批是否通过
    private Boolean isApprovalPassed() {
        // True only for the four passed or checking codes. It decides whether the comment dialog
        // hides its remarks block.
        return (status.equals(RequisitionStatus.CHECK_PASSED.getCode())
                || status.equals(RequisitionStatus.SELL_CREDIT_END.getCode())
                || status.equals(RequisitionStatus.CREDIT_CHECKING.getCode())
                || status.equals(RequisitionStatus.LOAN_CHECKING.getCode()));
    }

    //根据状态判断是否隐藏审批意见
    private Boolean needsRejectedOrPassed() {
        // Seven codes hide the remarks row on the main form. This covers the rejected,
        // additional-material, passed and checking codes.
        return (status.equals(RequisitionStatus.PRECHECK_REJECT.getCode())
                || status.equals(RequisitionStatus.CHECK_REJECT.getCode())
                || status.equals(RequisitionStatus.CHECK_ADD_ADDITION.getCode())
                || status.equals(RequisitionStatus.CHECK_PASSED.getCode())
                || status.equals(RequisitionStatus.SELL_CREDIT_END.getCode())
                || status.equals(RequisitionStatus.CREDIT_CHECKING.getCode())
                || status.equals(RequisitionStatus.LOAN_CHECKING.getCode()));
    }

    //根据状态判断 是否应该显示退回原因
    private Boolean isReturnable() {
        // True for the two reject codes, the additional-material code and the revoke-after-pass
        // code. These are the statuses whose reason row is shown.
        return (status.equals(RequisitionStatus.PRECHECK_REJECT.getCode())
                || status.equals(RequisitionStatus.CHECK_REJECT.getCode())
                || status.equals(RequisitionStatus.CHECK_ADD_ADDITION.getCode())
                || status.equals(RequisitionStatus.REVOKE_AFTER_PASSED.getCode()));
    }

}
