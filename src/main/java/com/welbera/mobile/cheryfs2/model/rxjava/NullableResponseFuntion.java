package com.welbera.mobile.cheryfs2.model.rxjava;

import b.a.d.e_2;
import b.a.g_2;

import com.welbera.mobile.cheryfs2.model.http.ApiException;

public class NullableResponseFuntion implements e_2<NullableResponse, g_2<String>> {
    @Override
    public g_2<String> apply(NullableResponse nullableResponse) throws Exception {
        // Code 0 is the only success value. Since getResult is never null, any success yields a
        // string, possibly empty.
        if (nullableResponse.getCode() != 0) {
            return g_2.b(new ApiException(nullableResponse.getCode(), nullableResponse.getMessage()));
        }
        return g_2.b(nullableResponse.getResult());
    }
}
