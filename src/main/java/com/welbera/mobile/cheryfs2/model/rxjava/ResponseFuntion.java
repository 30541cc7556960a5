package com.welbera.mobile.cheryfs2.model.rxjava;

import b.a.d.e_2;
import b.a.g_2;

import com.welbera.mobile.cheryfs2.core.ApiResponse;
import com.welbera.mobile.cheryfs2.model.http.ApiException;

public class ResponseFuntion<T> implements e_2<ApiResponse<T>, g_2<T>> {
    @Override
    public g_2<T> apply(ApiResponse<T> tApiResponse) throws Exception {
        // Code 0 is the only success value; any other code becomes an ApiException with the
        // server's code and message.
        if(tApiResponse.getCode() != 0) {
            tApiResponse.getCode();
            return g_2.b(new ApiException(tApiResponse.getCode(), tApiResponse.getMessage()));
        }
        // A success with a null result still fails, with code 0 and a no-data message, so code
        // alone cannot tell it apart from success.
        if(tApiResponse.getResult() == null) {
            return g_2.b(new ApiException(tApiResponse.getCode(), "未查询到数据"));
        }
        return g_2.b(tApiResponse.getResult());
    }
}
