/*
 * Runs the screen where the logged-in user reviews one sub account. It loads that account's
 * details and the user's deal list, lets the user pick a role, a deal code and a job status from
 * popups, and sends approve, reject, disable, enable or deal-code change requests. reqManage is
 * the single request object shared by all of these. The loaded user info seeds its login name,
 * deal code and role, the pickers overwrite role and deal code, and each action sets operate just
 * before submitOperation sends it. The success handler reads operate again to choose the toast,
 * the new local status and the next screen.
 */
package com.welbera.mobile.cheryfs2.presenter2;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.ViewDataBinding;

import io.reactivex.Observer;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ActivityAccountDetailBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.DialogHelper;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.DealInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.UserBean;
import com.welbera.mobile.cheryfs2.model.repository.UserApi;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.account.AccountDetailActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.ResultActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * {@link com.welbera.mobile.cheryfs2.view.activity.account.AccountDetailActivity} presenter
 */
public class AccountDetailPresenter extends ActivityPresenter {
    private ActivityAccountDetailBinding binding;
    /**
     * Status codes written into userInfo after a successful operation. The values 1 and 3 match
     * their own cases in updateStatusView, and 2 reaches its default branch.
     */
    private int statusWait = 0;
    private int statusPass = 1;
    private int statusRefuse = 2;
    private int statusDisable = 3;
    /**
     * Deal entries for the logged-in user, refilled in place by loadDealList. The list stays empty
     * until that request succeeds, and until then the deal-code picker offers nothing.
     */
    private List<DealInfo> dealList;
    private UserInfo userInfo;
    /**
     * Working list behind the deal-code popup. It is rebuilt from dealList on each open and by
     * syncDealCodeForRole. The item click reads it by position, so its contents must match what
     * the popup shows.
     */
    private List<String> dealCodes;
    /**
     * Shared by the role, deal-code and yes/no pickers. Each show replaces the reference, so
     * dismissPopup can only close the most recently created popup.
     */
    private ListPopupWindow popup;
    private List<String> roleNames;
    private List<String> yesNoOptions;
    /**
     * Id of the account under review. It keys the user-info request and is passed to the result
     * screen after operations 0 to 3.
     */
    private String accountId;
    /**
     * The one request that submitOperation sends. Its fields build up from the loaded user info,
     * the pickers and the action handlers, and operate selects both the server action and the
     * success branch.
     */
    private UserBean.ReqManage reqManage;

    public AccountDetailPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (! (super.binding instanceof ActivityAccountDetailBinding)) return;
        binding = (ActivityAccountDetailBinding) super.binding;

        // The account id is the return value of the activity's updateStatusBarForActivity. It must
        // be set before loadUserInfo, which sends it.
        accountId = ((AccountDetailActivity)activity).updateStatusBarForActivity();
        dealList = new ArrayList<>();
        dealCodes = new ArrayList<>();
        roleNames = new ArrayList<>();
        yesNoOptions = new ArrayList<>();

        // reqManage is created only after this request has started. The request's result handler
        // writes loginName, dealCode and spRole into reqManage.
        loadUserInfo();

        reqManage = new UserBean.ReqManage();
        loadDealList();
        bindSubmitListener();
    }

    private void bindSubmitListener() {

        binding.btnSaveDealCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the public handlers, this listener always applies the fast-click filter.
                // Operation 4 takes the deal code from the label text, which
                // syncDealCodeForRole keeps in step with reqManage.dealCode.
                if(!ClickFilter.isFastClick()){
                    reqManage.operate = 4;
                    reqManage.dealCode = binding.tvDealCode.getText().toString();
                    submitOperation();
                }

            }
        });
    }

    public void onRoleClick(View v) {
        if (v != null && ClickFilter.isFastClick()) return;

        // The list is rebuilt on each click, and its order fixes the role code that gets sent (see
        // showRolePopup).
        roleNames.clear();
        roleNames.add("销售顾问");
        roleNames.add("信贷专员");
        showRolePopup(binding.tvRole);
    }

    private void showRolePopup(final TextView tv) {
        popup = new ListPopupWindow(activity);
        popup.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, roleNames));
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String name = roleNames.get(position);
                tv.setText(name);
                // The role code is the position plus 2. Position 0 sends "2" and position 1 sends
                // "3", which match the user types 2 and 3 that loadUserInfo turns into the same
                // two labels.
                reqManage.spRole = (position + 2) + "";

                // Must run after spRole is updated, because it reads the new value to decide
                // whether the deal code has to be narrowed.
                syncDealCodeForRole();

                popup.dismiss();
            }
        });

        // -2 is the platform's wrap-content value, so the popup sizes itself to its content. The
        // other two pickers use the same setup.
        popup.setWidth(-2);
        popup.setHeight(-2);
        popup.setAnchorView(tv);
        // The popup is non-modal. dismissPopup is the way to close it from outside the item click.
        popup.setModal(false);
        popup.show();
    }

    private void syncDealCodeForRole() {
        // Only role code "3" restricts the deal code. The list keeps the codes that contain the
        // marker text, and the first of them becomes the selection. For example, if dealList holds
        // X, Y and Z and only Y and Z contain the marker, Y is chosen. With role "2" the current
        // code is kept.
        if(reqManage.spRole.equals("3")){
            dealCodes.clear();
            for (DealInfo dealInfo:dealList) {
                if(dealInfo.getDealCode().contains("主账号")){
                    dealCodes.add(dealInfo.getDealCode());
                }

            }
            if(dealCodes.size()>0){
                binding.tvDealCode.setText(dealCodes.get(0));
                reqManage.dealCode = dealCodes.get(0);
            }else{
                // Clearing reqManage.dealCode here makes onAgreeClick refuse approval until a code
                // is picked.
                binding.tvDealCode.setText("");
                reqManage.dealCode = "";
            }

        }


    }

    public void onDealCodeClick(View v) {
        if (v != null && ClickFilter.isFastClick()) return;

        dealCodes.clear();
        for (DealInfo dealInfo:dealList) {
            // The constant-first compare does not throw when spRole is null. With role "3" only
            // codes containing the marker are offered, the same filter as syncDealCodeForRole. Any
            // other role, including none, gets every code.
            if("3".equals(reqManage.spRole)){
                //选择信贷专员只是主账号
                if(dealInfo.getDealCode().contains("主账号")){
                    dealCodes.add(dealInfo.getDealCode());
                }
            }else{
                dealCodes.add(dealInfo.getDealCode());
            }
        }

        showDealCodePopup(binding.tvDealCode);
    }

    public void onYesNoClick(View v) {
        if (v != null && ClickFilter.isFastClick()) return;

        // Position 0 is the first option and position 1 the second. showYesNoPopup acts only on
        // position 1.
        yesNoOptions.clear();
        yesNoOptions.add("是");
        yesNoOptions.add("否");
        showYesNoPopup(binding.tvJobStatus);
    }

    private void showYesNoPopup(final TextView tv) {
        popup = new ListPopupWindow(activity);
        popup.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, yesNoOptions));
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing position 1 only asks for confirmation: revokeJob runs from the dialog's
                // first listener, and the second listener does nothing. Choosing position 0 just
                // closes the popup and sends nothing.
                if(position==1){//选否，离职
                    DialogHelper.showMessageDialog(activity, R.string.alert_title_job_status,
                            R.string.alert_job_status_quit, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int i) {
                                    revokeJob();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override public void onClick(DialogInterface dialog, int i) {
                                }
                            });

                }

                popup.dismiss();
            }
        });

        popup.setWidth(-2);
        popup.setHeight(-2);
        popup.setAnchorView(tv);
        popup.setModal(false);
        popup.show();
    }

    /**
     * 审核通过
     */
    public void onAgreeClick(View v) {
        if (v != null && ClickFilter.isFastClick()) return;
        // Approval is blocked until a deal code is known, either from the loaded user info, the
        // picker or a role switch. The check reads reqManage.dealCode, not the label.
        if(TextUtils.isEmpty(reqManage.dealCode)){
            ToastUtils.showShort("请选择分账号");
            return;
        }



        // Operate 0 is sent with whatever deal code, role and login name reqManage holds at this
        // moment.
        reqManage.operate = 0;
        submitOperation();
    }


    /**
     * 审核拒绝
     */
    public void onRejectClick(View v) {
        if (v != null && ClickFilter.isFastClick()) return;

        // Unlike approve, reject runs no deal-code check before sending.
        reqManage.operate = 1;
        submitOperation();
    }

    public void onDisableClick(View v) {
        if (v != null && ClickFilter.isFastClick()) return;

        // operate is set before the confirmation dialog opens. A cancel leaves operate at 2 and
        // sends nothing, and the next action handler overwrites it.
        reqManage.operate = 2;
        DialogHelper.showMessageDialog(activity, R.string.alert_title_disable_account,
                R.string.alert_j_disable_account_content, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        submitOperation();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                    }
                });
    }

    public void onEnableClick(View v) {
        if (v != null && ClickFilter.isFastClick()) return;

        reqManage.operate = 3;
        submitOperation();
    }

    private void showDealCodePopup(final TextView tv) {
        popup = new ListPopupWindow(activity);
        popup.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, dealCodes));
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String dealCode = dealCodes.get(position);
                tv.setText(dealCode);
                // The chosen code goes into both the label and reqManage. That keeps the save
                // button, which reads the label, in step with approve, which reads reqManage.
                reqManage.dealCode = dealCode;

                popup.dismiss();
            }
        });

        popup.setWidth(-2);
        popup.setHeight(-2);
        popup.setAnchorView(tv);
        popup.setModal(false);
        popup.show();
    }


    //审核相关

    private void submitOperation() {
        // Every action goes through this method. The success handler switches on
        // reqManage.operate, so operate must stay unchanged between the call and the response.
        UserApi.getInstance()
                .manageUser(reqManage)
                .compose(new NullableActivityTransformer<>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        // The loading indicator appears on subscribe and is hidden by whichever
                        // terminal event arrives, onError or onComplete.
                        showLoading();
                    }

                    @Override public void onNext(String s) {
                        // Operations 0 to 3 update the cached status and open the result screen
                        // with codes 11 to 14 in the same order, plus the account id. Approve and
                        // enable both map to statusPass. Operation 4 changes no status and only
                        // toasts and goes back.
                        switch (reqManage.operate) {
                            case 0:
                                userInfo.setStatus(statusPass);
                                ToastUtils.showShort("您已同意子账号申请!");
                                ResultActivity.startWithPhone(activity, 11,
                                    accountId);
                                break;
                            case 1:
                                userInfo.setStatus(statusRefuse);
                                ToastUtils.showShort("您已拒绝子账号注册申请");
                                ResultActivity.startWithPhone(activity, 12,
                                    accountId);
                                break;
                            case 2:
                                userInfo.setStatus(statusDisable);
                                ToastUtils.showShort("您已禁用子账号!");
                                ResultActivity.startWithPhone(activity, 13,
                                    accountId);
                                break;
                            case 3:
                                userInfo.setStatus(statusPass);
                                ToastUtils.showShort("您已启用子账号!");
                                ResultActivity.startWithPhone(activity, 14,
                                    accountId);
                                break;
                            case 4:
                                ToastUtils.showShort("您已修改了子账号的分账号!");
                                activity.onBackPressed();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // ApiException goes to the shared error handler. Any other throwable gets
                        // the generic error toast.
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


    private void loadDealList() {
        // Deals are fetched for the logged-in user's name, not for the account under review.
        String userName = UserInfoHelper.getLoginName();
        UserApi.getInstance()
                .getDeals(userName)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<List<DealInfo>>() {
                    @Override
                    public void onNext(List<DealInfo> list) {
                        // Clearing and then adding keeps the same list instance that the pickers
                        // read later. If no list is emitted, the list stays empty.
                        dealList.clear();
                        dealList.addAll(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ToastUtils.showShort(e.getMessage());
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }
                });
    }

    private void loadUserInfo() {
        UserApi.getInstance()
                .getUserInfo(accountId)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        // Caches the result, which submitOperation and revokeJob read later, and
                        // hands it to the layout binding.
                        AccountDetailPresenter.this.userInfo = userInfo;
                        binding.setUserInfo(AccountDetailPresenter.this.userInfo);
                        // The address parts are joined with no separator, and a null part is
                        // written as empty text.
                        binding.tvAddress.setText(
                                Objects.toString(userInfo.getProvince(), "") + Objects.toString(userInfo.getCity(), "")
                                + Objects.toString(userInfo.getCounty(), "") + Objects.toString(userInfo.getTown(), ""));

                        updateStatusView(userInfo.getStatus());

                        // These values seed reqManage so that approving without touching any
                        // picker sends the account's current login name, deal code and role.
                        reqManage.loginName = userInfo.getLoginName();
                        reqManage.dealCode = userInfo.getDealCode();//默认选中的
                        reqManage.spRole = userInfo.getUserType() + "";

                        // Only user types 2 and 3 get a role label. Other types keep the layout's
                        // text, while spRole still holds their number.
                        if(userInfo.getUserType()==2){
                            binding.tvRole.setText("销售顾问");
                        }else if(userInfo.getUserType()==3){
                            binding.tvRole.setText("信贷专员");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ToastUtils.showShort(e.getMessage());
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }
                });
    }

    private void revokeJob() {
        // Nothing is sent before the user info has loaded, because the login name comes from it.
        if (userInfo == null) return;
        String userName = userInfo.getLoginName();
        UserApi.getInstance()
                .updateDeal(userName)
                .compose(new NullableActivityTransformer<>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String s) {
                        // The label changes only after the server reports success, and the screen
                        // then closes.
                        binding.tvJobStatus.setText("否");
                        activity.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ToastUtils.showShort(e.getMessage());
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }
                });
    }

    public void updateStatusView(int status) {
        String txt_status;
        int status_color_res;
        Drawable drawable= activity.getResources().getDrawable(R.mipmap.icon_forward);
        // setCompoundDrawables draws using the bounds already set on the drawable, so the arrow is
        // given its minimum size first. Statuses other than 0 and 1 drop the arrow and make the
        // deal-code label unclickable.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        // The case order is 1, 0, default, 3, but Java still sends 3 to its own case, so default
        // only catches other values such as 2. Only status 1 shows the save button, and only
        // statuses 1 and 3 show layoutApproved.
        switch (status) {
            case 1:
                txt_status = activity.getString(R.string.account_status_through);
                // The colours are ARGB int values passed straight to setTextColor, not resource
                // ids.
                status_color_res = 0xFF2AD18B;
                binding.tvStatus.setText(txt_status);
                binding.tvStatus.setTextColor(status_color_res);
                binding.layoutReviewed.setVisibility(View.VISIBLE);
                binding.layoutWaiting.setVisibility(View.GONE);
                binding.layoutDisabled.setVisibility(View.GONE);
                binding.layoutPassed.setVisibility(View.VISIBLE);
                binding.tvDealCode.setCompoundDrawables(null, null, drawable, null);
                binding.tvDealCode.setClickable(true);
                activity.supportInvalidateOptionsMenu();//更新菜单显示

                binding.btnSaveDealCode.setVisibility(View.VISIBLE);
                binding.layoutApproved.setVisibility(View.VISIBLE);
                break;
            case 0:
                txt_status = activity.getString(R.string.account_status_wait);
                status_color_res = 0xFF547CFF;
                binding.tvStatus.setText(txt_status);
                binding.tvStatus.setTextColor(status_color_res);
                binding.layoutReviewed.setVisibility(View.GONE);
                binding.layoutWaiting.setVisibility(View.VISIBLE);
                binding.layoutDisabled.setVisibility(View.GONE);
                binding.layoutPassed.setVisibility(View.GONE);
                binding.tvDealCode.setCompoundDrawables(null, null, drawable, null);
                binding.tvDealCode.setClickable(true);
                activity.supportInvalidateOptionsMenu();//更新菜单显示

                binding.btnSaveDealCode.setVisibility(View.GONE);
                binding.layoutApproved.setVisibility(View.GONE);
                break;
            default:
                txt_status = activity.getString(R.string.account_status_refused);
                status_color_res = 0xFFFF894D;
                binding.tvStatus.setText(txt_status);
                binding.tvStatus.setTextColor(status_color_res);
                binding.layoutReviewed.setVisibility(View.VISIBLE);
                binding.layoutWaiting.setVisibility(View.GONE);
                binding.layoutDisabled.setVisibility(View.GONE);
                binding.layoutPassed.setVisibility(View.GONE);
                binding.tvDealCode.setCompoundDrawables(null, null, null, null);
                binding.tvDealCode.setClickable(false);
                activity.supportInvalidateOptionsMenu();//更新菜单显示

                binding.btnSaveDealCode.setVisibility(View.GONE);
                binding.layoutApproved.setVisibility(View.GONE);
                break;
            case 3://禁用
                txt_status = activity.getString(R.string.account_status_disable);
                status_color_res = 0xFFFF5B5B;
                binding.tvStatus.setText(txt_status);
                binding.tvStatus.setTextColor(status_color_res);
                binding.layoutReviewed.setVisibility(View.VISIBLE);
                binding.layoutWaiting.setVisibility(View.GONE);
                binding.layoutDisabled.setVisibility(View.VISIBLE);
                binding.layoutPassed.setVisibility(View.GONE);
                binding.tvDealCode.setCompoundDrawables(null, null, null, null);
                binding.tvDealCode.setClickable(false);
                activity.supportInvalidateOptionsMenu();//更新菜单显示

                binding.btnSaveDealCode.setVisibility(View.GONE);
                binding.layoutApproved.setVisibility(View.VISIBLE);
                break;
        }
    }


    public boolean dismissPopup() {
        // Returns true when it closed the most recent picker, so the caller knows the event was
        // used. Returns false when none is showing or no picker has been opened yet.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            return true;
        } else {
            return false;
        }
    }

}
