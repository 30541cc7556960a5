/*
 * Turns a stream of NullableResponse into a stream of strings for an Activity. It subscribes on
 * the IO scheduler, unwraps through NullableResponseFuntion and delivers on the main thread. A
 * null result arrives as an empty string rather than as an error.
 */
package com.welbera.mobile.cheryfs2.model.rxjava;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import com.welbera.mobile.cheryfs2.core.BaseActivity;

public class NullableActivityTransformer<T> implements ObservableTransformer<NullableResponse,String> {
    private Context mContext;
    public NullableActivityTransformer(Context context) {
        this.mContext = context;
    }
    @Override
    public ObservableSource<String> apply(Observable<NullableResponse> upstream) {
        Observable<String> observable = upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io()).flatMap(new NullableResponseFuntion()).observeOn(AndroidSchedulers.mainThread());
        // Only a BaseActivity binds the stream to its lifecycle.
        if(mContext instanceof BaseActivity) {
            observable = observable.compose(((BaseActivity) mContext).bindToLifecycle());
        }
        return observable;
    }
}
