/*
 * Holds three permission flags for a sub-account, each readable only; a flag that was never filled
 * reads false.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 子账号操作权限
 */
public class CheckUserPerInfo {
    /**
     * 打印合同
     */
    private boolean dyht;
    /**
     * 审核
     */
    private boolean sh;
    /**
     * 提交贷款
     */
    private boolean tjdk;

    public boolean isDyht() {
        return dyht;
    }

    public boolean isSh() {
        return sh;
    }

    public boolean isTjdk() {
        return tjdk;
    }
}
