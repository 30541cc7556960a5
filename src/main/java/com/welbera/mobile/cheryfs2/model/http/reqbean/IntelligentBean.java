/*
 * Holds the ID card OCR request parameters: phone, outlet code, loan type, a fixed device type,
 * device details and location.
 */
package com.welbera.mobile.cheryfs2.model.http.reqbean;

import com.welbera.mobile.cheryfs2.model.http.pojo.LocationInfo;

/**
 * 智能识别相关的请求参数
 */
public class IntelligentBean {

    /**
     * 身份证 OCR 请求参数
     */
    public static class ReqOcrIdcard {
        /**
         * 手机号码
         */
        public String phoneNum = "";
        /**
         * 网点代码
         */
        public String spCode = "";
        /**
         * 贷款类型
         */
        public int loanType;
        /**
         * 设备类型，固定为 0，作为 deviceType 发送
         */
        public final int type = 0;
        public String deviceImei = "";
        public String deviceName = "";
        /**
         * deviceOperator and deviceNetType are ints that stay 0 until set, and location stays null
         * until set.
         */
        public int deviceOperator;
        public int deviceNetType;
        /**
         * 定位信息
         */
        public LocationInfo location;
    }
}
