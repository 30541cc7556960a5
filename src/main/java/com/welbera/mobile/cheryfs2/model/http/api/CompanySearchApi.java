/*
 * Declares one Retrofit GET to ECIV4/Search: token and timespan go in the Token and Timespan
 * headers, key and keyword go in the query string, and null values are left out.
 */
package com.welbera.mobile.cheryfs2.model.http.api;

import io.reactivex.Observable;

import com.welbera.mobile.cheryfs2.model.http.pojo.CompanyResult;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface CompanySearchApi {
    //ECIV4 工商搜索
    @GET("ECIV4/Search")
    Observable<CompanyResult> searchCompany(@Header("Token") String token, @Header("Timespan") String timespan,
                                      @Query("key") String key, @Query("keyword") String keyword
                                      );
}
