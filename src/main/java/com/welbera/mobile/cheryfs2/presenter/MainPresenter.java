/*
 * Drives the home screen for the logged-in user, whose user type is read once in init and stored
 * in role. That role decides which entries are shown or enabled, and what each click handler does.
 * init first casts the generic binding to the home layout binding, then fills the unread-message
 * badge, then applies the role's view states. Each public on...Click method is a click target that
 * opens another screen, shows a no-permission toast or does nothing, depending on role. Role
 * values other than 1 and 2 leave the views as the layout defines them and make every
 * role-switched handler do nothing.
 */
package com.welbera.mobile.cheryfs2.presenter;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ActivityMainBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.helper.PushMessageHelper;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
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

@Deprecated
public class MainPresenter extends ActivityPresenter {
    /**
     * Typed copy of super.binding. It is set only in init, and only when the binding belongs to
     * the home layout.
     */
    private ActivityMainBinding binding;
    /**
     * User type cached once in init. Later changes to the stored user type are not seen here until
     * init runs again.
     */
    private int role;

    public MainPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // Stops before any view work when the binding belongs to another layout, so the cast below
        // cannot fail.
        if (!(super.binding instanceof ActivityMainBinding)) return;
        binding = (ActivityMainBinding) super.binding;

        // role must be set before bindRoleViews and before any click arrives, because every
        // role-switched handler reads this cached value instead of asking UserInfoHelper again.
        role = UserInfoHelper.getUserType();
        updateMessageBadge();
        bindRoleViews();
    }

    // role 1: main account, role 2: sub account
    private void bindRoleViews() {
        // The two cases put the same views into opposite states. A view set in one branch but not
        // the other would keep its layout state for the other role, so a new role-dependent view
        // needs a line in both branches.
        switch (role) {
            case 1:
                binding.tvAccountEntry.setText(activity.getString(R.string.home_account_manage));

                binding.mainAccountOnlyFirst.setVisibility(View.VISIBLE);
                binding.mainAccountOnlySecond.setVisibility(View.VISIBLE);
                binding.mainAccountOnlyThird.setVisibility(View.VISIBLE);

                binding.subAccountEntryFirst.setEnabled(false);
                binding.subAccountEntrySecond.setEnabled(false);
                binding.subAccountEntryThird.setEnabled(false);

                binding.mainAccountLockFirst.setVisibility(View.GONE);

                binding.mainAccountEntryFirst.setEnabled(true);
                binding.mainAccountLockSecond.setVisibility(View.GONE);
                binding.mainAccountEntrySecond.setEnabled(true);
                binding.mainAccountLockThird.setVisibility(View.GONE);
                binding.mainAccountEntryThird.setEnabled(true);
                binding.mainAccountLockFourth.setVisibility(View.GONE);
                binding.mainAccountEntryFourth.setEnabled(true);
                break;
            case 2:
                binding.tvAccountEntry.setText(activity.getString(R.string.home_dealer_setting));

                binding.mainAccountOnlyFirst.setVisibility(View.GONE);
                binding.mainAccountOnlySecond.setVisibility(View.GONE);
                binding.mainAccountOnlyThird.setVisibility(View.GONE);

                binding.subAccountEntryFirst.setEnabled(true);
                binding.subAccountEntryThird.setEnabled(true);
                binding.subAccountEntrySecond.setEnabled(true);

                binding.mainAccountLockFirst.setVisibility(View.VISIBLE);

                binding.mainAccountEntryFirst.setEnabled(false);
                binding.mainAccountLockSecond.setVisibility(View.VISIBLE);
                binding.mainAccountEntrySecond.setEnabled(false);
                binding.mainAccountLockThird.setVisibility(View.VISIBLE);
                binding.mainAccountEntryThird.setEnabled(false);
                binding.mainAccountLockFourth.setVisibility(View.VISIBLE);
                binding.mainAccountEntryFourth.setEnabled(false);
                break;
        }
    }

    public void onSearchClick(View v) {
        // The fast-click filter applies only to real view clicks. A call with a null view, as from
        // code, skips the filter and always proceeds. Every handler below opens with the same
        // guard.
        if (v != null && ClickFilter.isFastClick()) return;

        SearchActivity.start(activity, "type_order");
    }

    public void onMessageClick(View v) {
        if (v != null && ClickFilter.isFastClick()) return;

        activity.startActivity(new Intent(activity, MessageActivity.class));
    }

    public void onAccountClick(View v) {
        if (v != null && ClickFilter.isFastClick()) return;

        Intent intent;
        // Role 1 opens account management and role 2 opens the dealer switch screen. Any other
        // value matches no case and nothing happens.
        switch (role) {
            case 1:
                intent = new Intent(activity, AccountManageActivity.class);
                activity.startActivity(intent);
                break;
            case 2:
                SwitchDealerActivity.start(activity);
                break;
        }
    }

    public void onDealerClick(View v) {
        if (v != null && ClickFilter.isFastClick()) return;

        // This gate is the reverse of the datum-query, product, rule and help handlers. Here role
        // 1 gets the no-permission toast and role 2 proceeds.
        switch (role) {
            case 1:
                ToastUtils.showShort(R.string.main_account_no_perm);
                break;
            case 2:
                AutoTypeActivity.start(activity);
                break;
        }
    }

    public void onUnCommitClick(View v) {
        if (v != null && ClickFilter.isFastClick()) return;

        ApplyUnCommitActivity.start(activity);
    }

    public void onSubmittedClick(View v) {
        if (v != null && ClickFilter.isFastClick()) return;

        ApplySubmittedActivity.start(activity);
    }

    public void onFundingClick(View v) {
        if (v != null && ClickFilter.isFastClick()) return;

        FundingApplyActivity.start(activity);
    }

    public void onDatumPerfectClick(View v) {
        if (v != null && ClickFilter.isFastClick()) return;

        DatumPerfectActivity.start(activity);
    }

    public void onDatumQueryClick(View v) {
        if (v != null && ClickFilter.isFastClick()) return;

        // Only role 1 may open the query screen. Role 2 gets the sub-account no-permission toast,
        // and other roles get nothing.
        switch (role) {
            case 1:
                DatumQueryActivity.start(activity);
                break;
            case 2:
                ToastUtils.showShort(R.string.sub_account_no_perm);
                break;
        }
    }

    public void onProductClick(View v) {
        if (v != null && ClickFilter.isFastClick()) return;

        switch (role) {
            case 1:
                // The URL comes from a static field on ApiClient, and the integer after it is
                // passed to WebViewActivity unchanged. The rule and help handlers below follow the
                // same pattern with their own URL and integer.
                WebViewActivity.start(activity, ApiClient.accountListUrl, 12);
                break;
            case 2:
                ToastUtils.showShort(R.string.sub_account_no_perm);
                break;
        }
    }

    public void onRuleClick(View v) {
        if (v != null && ClickFilter.isFastClick()) return;

        switch (role) {
            case 1:
                WebViewActivity.start(activity, ApiClient.accountListUsedCarUrl, 13);
                break;
            case 2:
                ToastUtils.showShort(R.string.sub_account_no_perm);
                break;
        }
    }

    public void onHelpClick(View v) {
        if (v != null && ClickFilter.isFastClick()) return;

        switch (role) {
            case 1:
                WebViewActivity.start(activity, ApiClient.yearAccountListUrl, 14);
                break;
            case 2:
                ToastUtils.showShort(R.string.sub_account_no_perm);
                break;
        }
    }

    //更新信息数量标志
    public void updateMessageBadge() {
        // Counts above 99 are capped. For example, 150 unread shows "99", 7 shows "7", and 0 hides
        // the badge. The method is public and reads binding, so it only works after init has set
        // binding.
        int n = PushMessageHelper.countUnread();
        if (n == 0) {
            binding.tvMessageCount.setVisibility(View.GONE);
        } else if (n > 99) {
            binding.tvMessageCount.setVisibility(View.VISIBLE);
            binding.tvMessageCount.setText("99");
        } else {
            binding.tvMessageCount.setVisibility(View.VISIBLE);
            binding.tvMessageCount.setText(n + "");
        }
    }
}
