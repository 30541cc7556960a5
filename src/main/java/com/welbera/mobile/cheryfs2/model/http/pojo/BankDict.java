/*
 * Holds one repayment bank option as a display name and an organisation code, both exposed only
 * through getters.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 还款银行字典项
 */
public class BankDict {
    /**
     * 银行名称
     */
    private String bankName;
    /**
     * 银行机构代码
     */
    private String bankOrgan;

    public String getBankName() {
        return bankName;
    }

    public String getBankOrgan() {
        return bankOrgan;
    }
}
