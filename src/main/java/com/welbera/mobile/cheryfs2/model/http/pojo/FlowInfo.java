/*
 * One node of an approval flow, holding who handled it, when, their opinion and a remark as
 * read-only strings. The date and the time arrive as separate text fields, so a caller that needs
 * one timestamp must join them.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 审批流程中的一个节点
 */
public class FlowInfo {
    /**
     * 节点名称
     */
    private String taskName;
    /**
     * 处理人
     */
    private String operUser;
    /**
     * 处理日期
     */
    private String operDate;
    /**
     * 处理时间
     */
    private String operTime;
    /**
     * 处理意见
     */
    private String operReason;
    /**
     * 备注
     */
    private String doRemark;

    public String getTaskName() {
        return taskName;
    }

    public String getOperUser() {
        return operUser;
    }

    public String getOperDate() {
        return operDate;
    }

    public String getOperTime() {
        return operTime;
    }

    public String getOperReason() {
        return operReason;
    }

    public String getDoRemark() {
        return doRemark;
    }
}
