/*
 * Shows one sub-account, named by the account string the hosting AccountDetailActivity supplies,
 * and lets the user approve, reject, disable or enable it, or change its deal code. init fires two
 * independent requests. getAccountDetail loads the account into mUserInfo, binds it, picks the
 * visible controls through showViewByStatus and seeds the shared request reqManage with the login
 * name and current deal code; getDealCode loads the deal codes offered in the popup. Every action
 * sets reqManage.operate and calls operateAccount, which posts that same reqManage, so a deal code
 * chosen in the popup travels with it. onBackPressed closes an open popup before the screen
 * handles back itself.
 */
package com.welbera.mobile.cheryfs2.handler.account;

import android.app.Dialog;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.ListPopupWindow;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityAccountDetailBinding;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.model.dao.utils.UserInfoUtils;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.pojo.DealInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.UserBean;
import com.welbera.mobile.cheryfs2.model.repository.UserRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.account.AccountDetailActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.ResultActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 账户详情
 */
public class AccountDetailHandler extends ActivityHandler {

    /**
     * Set in init only when the binding is an ActivityAccountDetailBinding; every callback below
     * uses it unchecked.
     */
    private ActivityAccountDetailBinding mBinding;

    private Dialog mLoading;

    /**
     * The account being shown, read from AccountDetailActivity in init. It is used both to fetch
     * details and as the argument passed to ResultActivity.
     */
    private String spAccount;
    /**
     * Null until the getAccountDetail response arrives. operateAccount writes its status on
     * success, so it relies on the details having loaded first.
     */
    private UserInfo mUserInfo;

    /**
     * Rebuilt on each popup open; the reference is kept so onBackPressed can dismiss the current
     * one.
     */
    private ListPopupWindow listPopup;
    /**
     * Holds the loaded DealInfo objects. codeList is its projection to codes and backs the popup
     * adapter, so a popup position indexes codeList directly.
     */
    private List<DealInfo> dealList;
    private List<String> codeList;

    /**
     * One request object is reused for every action. loginName and dealCode come from the loaded
     * account or the popup, and each button overwrites operate before sending.
     */
    private UserBean.ReqManage reqManage;
    private MenuItem menuModify;

    /**
     * The same numbers are the cases handled by showViewByStatus; operateAccount writes them into
     * mUserInfo after a successful action.
     */
    private int STATUS_AUDITING = 0; // 审核中
    private int STATUS_AGREE = 1; // 通过
    private int STATUS_REJECT = 2; // 拒绝
    private int STATUS_DISABLE = 3; // 禁用

    public AccountDetailHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // For any other binding type init stops here, leaving mBinding null and starting no
        // requests.
        if (!(binding instanceof ActivityAccountDetailBinding)) return;

        mBinding = (ActivityAccountDetailBinding) binding;

        spAccount = ((AccountDetailActivity) activity).getSpAccount();

        // Created before either request so that the deal list response and the popup always have
        // lists to fill.
        dealList = new ArrayList<>();
        codeList = new ArrayList<>();

        getAccountDetail();

        // Built here; the account detail response later fills its loginName and dealCode.
        reqManage = new UserBean.ReqManage();
        getDealCode();

        initRightListener();
    }

    /**
     * 修改分账号
     */
    private void initRightListener() {
        // showViewByStatus makes tvRight visible only for status 1. Its click sends operate 4 with
        // the deal code currently held. The fast-click check sits inside the instrumentation
        // enter/exit pair, so an ignored click still reaches the exit call.
        mBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (!ClickableUtils.isFastClick()) {
                    reqManage.operate = 4;
                    operateAccount();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * 选择分账号
     */
    public void onDealCodeClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) return;

        // codeList is rebuilt from dealList on every open, so codes loaded after an earlier open
        // appear. If the list request has not returned or failed, the popup opens empty.
        codeList.clear();
        for (DealInfo info : dealList) {
            codeList.add(info.getDealCode());
        }

        final TextView targetView = mBinding.tvDealCode;
        showDealPopup(targetView);
    }

    /**
     * 同意
     */
    public void onAgreeClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) return;

        // Only approval demands a deal code. It is pre-filled from the loaded account, so this
        // toast fires when the account had none and nothing was picked, or when details have not
        // loaded yet.
        if (TextUtils.isEmpty(reqManage.dealCode)) {
            ToastUtils.showShort("请选择分账号");
            return;
        }

        reqManage.operate = 0;
        operateAccount();
    }

    /**
     * 拒绝
     */
    public void onRejectClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) return;

        // Reject, disable and enable send whatever deal code reqManage already holds, without
        // checking it.
        reqManage.operate = 1;
        operateAccount();
    }

    /**
     * 禁用
     */
    public void onDisableClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) return;

        reqManage.operate = 2;
        operateAccount();
    }

    /**
     * 启用
     */
    public void onEnableClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) return;

        reqManage.operate = 3;
        operateAccount();
    }

    private void showDealPopup(final TextView targetView) {
        // A new popup is built on each call and replaces the reference kept in listPopup.
        listPopup = new ListPopupWindow(activity);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, codeList);
        listPopup.setAdapter(adapter);
        listPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, i, this);
                // The adapter is backed by codeList, so position i maps straight to
                // codeList.get(i). The choice is shown in the anchor view and stored in
                // reqManage.dealCode for the next agree or modify request.
                String s = codeList.get(i);
                targetView.setText(s);
                reqManage.dealCode = s;
                listPopup.dismiss();
                NBSActionInstrumentation.onItemClickExit();
            }
        });
        // ListPopupWindow的宽度
        listPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // ListPopupWindow的高度
        listPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // ListPopupWindow锚点View
        listPopup.setAnchorView(targetView);
        // A non-modal ListPopupWindow does not take focus, so the back key reaches the activity;
        // onBackPressed below dismisses the popup in that case.
        listPopup.setModal(false);
        listPopup.show();
    }

    /**
     * Sends reqManage through UserRepository.manage with the operate value the caller set. The
     * loading dialog shows on subscribe and is dismissed by either onError or onComplete.
     */
    private void operateAccount() {
        UserRepository.getInstance().manage(reqManage)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String response) {
                        // Each action except modify updates the cached status and opens
                        // ResultActivity with its own code and the account. For example, enable
                        // (operate 3) sets the status back to 1 and passes 14. Modify (operate 4)
                        // keeps the status and just leaves the screen.
                        switch (reqManage.operate) {
                            case 0: // 同意
                                mUserInfo.setStatus(STATUS_AGREE);
                                ToastUtils.showShort("您已同意子账号申请!");
                                ResultActivity.actionStart(activity, 11, spAccount);
                                break;

                            case 1: // 拒绝
                                mUserInfo.setStatus(STATUS_REJECT);
                                ToastUtils.showShort("您已拒绝子账号注册申请");
                                ResultActivity.actionStart(activity, 12, spAccount);
                                break;

                            case 2: // 禁用
                                mUserInfo.setStatus(STATUS_DISABLE);
                                ToastUtils.showShort("您已禁用子账号!");
                                ResultActivity.actionStart(activity, 13, spAccount);
                                break;

                            case 3: // 启用
                                mUserInfo.setStatus(STATUS_AGREE);
                                ToastUtils.showShort("您已启用子账号!");
                                ResultActivity.actionStart(activity, 14, spAccount);
                                break;

                            case 4: // 修改
                                ToastUtils.showShort("您已修改了子账号的分账号!");
                                activity.onBackPressed();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissLoading();

                        // Business errors go to BusinessErrorUtils here, while the two loading
                        // requests below toast the exception message directly.
                        if (t instanceof BusinessException) {
                            BusinessErrorUtils.handleError(t);
                        } else {
                            NetErrorUtils.handleError(t);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    private void getDealCode() {
        // The current user's login name is sent as the dealer code to look up the available deal
        // codes.
        String dealerCode = UserInfoUtils.getLoginName();
        UserRepository.getInstance().queryDealList(dealerCode)
                .compose(new ActivityTransformer<List<DealInfo>>(activity))
                .subscribe(new Observer<List<DealInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<DealInfo> list) {
                        // Replaces the contents rather than the list object, so the instance
                        // created in init and read by onDealCodeClick is kept.
                        dealList.clear();
                        dealList.addAll(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A business failure shows its message; any other failure goes to
                        // NetErrorUtils. The popup then simply has no codes.
                        if (t instanceof BusinessException) {
                            ToastUtils.showShort(t.getMessage());
                        } else {
                            NetErrorUtils.handleError(t);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getAccountDetail() {
        UserRepository.getInstance().getUserInfo(spAccount)
                .compose(new ActivityTransformer<UserInfo>(activity))
                .subscribe(new Observer<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        mUserInfo = userInfo;
                        mBinding.setUser(mUserInfo);

                        // The four parts are joined without separators, and a null part is written
                        // as empty text. For example, province "A", city null, county "C"
                        // and town "D" give "ACD".
                        mBinding.tvLocation.setText(
                                String.format("%s%s%s%s", Objects.toString(mUserInfo.getProvince(), ""), Objects.toString(mUserInfo.getCity(), ""), Objects.toString(mUserInfo.getCounty(), ""), Objects.toString(mUserInfo.getTown(), "")));

                        showViewByStatus(mUserInfo.getStatus());

                        // Seeding here lets approval proceed without opening the popup; a later
                        // popup choice overwrites dealCode.
                        reqManage.loginName = mUserInfo.getLoginName();
                        reqManage.dealCode = mUserInfo.getDealCode();
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof BusinessException) {
                            ToastUtils.showShort(t.getMessage());
                        } else {
                            NetErrorUtils.handleError(t);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * "待定"状态则显示详情和审核界面
     * 通过，拒绝则显示审核结果界面
     * 禁用则显示启用界面
     */
    public void showViewByStatus(int status) {
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
        // first. The arrow is attached only where the deal code stays clickable (statuses 0 and
        // 1).
        Drawable dr = activity.getResources().getDrawable(R.mipmap.icon_forward);
        dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
        // Case order does not affect matching. 0, 1 and 3 go to their own cases, while 2
        // (rejected) and any other value land in default, which shows the refused text and locks
        // the deal code.
        switch (status) {
            // Pending: the wait area rlWait is shown, audit time is hidden, enable, disable and
            // modify are hidden, and the deal code stays selectable.
            case 0:
                mBinding.tvStatus.setText(activity.getString(R.string.account_status_wait));

                mBinding.rlAuditTime.setVisibility(View.GONE);
                mBinding.rlWait.setVisibility(View.VISIBLE);

                mBinding.btnEnable.setVisibility(View.GONE);
                mBinding.btnDisable.setVisibility(View.GONE);

                mBinding.tvDealCode.setCompoundDrawables(null, null, dr, null);
                mBinding.tvDealCode.setClickable(true);

                //notify options menu update
                activity.supportInvalidateOptionsMenu();

                mBinding.tvRight.setVisibility(View.GONE);
                break;

            // Approved: audit time shows, the disable button and the modify text tvRight appear,
            // and the deal code stays selectable.
            case 1:
                mBinding.tvStatus.setText(activity.getString(R.string.account_status_through));

                mBinding.rlAuditTime.setVisibility(View.VISIBLE);
                mBinding.rlWait.setVisibility(View.GONE);

                mBinding.btnEnable.setVisibility(View.GONE);
                mBinding.btnDisable.setVisibility(View.VISIBLE);

                mBinding.tvDealCode.setCompoundDrawables(null, null, dr, null);
                mBinding.tvDealCode.setClickable(true);

                //notify options menu update
                activity.supportInvalidateOptionsMenu();

                mBinding.tvRight.setVisibility(View.VISIBLE);
                break;

            default:
                mBinding.tvStatus.setText(activity.getString(R.string.account_status_refused));

                mBinding.rlAuditTime.setVisibility(View.VISIBLE);
                mBinding.rlWait.setVisibility(View.GONE);

                mBinding.btnEnable.setVisibility(View.GONE);
                mBinding.btnDisable.setVisibility(View.GONE);

                mBinding.tvDealCode.setCompoundDrawables(null, null, null, null);
                mBinding.tvDealCode.setClickable(false);

                //notify options menu update
                activity.supportInvalidateOptionsMenu();

                mBinding.tvRight.setVisibility(View.GONE);
                break;

            // Disabled: only the enable button is offered, and the deal code is locked.
            case 3:
                mBinding.tvStatus.setText(activity.getString(R.string.account_status_disable));

                mBinding.rlAuditTime.setVisibility(View.VISIBLE);
                mBinding.rlWait.setVisibility(View.GONE);

                mBinding.btnEnable.setVisibility(View.VISIBLE);
                mBinding.btnDisable.setVisibility(View.GONE);

                mBinding.tvDealCode.setCompoundDrawables(null, null, null, null);
                mBinding.tvDealCode.setClickable(false);

                //notify options menu update
                activity.supportInvalidateOptionsMenu();

                mBinding.tvRight.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Returns true after closing a showing popup, meaning back was consumed. It returns false when
     * no popup was open, so normal back handling should continue.
     */
    public boolean onBackPressed() {
        if (listPopup != null && listPopup.isShowing()) {
            listPopup.dismiss();
            return true;
        } else {
            return false;
        }
    }
}
