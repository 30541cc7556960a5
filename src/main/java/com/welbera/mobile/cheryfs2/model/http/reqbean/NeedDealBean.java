package com.welbera.mobile.cheryfs2.model.http.reqbean;

/**
 * 待办相关的请求参数
 */
public class NeedDealBean {

    /**
     * 待办列表查询请求参数；currentPage 从 1 开始，不足 pageRows 条的一页为最后一页
     */
    public static class ReqNeedDealList {
        /**
         * 待办状态
         */
        public int status;
        /**
         * 关键字
         */
        public String keyword = "";
        /**
         * 页码
         */
        public int currentPage = 1;
        /**
         * 每页条数
         */
        public int pageRows = 10;
    }

    /**
     * 合同打印请求参数
     */
    public static class ReqContarctPrint {
        /**
         * 合同号
         */
        public String contractNo;
        /**
         * 流程实例号
         */
        public String instanceId;
        /**
         * 模板名称
         */
        public String templateName;
        /**
         * 合同类型
         */
        public String contractType;
        /**
         * 挂靠单位
         */
        public String affiliatedUnits;
        /**
         * 联系电话
         */
        public String contactsPhone;
        /**
         * GPS 安装城市
         */
        public String gpsInstallCity;
        /**
         * GPS 安装省份
         */
        public String gpsInstallProvince;
        /**
         * GPS 供应商
         */
        public String gpsSupplier;
        /**
         * 挂靠联系人
         */
        public String guaKaoContacts;
        /**
         * 挂靠单位地址
         */
        public String guaKaoWorkAddress;
        /**
         * 安装时间
         */
        public String installationTime;
        /**
         * 注册地址
         */
        public String registeredAddress;
        /**
         * 统一社会信用代码
         */
        public String unifiedSocialCreditCode;
    }
}
