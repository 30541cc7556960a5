/*
 * Lazily created singleton that forwards vehicle lookups (trims, dealers, invoicing parties and
 * car series) to ApiClient.commonApi and returns its Observables unchanged.
 */
package com.welbera.mobile.cheryfs2.model.repository;

import io.reactivex.Observable;

import com.welbera.mobile.cheryfs2.core.ApiResponse;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;
import com.welbera.mobile.cheryfs2.model.http.pojo.FldTrim;
import com.welbera.mobile.cheryfs2.model.http.pojo.Ticket;
import com.welbera.mobile.cheryfs2.model.http.reqbean.AutoBean;
import com.welbera.mobile.cheryfs2.model.http.resbean.CarTrim;

import java.util.List;

public class AutoRepository {

    private static AutoRepository instance;

    private AutoRepository() {
    }

    public static AutoRepository getInstance() {

        // Uses the same double-checked lazy creation as the other repositories: the check inside
        // the lock stops a thread that waited on the lock from creating a second instance.
        if (instance == null) {
            synchronized (AutoRepository.class) {
                if (instance == null) {
                    instance = new AutoRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 查询汽车配置
     */
    public Observable<ApiResponse<List<FldTrim>>> queryFldTrims(AutoBean.ReqFldTrim bean) {
        // Page size is fixed at 20 here, while querySellers takes pageSize from its bean.
        return ApiClient.commonApi.getFldTrims(bean.fldModelid,bean.page,20);
    }

    /**
     * 查询汽车经销商
     */
    public Observable<ApiResponse<List<Ticket>>> querySellers(AutoBean.ReqSeller bean) {
        return ApiClient.commonApi.getTickets(bean.instanceId,bean.custId,bean.page,bean.pageSize,bean.ticket);
    }

    /**
     * 查询开票方
     */
    public Observable<ApiResponse<List<Ticket>>> queryTickets(AutoBean.ReqTicket bean) {
        // Also fixed at 20 per page; kpfName is forwarded as the last argument.
        return ApiClient.commonApi.getTicketsKpf(bean.instanceId,bean.custId,bean.cooperatemode,bean.ticketCity,bean.page,20,bean.kpfName);
    }
    /**
     * 查询汽车配置
     */
    public Observable<ApiResponse<List<CarTrim>>> getCarTrims(String appCode) {
        // getCarTrims and getCarTrimsByType hit the same endpoint. They differ only in the second
        // argument: "1" here with null params, versus "2" with the caller's params.
        return ApiClient.commonApi.getCarTrims(appCode,"1",null);
    }

    /**
     * 查询车系和指导价
     * */
    public Observable<ApiResponse<List<CarTrim>>> getCarTrimsByType(String appCode,String params) {
        return ApiClient.commonApi.getCarTrims(appCode,"2",params);
    }


}
