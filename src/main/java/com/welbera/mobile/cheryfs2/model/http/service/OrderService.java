/*
 * Retrofit interface for order lookups; each GET maps its arguments to query parameters and
 * returns an Observable emitting the server's Response wrapper.
 */
package com.welbera.mobile.cheryfs2.model.http.service;

import com.welbera.mobile.cheryfs2.core.Response;
import com.welbera.mobile.cheryfs2.model.http.pojo.OrderDetailInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.OrderInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OrderService {

    /**
     * Retrofit omits any null argument from the query string, so each of the three filters can be
     * left out.
     */
    @GET("order/list")
    Observable<Response<List<OrderInfo>>> searchOrder(@Query("beginDate") String begin,
                                                      @Query("endDate") String end,
                                                      @Query("custName") String custName);

    @GET("order/detail")
    Observable<Response<OrderDetailInfo>> orderDetail(@Query("instanceId") String instanceId);

}
