/*
 * Holds one customer's mailing record, including dates, deadlines, status, the overdue value, and
 * tracking and return details, plus two list flags for expanded and selected rows. It moves
 * between Android components as a Parcelable, written as strings, then two ints, then more
 * strings, then the two booleans as bytes. expand and select are the only fields with setters, so
 * a screen can toggle them while everything else stays as received. Because both flags also go
 * into the parcel, a rebuilt copy keeps the row state.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 邮寄资料客户
 */
public class CustMailInfo implements Parcelable {
    /**
     * 流程实例号
     */
    private String instanceId;
    /**
     * 客户号
     */
    private String customerId;
    /**
     * 客户名称
     */
    private String customerName;
    /**
     * custName sits beside customerName with no link between them; each is parceled and read
     * separately.
     */
    private String custName;
    /**
     * province and city have getters only and pass through the parcel unchanged.
     */
    private String province;
    private String city;
    /**
     * 放款日期
     */
    private String funDate;
    /**
     * 邮寄期限
     */
    private String mailTerm;
    /**
     * 邮寄到期日
     */
    private String mailExpiration;
    /**
     * 延期
     */
    private String dalay;
    /**
     * 延期到期日
     */
    private String dalayExpiration;
    /**
     * 邮寄状态（1-4）
     */
    private int mailStatus;
    /**
     * 是否逾期
     */
    private int overdue;
    /**
     * 快递单号
     */
    private String trackingNo;
    /**
     * 退回人
     */
    private String returnPerson;
    /**
     * 退回原因
     */
    private String returnReason;
    /**
     * 结清标志
     */
    private String settleSign;
    /**
     * 列表中是否展开
     */
    private boolean expand;
    /**
     * 列表中是否选中
     */
    private boolean select;

    public CustMailInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: eleven strings, mailStatus and overdue as
     * ints, four more strings, then expand and select as one byte each.
     */
    protected CustMailInfo(Parcel in) {
        instanceId = in.readString();
        customerId = in.readString();
        customerName = in.readString();
        custName = in.readString();
        province = in.readString();
        city = in.readString();
        funDate = in.readString();
        mailTerm = in.readString();
        mailExpiration = in.readString();
        dalay = in.readString();
        dalayExpiration = in.readString();
        mailStatus = in.readInt();
        overdue = in.readInt();
        trackingNo = in.readString();
        returnPerson = in.readString();
        returnReason = in.readString();
        settleSign = in.readString();
        // Any nonzero byte counts as true, so the 1 written for true reads back as true and the 0
        // written for false reads back as false.
        expand = in.readByte() != 0;
        select = in.readByte() != 0;
    }

    public static final Creator<CustMailInfo> CREATOR = new Creator<CustMailInfo>() {
        @Override
        public CustMailInfo createFromParcel(Parcel in) {
            return new CustMailInfo(in);
        }

        @Override
        public CustMailInfo[] newArray(int size) {
            return new CustMailInfo[size];
        }
    };

    public String getInstanceId() {
        return instanceId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustName() {
        return custName;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getFunDate() {
        return funDate;
    }

    public String getMailTerm() {
        return mailTerm;
    }

    public String getMailExpiration() {
        return mailExpiration;
    }

    public String getDalay() {
        return dalay;
    }

    public String getDalayExpiration() {
        return dalayExpiration;
    }

    /**
     * mailStatus is a primitive int, so an unset status reads 0, which is outside the 1 to 4 range
     * given on the field.
     */
    public int getMailStatus() {
        return mailStatus;
    }

    /**
     * overdue is an int rather than a boolean, so its meaning rests on the stored number; an unset
     * value reads 0.
     */
    public int getOverdue() {
        return overdue;
    }

    public String getTrackingNo() {
        return trackingNo;
    }

    public String getReturnPerson() {
        return returnPerson;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public String getSettleSign() {
        return settleSign;
    }

    public boolean isExpand() {
        return expand;
    }

    /**
     * Changes only the in-memory flag; another component sees the new value only after the object
     * is parceled again.
     */
    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(instanceId);
        dest.writeString(customerId);
        dest.writeString(customerName);
        dest.writeString(custName);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(funDate);
        dest.writeString(mailTerm);
        dest.writeString(mailExpiration);
        dest.writeString(dalay);
        dest.writeString(dalayExpiration);
        dest.writeInt(mailStatus);
        dest.writeInt(overdue);
        dest.writeString(trackingNo);
        dest.writeString(returnPerson);
        dest.writeString(returnReason);
        dest.writeString(settleSign);
        // true is written as byte 1 and false as 0, which matches the != 0 test in the Parcel
        // constructor.
        dest.writeByte((byte) (expand ? 1 : 0));
        dest.writeByte((byte) (select ? 1 : 0));
    }
}
