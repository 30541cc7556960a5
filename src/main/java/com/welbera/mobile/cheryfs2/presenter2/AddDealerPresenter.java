package com.welbera.mobile.cheryfs2.presenter2;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import b.a.l;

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
    private SearchBindingBase binding4;

    public AddDealerPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof SearchBindingBase)) {
            return;
        }

        binding4 = (SearchBindingBase) binding;
        bindSubmitListener();
    }

    private void bindSubmitListener() {
        binding4.mRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickFilter.isFastClick()) {
                    submitDealer();
                }
            }
        });
    }

    private void submitDealer() {
        String dealer = binding4.mInput.getText().toString().trim();
        if (TextUtils.isEmpty(dealer)) {
            ToastUtils.showShort(R.string.dealer_no_empty);
            return;
        }
        String loginName = UserInfoHelper.getLoginName();
        UserApi.getInstance().updateSpList(loginName, new String[]{dealer})
                .a(new NullableActivityTransformer(activity))
                .a(new l<String>() {
                    @Override
                    public void a(b.a.b.b_2 disposable) {
                        showLoading();
                    }

                    @Override
                    public void a_(String msg) {
                        ToastUtils.showShort(R.string.add_dealer_success);
                        org.greenrobot.eventbus.c_2.a().d(new Events.CityChangeEvent());
                        activity.finish();
                    }

                    @Override
                    public void a(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void a() {
                        hideLoading();
                    }
                });
    }
}
