/*
 * Shows the current user's dealer list in a RecyclerView and lets the user switch to another
 * dealer. init wires the adapter and the row click, then loads the list from UserApi.getSpList for
 * the stored login name and marks the stored sp code as selected. Tapping a row sends a switch
 * request built from device data and the stored user. On success it saves the returned user, posts
 * a LocationStopEvent, and after 300 ms launches MainActivity1 and finishes this activity. The
 * right-hand title text opens AddDealerActivity, and refreshDealers reloads the list.
 */
package com.welbera.mobile.cheryfs2.presenter2;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.Observer;

import com.welbera.mobile.cheryfs2.binding.DealerListBindingBase;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.click.NetworkHelper;
import com.welbera.mobile.cheryfs2.common.location.LocationEvents;
import com.welbera.mobile.cheryfs2.common.utilcode.DeviceUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.LocationInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.SpInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.UserBean;
import com.welbera.mobile.cheryfs2.model.repository.UserApi;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.MainActivity1;
import com.welbera.mobile.cheryfs2.view.activity.account.AddDealerActivity;
import com.welbera.mobile.cheryfs2.view.adapter.DealerAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DealerListPresenter extends ActivityPresenter {

    /**
     * Set only when init finds a DealerListBindingBase; otherwise it stays null and nothing else
     * in the presenter gets wired.
     */
    private DealerListBindingBase dealerBinding;

    /**
     * Rows behind the adapter; the click handler indexes this list by adapter position, so its
     * order must match what the adapter shows.
     */
    private List<SpInfo> dealers;
    private DealerAdapter dealerAdapter;

    public DealerListPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // Returning here skips all wiring, so for other binding types no list is loaded and no
        // click handlers are set.
        if (!(binding instanceof DealerListBindingBase)) return;
        this.dealerBinding = (DealerListBindingBase) binding;

        LinearLayoutManager mgr = new LinearLayoutManager(this.activity);
        dealerBinding.rvDealer.setLayoutManager(mgr);
        // The list starts empty and is handed to the adapter before any load; showDealers later
        // clears and refills this same field rather than replacing it.
        this.dealers = new ArrayList<>();
        this.dealerAdapter = new DealerAdapter(this.dealers);
        dealerBinding.rvDealer.setAdapter(this.dealerAdapter);
        this.dealerAdapter.setListener(new DealerAdapter.OnDealerClickListener() {
            @Override
            public void onItemClick(int position) {
                // position comes from the adapter; e.g. tapping the third row gives 2 and switches
                // to the spCode of dealers.get(2).
                SpInfo sp = DealerListPresenter.this.dealers.get(position);
                DealerListPresenter.this.switchDealer(sp.getSpCode());
            }
        });

        loadDealers();
        bindAddDealerClick();
    }

    private void bindAddDealerClick() {
        dealerBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored when ClickFilter.isFastClick reports a fast repeat.
                if (!ClickFilter.isFastClick()) {
                    AddDealerActivity.launch(activity);
                }
            }
        });
    }

    /**
     * 获取经销商信息
     */
    private void loadDealers() {
        // The login name read at call time decides which dealers the server returns.
        final String loginName = UserInfoHelper.getLoginName();

        // The loading indicator is shown on subscribe and hidden on either error or completion.
        UserApi.getInstance().getSpList(loginName)
                .compose(new ActivityTransformer<List<SpInfo>>(this.activity))
                .subscribe(new Observer<List<SpInfo>>() {
                    @Override
                    public void onNext(List<SpInfo> spInfos) {
                        showDealers(spInfos);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        showLoading();
                    }


                    // Clearing before adding makes a reload replace the rows instead of appending;
                    // the stored sp code marks the current dealer before the adapter redraws.
                    public void showDealers(List<SpInfo> spInfos) {
                        dealers.clear();
                        dealers.addAll(spInfos);
                        String spCode = UserInfoHelper.getSpCode();
                        dealerAdapter.setSelectedCode(spCode);
                        dealerAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // ApiException errors go to ErrorHandler and any other error is shown as a
                        // toast; the list keeps its previous rows.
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

    /**
     * 切换经销商后重新进入首页
     */
    private void switchDealer(final String newSpCode) {
        // Builds the switch request from device identity, network info and the stored user; the
        // stored sp code becomes oldSpCode and the tapped one newSpCode.
        UserBean.ReqSwitchSpLogin request = new UserBean.ReqSwitchSpLogin();
        UserInfo userInfo = UserInfoHelper.getUser();
        String androidId = DeviceUtils.getAndroidID();
        // The MAC address is used only when the Android ID is null or empty.
        request.deviceImei = TextUtils.isEmpty(androidId) ? DeviceUtils.getMacAddress() : androidId;
        request.deviceName = DeviceUtils.getModel();
        request.deviceOperator = NetworkHelper.getOperatorCode();
        request.deviceNetType = NetworkHelper.getNetworkTypeCode();

        // An empty LocationInfo is sent; no coordinates are set here.
        request.location = new LocationInfo();
        request.oldSpCode = userInfo.getSpCode();
        request.loginName = userInfo.getLoginName();
        request.newSpCode = newSpCode;

        UserApi.getInstance()
                .switchSpLogin(request)
                .compose(new ActivityTransformer<UserInfo>(this.activity))
                .subscribe(new Observer<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        applyUserInfo(userInfo);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        showLoading();
                    }

                    public void applyUserInfo(UserInfo result) {
                        // The head image is read before saveUser and written back after it, so the
                        // locally stored picture survives saving the user returned by the server.
                        String oldImage = UserInfoHelper.getHeadImage();

                        UserInfoHelper.saveUser(result);
                        UserInfoHelper.setHeadImage(oldImage);

                        // After the stop event, the launch waits 300 ms; delay emits on a
                        // computation scheduler by default, so observeOn moves the callback back
                        // to the main thread for the activity calls.
                        EventBus.getDefault().post(new LocationEvents.LocationStopEvent());
                        Observable
                                .just(1)
                                .delay(300L, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer integer) throws Exception {
                                        launchMain(integer);
                                    }

                                    public void launchMain(Integer it) throws Exception {
                                        MainActivity1.launch(activity);
                                        activity.finish();
                                    }
                                });
                        // hideLoading runs at once, before the delayed launch fires.
                        hideLoading();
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
                });
    }

    /**
     * Public hook to reload; because showDealers clears first, repeated calls do not duplicate
     * rows.
     */
    public void refreshDealers() {
        loadDealers();
    }

}
