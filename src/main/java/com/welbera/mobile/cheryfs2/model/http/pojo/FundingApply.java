/*
 * Read-only summary of one funding request. Loan type and status are plain int codes that are not
 * interpreted here; the ids stay strings.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 请款申请
 */
public class FundingApply {
    /**
     * 流程实例号
     */
    private String instanceId;
    /**
     * 客户号
     */
    private String customerId;
    /**
     * 贷款类型
     */
    private int loanType;
    /**
     * 状态
     */
    private int status;

    public String getInstanceId() {
        return instanceId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public int getLoanType() {
        return loanType;
    }

    public int getStatus() {
        return status;
    }
}
