/*
 * Lists the dealers linked to the logged-in user and switches the session to the one the user
 * taps. init wires a RecyclerView to a DealerAdapter that shares dataList, then getDealerList
 * fills that list from getSpInfo and hands the adapter the stored current code. A tap calls
 * switchDealer, which sends device details with the old and new codes and, on success, stores the
 * returned login data, finishes the activity and posts SwitchDealerEvent. The right-hand button
 * opens AddDealerActivity, and onAddDealerEvent reloads the list.
 */
package com.welbera.mobile.cheryfs2.handler.account;

import android.app.Dialog;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.welbera.mobile.cheryfs2.common.event.CheryEvent;
import com.welbera.mobile.cheryfs2.common.utilcode.DeviceUtils;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.DeviceExUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivitySwitchDealerBinding;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.model.dao.utils.UserInfoUtils;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.pojo.LocationInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.SpInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.UserBean;
import com.welbera.mobile.cheryfs2.model.repository.UserRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.account.AddDealerActivity;
import com.welbera.mobile.cheryfs2.view.adapter.DealerAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SwitchDealerHandler extends ActivityHandler {

    private ActivitySwitchDealerBinding mBinding;
    /**
     * The adapter holds this same instance, so each refresh clears and refills it instead of
     * assigning a new list.
     */
    private List<SpInfo> dataList;
    private DealerAdapter dealerAdapter;
    private Dialog mLoading;

    public SwitchDealerHandler(ViewDataBinding binding, BaseActivity context) {
        super(binding, context);
    }

    @Override
    protected void init() {
        super.init();

        // The other methods use mBinding, dataList and dealerAdapter, so they only work once this
        // check has passed and those fields are set.
        if(!(binding instanceof ActivitySwitchDealerBinding)){
            return;
        }

        mBinding = (ActivitySwitchDealerBinding) binding;

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mBinding.rvDealer.setLayoutManager(layoutManager);

        dataList = new ArrayList<>();

        dealerAdapter = new DealerAdapter(dataList);
        mBinding.rvDealer.setAdapter(dealerAdapter);

        dealerAdapter.setAdapterListener(new DealerAdapter.AdapterListener(){
            @Override
            public void onItemClick(int position) {
                // The position indexes dataList directly, which matches the rows because the
                // adapter is built on this same list.
                SpInfo spInfo = dataList.get(position);
                switchDealer(spInfo.getSpCode());
            }
        });

        getDealerList();

        initRightListener();
    }

    private void initRightListener() {
        mBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The screen opens only when isFastClick returns false, so a quick second tap is
                // ignored.
                if (!ClickableUtils.isFastClick()) {
                    AddDealerActivity.actionStart(activity);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void getDealerList(){

        String loginName = UserInfoUtils.getLoginName();

        // The list is keyed by the login name from stored user info, not by anything chosen on
        // this screen.
        UserRepository.getInstance().getSpInfo(loginName)
                .compose(new ActivityTransformer<List<SpInfo>>(activity))
                .subscribe(new Observer<List<SpInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(List<SpInfo> spInfos) {
                        // Clearing and refilling in place keeps the adapter's reference valid. An
                        // empty response leaves an empty list.
                        dataList.clear();
                        dataList.addAll(spInfos);

                        String spCode = UserInfoUtils.getSpCode();
                        // The stored code is set before the redraw, so the adapter renders with
                        // the new rows and the active code together.
                        dealerAdapter.setSpCode(spCode);

                        dealerAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After onError, onComplete does not run, so the loading dialog is closed
                        // here. Business errors and all other failures go to separate handlers.
                        dismissLoading();
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        }else{
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    private void switchDealer(String newSpCode){
        UserBean.ReqSwitchSpLogin serviceBean = new UserBean.ReqSwitchSpLogin();

        UserInfo userInfo = UserInfoUtils.getUserInfo();

        // The Android ID is preferred. The MAC address is used only when that ID comes back null
        // or empty.
        String deviceImei = DeviceUtils.getAndroidID();
        if(TextUtils.isEmpty(deviceImei)){
            deviceImei = DeviceUtils.getMacAddress();
        }

        serviceBean.deviceImei = deviceImei;
        serviceBean.deviceName = DeviceUtils.getModel();
        serviceBean.deviceOperator = DeviceExUtils.getOperatorType();
        serviceBean.deviceNetType = DeviceExUtils.getNetWorkStatus();
        // The location is sent as a new LocationInfo with no fields set here.
        serviceBean.location = new LocationInfo();

        // The old code and the login name come from the stored session, so the request always
        // describes leaving the dealer currently saved.
        serviceBean.oldSpCode = userInfo.getSpCode();
        serviceBean.loginName = userInfo.getLoginName();
        serviceBean.newSpCode = newSpCode;

        UserRepository.getInstance().changeSpLogin(serviceBean)
                .compose(new ActivityTransformer<UserInfo>(activity))
                .subscribe(new Observer<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        //保留切换前的头像
                        String headImage = UserInfoUtils.getHeadImage();
                        // The head image is read before saveLoginData and written back after it.
                        // That way the earlier image is the last value saved, even if the new
                        // login data carries a different one.
                        UserInfoUtils.saveLoginData(userInfo);
                        UserInfoUtils.saveHeadImage(headImage);

                        activity.finish();

                        // The event has no payload. The new session is already stored by the time
                        // it is posted.
                        EventBus.getDefault().post(new CheryEvent.SwitchDealerEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        }else{
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    /**
     * Reruns getDealerList, replacing the rows and the active-code marker the same way as the
     * first load.
     */
    public void onAddDealerEvent(){
        getDealerList();
    }

}
