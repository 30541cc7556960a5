/*
 * Holds one repayment method as a code and a display name; the code can be set and read back, the
 * name can only be set.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 还款方式
 */
public class RepaymentMethod {
    /**
     * 还款方式编码
     */
    private String method;
    /**
     * 名称
     */
    private String name;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setName(String name) {
        this.name = name;
    }
}
