package com.welbera.mobile.cheryfs2.model.rxjava;

import android.content.Context;

import b.a.a.b.a_2;
import b.a.g_2;
import b.a.j_2;
import b.a.k;

import com.welbera.mobile.cheryfs2.core.ApiResponse;
import com.welbera.mobile.cheryfs2.core.BaseActivity;

/**
 * Unwraps ApiResponse<T> to T through ResponseFuntion, so a nonzero code or a null result becomes
 * an ApiException.
 */
public class ActivityTransformer<T> implements k<ApiResponse<T>, T> {
    private Context mContext;
    public ActivityTransformer(Context context) {
        this.mContext = context;
    }
    @Override
    public j_2<T> apply(g_2<ApiResponse<T>> upstream) {
        g_2<T> observable = upstream.b(b.a.i.a_2.b()).b(new ResponseFuntion<T>()).a(a_2.a());
        // instanceof is false for null or any Context that is not a BaseActivity, and those skip
        // the lifecycle transformer.
        if(mContext instanceof BaseActivity) {
            observable = observable.a(((BaseActivity) mContext).getLifecycleTransformer());
        }
        return observable;
    }
}
