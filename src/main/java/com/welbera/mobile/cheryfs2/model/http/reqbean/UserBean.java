/*
 * Groups the request parameter objects for login, sp switching, registration, password change,
 * profile completion, account listing and account review. Each is a static nested class with
 * public fields that callers set directly.
 */
package com.welbera.mobile.cheryfs2.model.http.reqbean;

import com.welbera.mobile.cheryfs2.model.http.pojo.LocationInfo;

import java.io.Serializable;

public class UserBean {
    /**
     * 登录请求参数
     */
    public static class ReqLogin implements Serializable{
        /**
         * Final and initialised to 0, so every ReqLogin carries deviceType 0 and no caller can
         * change it.
         */
        public final int deviceType = 0;
        public String loginName = "";
        public String password = "";
        public String smsCode ="";
        public String deviceImei="";
        public String deviceName="";
        /**
         * Network type and operator are ints with no initialiser, so they stay 0 unless set, and
         * location stays null.
         */
        public int deviceNetType;
        public int deviceOperator;
        public LocationInfo location;
    }

    /**
     * 切换sp请求参数
     */
    public static class ReqSwitchSpLogin{
        public final int deviceType = 0;
        /**
         * Unlike ReqLogin, these strings have no initialiser and start as null.
         */
        public String loginName;
        public String oldSpCode;
        public String newSpCode;
        public String deviceImei;
        public String deviceName;
        public int deviceNetType;
        public int deviceOperator;
        public LocationInfo location;

    }

    /**
     * 注册请求参数
     */
    public static class ReqRegister implements Serializable{
        public String loginName = "";
        public String userName = "";
        public String idCard = "";
        public String dealerCode = "";
        public String province = "";
        public String city = "";
        public String county = "";
        public String town = "";
        public String detailAddress = "";
        public String password = "";
        public String smsCode = "";//短信动态密码
        /**
         * pwd and pwdAgain sit beside password, and nothing here checks that they match.
         */
        public String pwd = "";
        public String pwdAgain = "";
        public String dealerName = "";//订车经销商名称
    }

    public static class ReqModifyPwd {
        public String password = "";//旧密码
        public String newPassword = "";
    }


    /**
     * 完善信息请求参数
     */
    public static class ReqPerfect implements Serializable{

        public String loginName = "";
        public String userName = "";
        public String idCard = "";
        public String dealerCode = "";
        public String province = "";
        public String city = "";
        public String county = "";
        public String town = "";
        public String detailAddress = "";
    }

    /**
     * 分页查询账号列表请求参数
     */
    public static class ReqQueryAccounts {
        /**
         * status starts at -1 and page at 1, so an untouched request asks for the first page with
         * status -1.
         */
        public int status = -1;
        public String keyword = "";
        public int page = 1;//页码
    }

    /**
     * 账号审核请求参数
     */
    public static class ReqManage{
        public String loginName = "";
        /**
         * Has no initialiser, so it is 0 unless the caller sets it.
         */
        public int operate;
        public String dealCode = "";
        public String spRole = "";
    }
}
