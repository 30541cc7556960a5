/*
 * Read-only response holder that pairs a ContractInfo with a FlowInfo. Only getters exist, so
 * either getter returns null when that part was never filled.
 */
package com.welbera.mobile.cheryfs2.model.http.resbean;

import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.FlowInfo;

/**
 * 资料补全：合同信息与流程信息
 */
public class SupplyInfoBean {
    /**
     * 合同信息
     */
    private ContractInfo contractInfo;
    /**
     * 流程信息
     */
    private FlowInfo flowInfo;

    public ContractInfo getContractInfo() {
        return contractInfo;
    }

    public FlowInfo getFlowInfo() {
        return flowInfo;
    }
}
