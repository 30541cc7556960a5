package com.welbera.mobile.cheryfs2.model.http.api;

import b.a.g_2;

import com.welbera.mobile.cheryfs2.core.ApiResponse;
import com.welbera.mobile.cheryfs2.model.http.pojo.OrderDetailInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.OrderInfo;

import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

/**
 * Both calls are GET requests carrying only query parameters. queryOrderList sends its keyword
 * argument under the key "keyWord". A null date or keyword is left out of the URL.
 */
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
    g_2<ApiResponse<List<OrderInfo>>> queryOrderList(@Query("beginDate") String beginDate,
                                                   @Query("endDate") String endDate,
                                                   @Query("keyWord") String keyword);

    /**
     * 订单详情
     *
     * @param instanceId
     * @return
     */
    @GET("order/detail")
    g_2<ApiResponse<OrderDetailInfo>> queryOrderDetail(@Query("instanceId") String instanceId);
}
