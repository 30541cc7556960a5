/*
 * Holds request parameter classes for the funding image upload or lookup and for the mail customer
 * query, with public fields preset to empty strings or starting values. ReqMailInfo is
 * Serializable, so a whole query can be put into an Intent, and it starts at page 1 with pageSize
 * 10.
 */
package com.welbera.mobile.cheryfs2.model.http.reqbean;

import java.io.Serializable;

/**
 * 资料邮寄、影像上传相关的请求参数
 */
public class DatumBean {

    /**
     * 请款影像上传/查询请求参数
     */
    public static class ReqFundImageUpload {
        /**
         * Identifiers start as empty strings, so an unset value is empty, not null.
         */
        public String instanceId = "";
        public String appCode = "";
        /**
         * 影像节点
         */
        public String nodeId = "";
        /**
         * 网点代码
         */
        public String spCode = "";
    }

    /**
     * 邮寄客户查询请求参数；作为 Serializable 放入 Intent。mailStatus、overdue 为 -1 表示不限
     */
    public static class ReqMailInfo implements Serializable {
        /**
         * 网点账号
         */
        public String spAccount = "";
        /**
         * 状态
         */
        public int status;
        /**
         * 客户号
         */
        public String customerId = "";
        /**
         * 客户名称
         */
        public String customerName = "";
        /**
         * 快递单号
         */
        public String fastFreightNo = "";
        /**
         * 放款开始日期
         */
        public String funStartDate = "";
        /**
         * 放款结束日期
         */
        public String funEndDate = "";
        /**
         * 邮寄状态
         */
        public int mailStatus = -1;
        /**
         * Text kept next to mailStatus. The two are set independently: this starts empty while
         * mailStatus starts at -1.
         */
        public String mailStatusName = "";
        /**
         * 是否逾期
         */
        public int overdue = -1;
        public String overdueName = "";
        /**
         * 页码
         */
        public int page = 1;
        /**
         * 每页条数
         */
        public int pageSize = 10;
    }
}
