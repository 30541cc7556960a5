package com.welbera.mobile.cheryfs2.model.rxjava;

import androidx.fragment.app.Fragment;

import b.a.a.b.a_2;
import b.a.g_2;
import b.a.j_2;
import b.a.k;

import com.welbera.mobile.cheryfs2.core.ApiResponse;
import com.welbera.mobile.cheryfs2.core.BaseFragment;

/**
 * Same chain as ActivityTransformer, keyed on a Fragment instead of a Context.
 */
public class FragmentTransformer<T> implements k<ApiResponse<T>, T> {
    private Fragment mFragment;

    public FragmentTransformer(Fragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public j_2<T> apply(g_2<ApiResponse<T>> upstream) {
        g_2<T> observable = upstream.b(b.a.i.a_2.b()).b(new ResponseFuntion<T>()).a(a_2.a());
        // A null fragment or one that is not a BaseFragment gets no lifecycle transformer.
        if(mFragment instanceof BaseFragment) {
            observable = observable.a(((BaseFragment) mFragment).getLifecycleTransformer());
        }
        return observable;
    }
}
