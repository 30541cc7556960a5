package com.welbera.mobile.cheryfs2.model.rxjava;

import androidx.fragment.app.Fragment;

import b.a.a.b.a_2;
import b.a.g_2;
import b.a.j_2;
import b.a.k;

import com.welbera.mobile.cheryfs2.core.BaseFragment;

/**
 * Fragment counterpart of NullableActivityTransformer; a successful empty result yields "" rather
 * than an error.
 */
public class NullableFragmentTransformer implements k<NullableResponse, String> {

    private Fragment mFragment;

    public NullableFragmentTransformer(Fragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public j_2<String> apply(g_2<NullableResponse> upstream) {
        g_2<String> observable = upstream.b(b.a.i.a_2.b()).b(new NullableResponseFuntion()).a(a_2.a());
        // Null or non-BaseFragment fragments skip the lifecycle transformer.
        if(mFragment instanceof BaseFragment) {
            observable = observable.a(((BaseFragment) mFragment).getLifecycleTransformer());
        }
        return observable;
    }
}
