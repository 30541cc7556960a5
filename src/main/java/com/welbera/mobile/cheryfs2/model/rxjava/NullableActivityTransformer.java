package com.welbera.mobile.cheryfs2.model.rxjava;

import android.content.Context;

import b.a.a.b.a_2;
import b.a.g_2;
import b.a.j_2;
import b.a.k;

import com.welbera.mobile.cheryfs2.core.BaseActivity;

/**
 * Uses NullableResponseFuntion, so a successful response with no result yields "" instead of an
 * error.
 */
public class NullableActivityTransformer implements k<NullableResponse,String> {
    private Context mContext;
    public NullableActivityTransformer(Context context) {
        this.mContext = context;
    }
    @Override
    public j_2<String> apply(g_2<NullableResponse> upstream) {
        g_2<String> observable = upstream.b(b.a.i.a_2.b()).b(new NullableResponseFuntion()).a(a_2.a());
        // Null or non-BaseActivity contexts skip the lifecycle transformer.
        if(mContext instanceof BaseActivity) {
            observable = observable.a(((BaseActivity) mContext).getLifecycleTransformer());
        }
        return observable;
    }
}
