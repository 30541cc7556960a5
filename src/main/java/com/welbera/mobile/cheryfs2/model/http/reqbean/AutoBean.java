/*
 * Groups request parameter classes for car trim, used-car seller and invoicing party queries as
 * public static nested classes with mutable public fields. String fields start empty rather than
 * null, and page starts at 1, so a new instance is a first-page query with empty filters.
 */
package com.welbera.mobile.cheryfs2.model.http.reqbean;

/**
 * 车辆、开票方相关的请求参数
 */
public class AutoBean {

    /**
     * 车型查询请求参数
     */
    public static class ReqFldTrim {
        /**
         * 车系 id
         */
        public String fldModelid = "";
        /**
         * 页码
         */
        public int page = 1;
    }

    /**
     * 二手车卖方查询请求参数
     */
    public static class ReqSeller {
        /**
         * instanceId and custId start as empty strings, not null, until a caller sets them.
         */
        public String instanceId = "";
        public String custId = "";
        /**
         * 关键字
         */
        public String ticket = "";
        /**
         * 页码
         */
        public int page = 1;
        /**
         * 每页条数
         */
        public int pageSize = 10;
    }

    /**
     * 开票方查询请求参数
     */
    public static class ReqTicket {
        public String instanceId = "";
        public String custId = "";
        /**
         * 合作模式
         */
        public int cooperatemode;
        /**
         * 开票城市
         */
        public String ticketCity = "";
        /**
         * 开票方名称
         */
        public String kpfName = "";
        /**
         * 页码
         */
        public int page = 1;
    }
}
