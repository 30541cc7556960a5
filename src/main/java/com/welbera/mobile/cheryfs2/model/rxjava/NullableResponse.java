/*
 * Substitutes an empty string for a null result, so getResult never returns null.
 */
package com.welbera.mobile.cheryfs2.model.rxjava;

import com.welbera.mobile.cheryfs2.core.ApiResponse;

public class NullableResponse extends ApiResponse<String> {
    @Override
    public String getResult() {
        return super.getResult() == null ? "" : super.getResult();
    }
}
