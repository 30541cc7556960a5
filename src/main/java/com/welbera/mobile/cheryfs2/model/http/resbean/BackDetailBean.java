/*
 * Pairs the flow info and the funding request of a returned funding application. Both are
 * read-only here and null until filled.
 */
package com.welbera.mobile.cheryfs2.model.http.resbean;

import com.welbera.mobile.cheryfs2.model.http.pojo.FlowInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.FundingDetail;

/**
 * 请款退回详情：流程信息与请款信息
 */
public class BackDetailBean {
    /**
     * 流程信息
     */
    private FlowInfo flowInfo;
    /**
     * 请款信息
     */
    private FundingDetail fundingRequistion;

    public FlowInfo getFlowInfo() {
        return flowInfo;
    }

    public FundingDetail getFundingRequistion() {
        return fundingRequistion;
    }
}
