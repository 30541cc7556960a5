/*
 * Maps each NullableResponse to a one-item stream. A non-zero code becomes an ApiException error
 * carrying that code and message, and code 0 emits the result.
 */
package com.welbera.mobile.cheryfs2.model.rxjava;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import com.welbera.mobile.cheryfs2.model.http.ApiException;

public class NullableResponseFuntion implements Function<NullableResponse, Observable<String>> {
    @Override
    public Observable<String> apply(NullableResponse nullableResponse) throws Exception {
        if (nullableResponse.getCode() != 0) {
            return Observable.error(new ApiException(nullableResponse.getCode(), nullableResponse.getMessage()));
        }
        // Never null here, which Observable.just requires.
        return Observable.just(nullableResponse.getResult());
    }
}
