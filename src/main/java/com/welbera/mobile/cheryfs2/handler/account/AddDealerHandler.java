/*
 * Links a dealer code to the logged-in account. A tap on the right-hand text view, guarded against
 * fast repeat taps, checks that the code is not empty. It then sends the code through
 * UserRepository.addSpAccount together with the current login name. A loading indicator is shown
 * from subscribe until the request errors or completes. On success it shows a toast, posts an
 * AddDealerEvent so other screens can react, and closes the activity.
 */
package com.welbera.mobile.cheryfs2.handler.account;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.event.CheryEvent;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityAddDealerBinding;
import com.welbera.mobile.cheryfs2.model.dao.utils.UserInfoUtils;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.repository.UserRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class AddDealerHandler extends ActivityHandler {
    private ActivityAddDealerBinding mBinding;

    public AddDealerHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // With another binding type, no click listener is attached and the screen does nothing.
        if (!(binding instanceof ActivityAddDealerBinding)) return;
        mBinding = (ActivityAddDealerBinding) binding;
        initRightListener();
    }

    private void initRightListener() {
        mBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that ClickableUtils counts as too fast is dropped, so quick double taps do
                // not send two add requests.
                if (!ClickableUtils.isFastClick()) {
                    finish();
                }
            }
        });
    }

    private void finish() {
        final String dealerCode = mBinding.etDealerCode.getText().toString().trim();
        // Blank or whitespace-only input stops here with a toast, and no request is sent.
        if (TextUtils.isEmpty(dealerCode)) {
            ToastUtils.showShort(R.string.dealer_no_empty);
            return;
        }
        String loginName = UserInfoUtils.getLoginName();
        // The code is sent as a one-element array together with the stored login name of the
        // current user.
        UserRepository.getInstance().addSpAccount(loginName, new String[]{dealerCode})
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String response) {
                        // 关联成功
                        ToastUtils.showShort(R.string.add_dealer_success);
                        // The event is posted before finish(), so subscribers get it even though
                        // this screen is closing.
                        EventBus.getDefault().post(new CheryEvent.AddDealerEvent());
                        activity.finish();
                    }


                    @Override
                    public void onError(Throwable e) {
                        // The loading indicator is dismissed on error and on completion, so it is
                        // hidden whichever way the request ends.
                        dismissLoading();
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }
}
