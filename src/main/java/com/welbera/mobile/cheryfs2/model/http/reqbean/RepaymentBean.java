package com.welbera.mobile.cheryfs2.model.http.reqbean;

/**
 * 还款计算相关的请求参数
 */
public class RepaymentBean {

    /**
     * 品牌查询请求参数
     */
    public static class ReqBrand {
    }
}
