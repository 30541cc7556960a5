/*
 * Spouse, co-borrower and two guarantors as public strings, with each party's details preceded by
 * its flag field. Nothing here ties a flag to its details, so the flag and the detail fields stay
 * consistent only through whoever fills them. Every field starts as null.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

/**
 * 共同申请人、担保人与配偶信息；字段直接读写
 */
public class Guarantor {
    public String rId;
    /**
     * 婚姻状况编码
     */
    public String marriageCode;
    public String marriageName;
    /**
     * 配偶
     */
    public String spouseName;
    public String spouseId;
    public String spousePhone;
    public String spouseMonthlyIncome;
    /**
     * 是否有共同申请人（"1" 有）
     */
    public String coborrowerFlag;
    public String coborrowerRelation;
    public String coborrowerName;
    public String coborrowerId;
    public String coborrowerPhone;
    /**
     * 是否有第一担保人（"1" 有）
     */
    public String guarantorFirstFlag;
    public String guarantorFirstRelation;
    public String guarantorFirstName;
    public String guarantorFirstId;
    public String guarantorFirstPhone;
    /**
     * 是否有第二担保人（"1" 有）
     */
    public String guarantorSecondFlag;
    public String guarantorSecondRelation;
    public String guarantorSecondName;
    public String guarantorSecondId;
    public String guarantorSecondPhone;
}
