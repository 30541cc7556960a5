package com.welbera.mobile.cheryfs2.model.http.reqbean;

import java.io.Serializable;

/**
 * 订单相关的请求参数
 */
public class OrderBean {

    /**
     * 订单/进件搜索条件；作为 Serializable 放入 Intent
     */
    public static class ReqSearch implements Serializable {
        /**
         * 客户名称
         */
        public String custName = "";
        /**
         * 开始日期
         */
        public String beginDate = "";
        /**
         * 结束日期
         */
        public String endDate = "";
    }
}
