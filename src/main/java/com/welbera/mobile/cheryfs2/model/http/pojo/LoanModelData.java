/*
 * Read-only pair of a mode number and a single materials string, which callers must split
 * themselves.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 贷款模式资料
 */
public class LoanModelData {
    /**
     * 模式编号
     */
    private String loanModelNo;
    /**
     * 资料（逗号分隔）
     */
    private String loanData;

    public String getLoanModelNo() {
        return loanModelNo;
    }

    public String getLoanData() {
        return loanData;
    }
}
