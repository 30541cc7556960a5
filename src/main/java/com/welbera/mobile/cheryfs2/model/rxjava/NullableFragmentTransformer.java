/*
 * Turns a stream of NullableResponse into a stream of strings for a Fragment. It subscribes on the
 * IO scheduler, unwraps through NullableResponseFuntion and delivers on the main thread. A null
 * result arrives as an empty string rather than as an error.
 */
package com.welbera.mobile.cheryfs2.model.rxjava;

import androidx.fragment.app.Fragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import com.welbera.mobile.cheryfs2.core.BaseFragment;

public class NullableFragmentTransformer<T> implements ObservableTransformer<NullableResponse, String> {

    private Fragment mFragment;

    public NullableFragmentTransformer(Fragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public ObservableSource<String> apply(Observable<NullableResponse> upstream) {
        Observable<String> observable = upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io()).flatMap(new NullableResponseFuntion()).observeOn(AndroidSchedulers.mainThread());
        // Only a BaseFragment binds the stream to its lifecycle.
        if(mFragment instanceof BaseFragment) {
            observable = observable.compose(((BaseFragment) mFragment).bindToLifecycle());
        }
        return observable;
    }
}
