/*
 * Read-only loan summary with the product name, amount and term all kept as strings, so the amount
 * and the term need parsing before any arithmetic.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 贷款信息
 */
public class LoanInfo {
    /**
     * 产品名称
     */
    private String prdName;
    /**
     * 贷款金额
     */
    private String loanSum;
    /**
     * 贷款期限
     */
    private String loanMonth;

    public String getPrdName() {
        return prdName;
    }

    public String getLoanSum() {
        return loanSum;
    }

    public String getLoanMonth() {
        return loanMonth;
    }
}
