/*
 * Turns a stream of ApiResponse wrappers into a stream of their results for a Fragment. The work
 * is subscribed on the IO scheduler, ResponseFuntion unwraps each response or fails it with an
 * ApiException, and the results arrive on the main thread.
 */
package com.welbera.mobile.cheryfs2.model.rxjava;

import androidx.fragment.app.Fragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import com.welbera.mobile.cheryfs2.core.ApiResponse;
import com.welbera.mobile.cheryfs2.core.BaseFragment;

public class FragmentTransformer<T> implements ObservableTransformer<ApiResponse<T>, T> {
    private Fragment mFragment;

    public FragmentTransformer(Fragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public ObservableSource<T> apply(Observable<ApiResponse<T>> upstream) {
        Observable<T> observable = upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io()).flatMap(new ResponseFuntion<T>()).observeOn(AndroidSchedulers.mainThread());
        // Lifecycle binding happens only for a BaseFragment; any other Fragment gets an unbound
        // stream.
        if(mFragment instanceof BaseFragment) {
            observable = observable.compose(((BaseFragment) mFragment).bindToLifecycle());
        }
        return observable;
    }
}
