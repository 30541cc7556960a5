/*
 * Carries one notice or mailing-list file record with its customer, instance, type, file location
 * and tracking number, and moves it between Android components as a Parcelable. Both sides of the
 * parcel read and write the fields in one fixed order.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 核准通知书/邮寄清单文件信息
 */
public class CheckNoticeInfo implements Parcelable {
    /**
     * 客户名称
     */
    private String custName;
    /**
     * 流程实例号
     */
    private String instanceId;
    /**
     * 合同类型（打印文件序号）
     */
    private int contractType;
    /**
     * 核准类型
     */
    private String checkType;
    /**
     * 文件地址
     */
    private String fileUrl;
    /**
     * 文件相对路径
     */
    private String base64;
    /**
     * Stored as a string and copied through the parcel like the other fields; only a getter reads
     * it.
     */
    private String isCheckElse;
    /**
     * 快递单号
     */
    private String trackNumber;

    public CheckNoticeInfo() {
    }

    /**
     * Reads eight values in the exact order writeToParcel writes them, with contractType the only
     * int; a field reordered or added on one side only would shift every value after it.
     */
    protected CheckNoticeInfo(Parcel in) {
        custName = in.readString();
        instanceId = in.readString();
        contractType = in.readInt();
        checkType = in.readString();
        fileUrl = in.readString();
        base64 = in.readString();
        isCheckElse = in.readString();
        trackNumber = in.readString();
    }

    public static final Creator<CheckNoticeInfo> CREATOR = new Creator<CheckNoticeInfo>() {
        @Override
        public CheckNoticeInfo createFromParcel(Parcel in) {
            return new CheckNoticeInfo(in);
        }

        @Override
        public CheckNoticeInfo[] newArray(int size) {
            return new CheckNoticeInfo[size];
        }
    };

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public int getContractType() {
        return contractType;
    }

    /**
     * contractType is a primitive int, so an instance never set through this method reports 0.
     */
    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public String getCheckType() {
        return checkType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getBase64() {
        return base64;
    }

    public String getIsCheckElse() {
        return isCheckElse;
    }

    public String getTrackNumber() {
        return trackNumber;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and one int, and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(custName);
        dest.writeString(instanceId);
        dest.writeInt(contractType);
        dest.writeString(checkType);
        dest.writeString(fileUrl);
        dest.writeString(base64);
        dest.writeString(isCheckElse);
        dest.writeString(trackNumber);
    }
}
