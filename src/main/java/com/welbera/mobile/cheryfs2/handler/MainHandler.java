/*
 * Drives the home screen. init reads the user type once from UserInfoUtils, shows the unread
 * message badge and then enables or greys out shortcut tiles for that type. Dealer settings opens
 * a different screen per type. Creating an application, mail query and the three reports branch on
 * the same userType, opening the screen for one type and showing a no-permission toast for the
 * other. Only the values 1 and 2 are handled: any other type leaves the tiles as laid out and
 * makes those branching handlers do nothing. init must assign the binding before
 * updateMessageCount can run.
 */
package com.welbera.mobile.cheryfs2.handler;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityMainBinding;
import com.welbera.mobile.cheryfs2.model.dao.utils.MessageUtils;
import com.welbera.mobile.cheryfs2.model.dao.utils.UserInfoUtils;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;
import com.welbera.mobile.cheryfs2.view.activity.account.AccountManageActivity;
import com.welbera.mobile.cheryfs2.view.activity.account.SwitchDealerActivity;
import com.welbera.mobile.cheryfs2.view.activity.apply.ApplySubmittedActivity;
import com.welbera.mobile.cheryfs2.view.activity.apply.ApplyUnCommitActivity;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.AutoTypeActivity;
import com.welbera.mobile.cheryfs2.view.activity.datum.DatumPerfectActivity;
import com.welbera.mobile.cheryfs2.view.activity.datum.DatumQueryActivity;
import com.welbera.mobile.cheryfs2.view.activity.funding.FundingApplyActivity;
import com.welbera.mobile.cheryfs2.view.activity.mine.MessageActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.SearchActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.WebViewActivity;

/**
 * 首页功能
 */
public class MainHandler extends ActivityHandler {

    /**
     * Assigned only in init, and only when the supplied binding is an ActivityMainBinding;
     * initRightControl and updateMessageCount dereference it without a check.
     */
    private ActivityMainBinding mBinding;
    /**
     * Read once in init and reused by initRightControl and every permission-checking click
     * handler, so a change of account shows up only when init runs again.
     */
    private int userType;

    public MainHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // For any other binding type init stops here, so mBinding stays null and neither the badge
        // nor the tile states are set.
        if (!(binding instanceof ActivityMainBinding)) return;

        mBinding = (ActivityMainBinding) binding;

        userType = UserInfoUtils.getUserType();

        // Runs after mBinding is assigned because updateMessageCount writes to tvMessageCount
        // through it.
        updateMessageCount();

        initRightControl();
    }

    /**
     * 根据用户类别控制快捷功能是否可用
     */
    private void initRightControl() {
        // Each case sets every tile pair explicitly, so the screen does not depend on the layout's
        // defaults. Each pair is an overlay image, where VISIBLE marks the tile unavailable, plus
        // the enabled state of its text view. Type 1 gets account management, the reports and mail
        // query. Type 2 gets dealer settings, new application, datum perfect and funding
        // application.
        switch (userType) {
            case 1:
                mBinding.tvDealerSetting.setText(activity.getString(R.string.home_account_manage));

                mBinding.ivCreateApplyDisable.setVisibility(View.VISIBLE);
                mBinding.ivDatumPerfectDisable.setVisibility(View.VISIBLE);
                mBinding.ivFundingApplyDisable.setVisibility(View.VISIBLE);
                mBinding.tvCreateApply.setEnabled(false);
                mBinding.tvFundingApply.setEnabled(false);
                mBinding.tvDatumPerfect.setEnabled(false);

                mBinding.ivReportDailyDisable.setVisibility(View.GONE);
                mBinding.tvReportDaily.setEnabled(true);
                mBinding.ivReportMonthDisable.setVisibility(View.GONE);
                mBinding.tvReportMonth.setEnabled(true);
                mBinding.ivReportAnnualDisable.setVisibility(View.GONE);
                mBinding.tvReportAnnual.setEnabled(true);
                // For mail the overlay is ivDatumMail, which has no Disable suffix but is toggled
                // the same way as the other overlays.
                mBinding.ivDatumMail.setVisibility(View.GONE);
                mBinding.tvDatumMail.setEnabled(true);
                break;

            case 2:
                mBinding.tvDealerSetting.setText(activity.getString(R.string.home_dealer_setting));

                mBinding.ivCreateApplyDisable.setVisibility(View.GONE);
                mBinding.ivDatumPerfectDisable.setVisibility(View.GONE);
                mBinding.ivFundingApplyDisable.setVisibility(View.GONE);
                mBinding.tvCreateApply.setEnabled(true);
                mBinding.tvDatumPerfect.setEnabled(true);
                mBinding.tvFundingApply.setEnabled(true);

                mBinding.ivReportDailyDisable.setVisibility(View.VISIBLE);
                mBinding.tvReportDaily.setEnabled(false);
                mBinding.ivReportMonthDisable.setVisibility(View.VISIBLE);
                mBinding.tvReportMonth.setEnabled(false);
                mBinding.ivReportAnnualDisable.setVisibility(View.VISIBLE);
                mBinding.tvReportAnnual.setEnabled(false);
                mBinding.ivDatumMail.setVisibility(View.VISIBLE);
                mBinding.tvDatumMail.setEnabled(false);
                break;

            // Any other type changes nothing, so the tiles keep whatever visibility and enabled
            // state the layout gives them.
            default:

        }
    }


    /**
     * 订单查询
     */
    public void onOrderQueryClick(View view) {
        // A null view skips the fast-click check, so code can call these handlers directly without
        // throttling. A real click that follows another too quickly returns without action. Every
        // handler below uses the same guard.
        if (view != null && ClickableUtils.isFastClick()) return;

        SearchActivity.actionStart(activity, "type_order");
    }

    /**
     * 我的消息
     */
    public void onMyMsgClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) return;

        activity.startActivity(new Intent(activity, MessageActivity.class));
    }

    /**
     * 经销商设置管理
     */
    public void onDealerSettingClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) return;

        Intent intent;
        // Types other than 1 and 2 match neither case and nothing opens; the same holds for the
        // other userType switches below.
        switch (userType) {
            case 1: //主账号 账号管理
                intent = new Intent(activity, AccountManageActivity.class);
                activity.startActivity(intent);
                break;

            case 2: //子账号进入经销商设置管理
                SwitchDealerActivity.actionStart(activity);
                break;
        }
    }

    /**
     * 新建申请
     */

    public void onCreateApplyClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) return;

        switch (userType) {
            case 1: //主账号 无权限
                ToastUtils.showShort(R.string.main_account_no_perm);
                break;

            case 2: //子账号可以新建申请
                AutoTypeActivity.start(activity);
                break;
        }
    }

    /**
     * 待提交申请
     */
    public void onLoanUnCommitClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) return;

        ApplyUnCommitActivity.actionStart(activity);
    }

    /**
     * 已提交申请
     */
    public void onLoanSubmitClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) return;

        ApplySubmittedActivity.actionStart(activity);
    }

    /**
     * 垫票申请
     */
    public void onFundingApplyClick(View view) {
        // No userType check here. For type 1 this tile's text view was disabled in
        // initRightControl, and that enabled state is the only gate; datum perfect works the same
        // way.
        if (view != null && ClickableUtils.isFastClick()) return;

        FundingApplyActivity.start(activity);
    }

    /**
     * 资料完善
     */
    public void onDatumPerfectClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) return;

        DatumPerfectActivity.start(activity);
    }

    /**
     * 邮寄查询
     */
    public void onDatumMailClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) return;

        switch (userType) {
            case 1: //主账号 有权限
                DatumQueryActivity.start(activity);
                break;

            case 2: //子账号无权限
                ToastUtils.showShort(R.string.sub_account_no_perm);
                break;
        }
    }

    /**
     * 业务日报
     */
    public void onReportDailyClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) return;

        // The three report handlers differ only in the ApiClient URL constant and the number
        // passed with it to WebViewActivity. Type 1 opens the page and type 2 gets a toast.
        switch (userType) {
            case 1: //主账号 有权限
                WebViewActivity.actionStart(activity, ApiClient.URL_REPORT_DAILY,
                        12);
                break;

            case 2: //子账号无权限
                ToastUtils.showShort(R.string.sub_account_no_perm);
                break;
        }
    }

    /**
     * 业务月报
     */
    public void onReportMonthClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) return;

        switch (userType) {
            case 1: //主账号 有权限
                WebViewActivity.actionStart(activity, ApiClient.URL_REPORT_MONTH,
                        13);
                break;

            case 2: //子账号无权限
                ToastUtils.showShort(R.string.sub_account_no_perm);
                break;
        }
    }

    /**
     * 业务年报
     */
    public void onReportAnnualClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) return;

        switch (userType) {
            case 1: //主账号 有权限
                WebViewActivity.actionStart(activity, ApiClient.URL_REPORT_YEAR,
                        14);
                break;

            case 2: //子账号无权限
                ToastUtils.showShort(R.string.sub_account_no_perm);
                break;
        }
    }

    /**
     * 获取消息数，更新视图
     */
    public void updateMessageCount() {
        // Zero hides the badge, counts above 99 are capped at the text "99", and anything else is
        // shown as is. For example, 0 hides it, 7 shows "7" and 250 shows "99".
        int count = MessageUtils.getMessageCount();
        if (count == 0) {
            mBinding.tvMessageCount.setVisibility(View.GONE);
        } else if (count > 99) {
            mBinding.tvMessageCount.setVisibility(View.VISIBLE);
            mBinding.tvMessageCount.setText("99");
        } else {
            mBinding.tvMessageCount.setVisibility(View.VISIBLE);
            mBinding.tvMessageCount.setText(count + "");
        }
    }
}
