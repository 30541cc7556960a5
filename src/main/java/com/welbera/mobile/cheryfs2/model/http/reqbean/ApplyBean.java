package com.welbera.mobile.cheryfs2.model.http.reqbean;

/**
 * 进件相关的请求参数，每个请求一个嵌套类
 */
public class ApplyBean {

    /**
     * 进件列表查询请求参数
     */
    public static class ReqQueryRequestions {
        /**
         * 进件状态
         */
        public int status;
        /**
         * 关键字
         */
        public String keyword = "";
        /**
         * 开始日期
         */
        public String beginDate = "";
        /**
         * 结束日期
         */
        public String endDate = "";
        /**
         * 页码
         */
        public int page = 1;
    }
}
