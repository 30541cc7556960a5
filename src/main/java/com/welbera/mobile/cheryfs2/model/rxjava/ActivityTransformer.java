/*
 * Turns a stream of ApiResponse wrappers into a stream of their results for an Activity. The work
 * is subscribed on the IO scheduler, ResponseFuntion unwraps each response or fails it with an
 * ApiException, and the results arrive on the main thread.
 */
package com.welbera.mobile.cheryfs2.model.rxjava;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import com.welbera.mobile.cheryfs2.core.ApiResponse;
import com.welbera.mobile.cheryfs2.core.BaseActivity;

public class ActivityTransformer<T> implements ObservableTransformer<ApiResponse<T>, T> {
    private Context mContext;
    public ActivityTransformer(Context context) {
        this.mContext = context;
    }
    @Override
    public ObservableSource<T> apply(Observable<ApiResponse<T>> upstream) {
        Observable<T> observable = upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io()).flatMap(new ResponseFuntion<T>()).observeOn(AndroidSchedulers.mainThread());
        // Lifecycle binding happens only for a BaseActivity; any other Context gets an unbound
        // stream.
        if(mContext instanceof BaseActivity) {
            observable = observable.compose(((BaseActivity) mContext).bindToLifecycle());
        }
        return observable;
    }
}
