/*
 * Read-only response holder with four long values that are exposed only through getters. It has no
 * setters or constructor, so any value the response never filled reads as 0 rather than null.
 */
package com.welbera.mobile.cheryfs2.model.http.resbean;

/**
 * 额度与邮寄资料提醒
 */
public class MailNotice {
    /**
     * 保证金笔数
     */
    private long depositNum;
    /**
     * 保证金金额
     */
    private long depositMoney;
    /**
     * 未邮寄数量
     */
    private long noSend;
    /**
     * 逾期数量
     */
    private long overdueNum;

    public long getDepositNum() {
        return depositNum;
    }

    public long getDepositMoney() {
        return depositMoney;
    }

    public long getNoSend() {
        return noSend;
    }

    public long getOverdueNum() {
        return overdueNum;
    }
}
