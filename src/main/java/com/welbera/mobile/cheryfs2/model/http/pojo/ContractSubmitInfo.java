/*
 * Holds five strings with matching getters and setters and no validation, so null or empty values
 * are kept exactly as given.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 合同打印后提交的参数
 */
public class ContractSubmitInfo {
    /**
     * 合同号
     */
    private String contractNo;
    /**
     * 外部申请号
     */
    private String custRequestNo;
    /**
     * 审批结论
     */
    private String approval;
    /**
     * 审批意见
     */
    private String approvalOpinion;
    /**
     * 已打印的文件类型
     */
    private String typeList;

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getCustRequestNo() {
        return custRequestNo;
    }

    public void setCustRequestNo(String custRequestNo) {
        this.custRequestNo = custRequestNo;
    }

    public String getApproval() {
        return approval;
    }

    /**
     * approval and approvalOpinion are independent, so an opinion can be stored without a
     * conclusion.
     */
    public void setApproval(String approval) {
        this.approval = approval;
    }

    public String getApprovalOpinion() {
        return approvalOpinion;
    }

    public void setApprovalOpinion(String approvalOpinion) {
        this.approvalOpinion = approvalOpinion;
    }

    public String getTypeList() {
        return typeList;
    }

    /**
     * typeList holds all printed file types in one string; nothing here splits or joins it, so any
     * separator or format is set by the caller.
     */
    public void setTypeList(String typeList) {
        this.typeList = typeList;
    }
}
