/*
 * Adds one dealer for the current user when the right-hand toolbar text is tapped. A tap that
 * ClickFilter doesn't flag as a fast repeat reads and trims the input field. An empty value is
 * rejected with a toast; otherwise the value is sent with the stored login name. A loading
 * indicator shows from subscription until completion or error. On success a CityChangeEvent is
 * posted on the default EventBus and the activity closes.
 */
package com.welbera.mobile.cheryfs2.presenter2;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.reactivex.Observer;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.SearchBindingBase;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.event.Events;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.repository.UserApi;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;

public class AddDealerPresenter extends ActivityPresenter {
    private SearchBindingBase searchBinding;

    public AddDealerPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // Any other binding type leaves searchBinding null and the submit click unbound.
        if (!(binding instanceof SearchBindingBase)) {
            return;
        }

        searchBinding = (SearchBindingBase) binding;
        bindSubmitListener();
    }

    private void bindSubmitListener() {
        searchBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick is checked before submitDealer, so a rapid second tap is dropped
                // instead of sending a second request.
                if (!ClickFilter.isFastClick()) {
                    submitDealer();
                }
            }
        });
    }

    private void submitDealer() {
        String dealer = searchBinding.etInput.getText().toString().trim();
        if (TextUtils.isEmpty(dealer)) {
            ToastUtils.showShort(R.string.dealer_no_empty);
            return;
        }
        String loginName = UserInfoHelper.getLoginName();
        // The single dealer string is wrapped in a new one-element array, the shape that
        // updateSpList takes.
        UserApi.getInstance().updateSpList(loginName, new String[]{dealer})
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String msg) {
                        ToastUtils.showShort(R.string.add_dealer_success);
                        // The event is posted before finish(), so it goes out while this screen is
                        // still alive; loading is not hidden on this path because the activity
                        // closes straight after.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new Events.CityChangeEvent());
                        activity.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is hidden before the error is reported on both branches:
                        // ApiException goes to ErrorHandler and anything else to the generic
                        // toast.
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
}
