/*
 * Read-only receiving account for a payment: the agreement id, account name, account number and
 * bank. The account number is kept as a string, so leading zeros and long runs of digits are
 * preserved.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 收款账户
 */
public class PaymentToInfo {
    /**
     * 协议 id
     */
    private String agreementId;
    /**
     * 收款账户名
     */
    private String collectionAccountName;
    /**
     * 收款账号
     */
    private String collectionAccount;
    /**
     * 开户行
     */
    private String openingBankName;

    public String getAgreementId() {
        return agreementId;
    }

    public String getCollectionAccountName() {
        return collectionAccountName;
    }

    public String getCollectionAccount() {
        return collectionAccount;
    }

    public String getOpeningBankName() {
        return openingBankName;
    }
}
