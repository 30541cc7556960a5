/*
 * Order queries as a lazily created singleton. Both methods forward to ApiClient.fundingApi and
 * return its Observable without scheduling, so callers choose threads. searchOrders unpacks the
 * search bean into a begin date, an end date and a customer name. getOrderDetail passes one order
 * number.
 */
package com.welbera.mobile.cheryfs2.model.repository;

import io.reactivex.Observable;

import com.welbera.mobile.cheryfs2.core.ApiResponse;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;
import com.welbera.mobile.cheryfs2.model.http.pojo.OrderDetailInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.OrderInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.OrderBean;

import java.util.List;

public class OrderRepository {
    /**
     * Created once by getInstance(). The class keeps no other state.
     */
    private static OrderRepository instance;

    private OrderRepository() {
    }

    public static OrderRepository getInstance() {
        if (instance == null) {
            synchronized (OrderRepository.class) {
                if (instance == null)
                    instance = new OrderRepository();
            }
        }

        return instance;
    }

    public Observable<ApiResponse<List<OrderInfo>>> searchOrders(OrderBean.ReqSearch reqSearch) {
        // The fields are positional: beginDate, then endDate, then custName.
        return ApiClient.fundingApi.queryOrderList(reqSearch.beginDate, reqSearch.endDate, reqSearch.custName);
    }

    public Observable<ApiResponse<OrderDetailInfo>> getOrderDetail(String orderNo) {
        return ApiClient.fundingApi.queryOrderDetail(orderNo);
    }
}
