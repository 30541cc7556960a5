/*
 * Unwraps an ApiResponse into a one-item stream of its result, treating code 0 as the only
 * success.
 */
package com.welbera.mobile.cheryfs2.model.rxjava;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import com.welbera.mobile.cheryfs2.core.ApiResponse;
import com.welbera.mobile.cheryfs2.model.http.ApiException;

public class ResponseFuntion<T> implements Function<ApiResponse<T>, Observable<T>> {
    @Override
    public Observable<T> apply(ApiResponse<T> tApiResponse) throws Exception {
        // Any non-zero code becomes an ApiException carrying the server's code and message.
        if(tApiResponse.getCode() != 0) {
            tApiResponse.getCode();
            return Observable.error(new ApiException(tApiResponse.getCode(), tApiResponse.getMessage()));
        }
        // A code-0 response with a null result also fails, with code 0 and a fixed message,
        // because Observable.just rejects null.
        if(tApiResponse.getResult() == null) {
            return Observable.error(new ApiException(tApiResponse.getCode(), "未查询到数据"));
        }
        return Observable.just(tApiResponse.getResult());
    }
}
