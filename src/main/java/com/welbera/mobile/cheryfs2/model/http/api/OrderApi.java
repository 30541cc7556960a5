/*
 * Declares two Retrofit GET endpoints, each returning an RxJava Observable of ApiResponse: the
 * user's order list, filtered by a date range and keyword, and the detail of one order looked up
 * by instanceId.
 */
package com.welbera.mobile.cheryfs2.model.http.api;

import io.reactivex.Observable;

import com.welbera.mobile.cheryfs2.core.ApiResponse;
import com.welbera.mobile.cheryfs2.model.http.pojo.OrderDetailInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.OrderInfo;

import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

public interface OrderApi {
    /**
     * 我的订单
     *
     * @param beginDate
     * @param endDate
     * @param keyword
     * @return
     */
    @GET("order/list")
    Observable<ApiResponse<List<OrderInfo>>> queryOrderList(@Query("beginDate") String beginDate,
                                                   @Query("endDate") String endDate,
                                                   @Query("keyWord") String keyword);

    /**
     * 订单详情
     *
     * @param instanceId
     * @return
     */
    @GET("order/detail")
    Observable<ApiResponse<OrderDetailInfo>> queryOrderDetail(@Query("instanceId") String instanceId);
}
