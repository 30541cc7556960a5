/*
 * Returns a contract's info together with its list of send addresses. The same two types appear in
 * FundingBean's ReqContractSubmit, where they are parcelled.
 */
package com.welbera.mobile.cheryfs2.model.http.resbean;

import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.SendAddress;

import java.util.List;

/**
 * 合同详情：合同信息与寄送地址
 */
public class ContractBean {
    /**
     * 合同信息
     */
    private ContractInfo contractInfo;
    /**
     * 寄送地址
     */
    private List<SendAddress> sendAddress;

    public ContractInfo getContractInfo() {
        return contractInfo;
    }

    public List<SendAddress> getSendAddress() {
        return sendAddress;
    }
}
