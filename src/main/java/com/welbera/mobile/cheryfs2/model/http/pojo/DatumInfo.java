/*
 * Carries one customer record for resending documents and lets it move between Android components
 * as a Parcelable. The seven fields are written to the parcel and read back by the protected
 * constructor in the same fixed order. A field added on one side must be added at the same
 * position on the other, or every later value shifts. Only choose can be changed after creation;
 * the other fields have getters only.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 二次邮寄资料的客户
 */
public class DatumInfo implements Parcelable {
    /**
     * 申请号
     */
    private String requestNo;
    /**
     * 客户号
     */
    private String custNo;
    /**
     * 客户名称
     */
    private String custName;
    /**
     * 车架号
     */
    private String carNumber;
    /**
     * 是否电子合同
     */
    private String isElect;
    /**
     * 退回信息
     */
    private String retuMess;
    /**
     * 是否选中
     */
    private boolean choose;

    public DatumInfo() {
    }

    protected DatumInfo(Parcel in) {
        requestNo = in.readString();
        custNo = in.readString();
        custName = in.readString();
        carNumber = in.readString();
        isElect = in.readString();
        retuMess = in.readString();
        // A byte stands in for the boolean, and any non-zero byte reads back as chosen.
        choose = in.readByte() != 0;
    }

    /**
     * The platform uses this to rebuild single instances and arrays from a parcel.
     */
    public static final Creator<DatumInfo> CREATOR = new Creator<DatumInfo>() {
        @Override
        public DatumInfo createFromParcel(Parcel in) {
            return new DatumInfo(in);
        }

        @Override
        public DatumInfo[] newArray(int size) {
            return new DatumInfo[size];
        }
    };

    public String getRequestNo() {
        return requestNo;
    }

    public String getCustNo() {
        return custNo;
    }

    public String getCustName() {
        return custName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getIsElect() {
        return isElect;
    }

    public String getRetuMess() {
        return retuMess;
    }

    public boolean isChoose() {
        return choose;
    }

    /**
     * The only setter, so selection is the one part of the record a caller can change.
     */
    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(requestNo);
        dest.writeString(custNo);
        dest.writeString(custName);
        dest.writeString(carNumber);
        dest.writeString(isElect);
        dest.writeString(retuMess);
        // Writes true as 1 and false as 0, which matches the non-zero test in the constructor.
        dest.writeByte((byte) (choose ? 1 : 0));
    }
}
