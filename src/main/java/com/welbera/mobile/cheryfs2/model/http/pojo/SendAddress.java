/*
 * Describes where a contract is mailed: customer type, name, a choice between the living address
 * and another address, the other address in two parts, and a postcode. It can be passed between
 * Android components as a Parcelable. Ints and strings are interleaved in the parcel, so reader
 * and writer must agree on both order and type.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 合同寄送地址
 */
public class SendAddress implements Parcelable {
    /**
     * 客户类型
     */
    private int customerType;
    /**
     * 姓名
     */
    private String name;
    /**
     * 寄送到（1 居住地址，2 其他地址）
     */
    private int sendTo;
    /**
     * 居住地址
     */
    private String livingAddress;
    /**
     * 其他地址（省市区）
     */
    private String otherAddress;
    /**
     * 其他地址（详细）
     */
    private String otherDetailAddress;
    /**
     * 邮编
     */
    private String postCode;

    public SendAddress() {
    }

    /**
     * Mirrors writeToParcel field for field, calling readInt where it wrote an int and readString
     * where it wrote a string. A mismatch shifts every later field.
     */
    protected SendAddress(Parcel in) {
        customerType = in.readInt();
        name = in.readString();
        sendTo = in.readInt();
        livingAddress = in.readString();
        otherAddress = in.readString();
        otherDetailAddress = in.readString();
        postCode = in.readString();
    }

    /**
     * Used by Parcel.createTypedArrayList when a list of addresses is read, as in the FundingBean
     * submission request.
     */
    public static final Creator<SendAddress> CREATOR = new Creator<SendAddress>() {
        @Override
        public SendAddress createFromParcel(Parcel in) {
            return new SendAddress(in);
        }

        @Override
        public SendAddress[] newArray(int size) {
            return new SendAddress[size];
        }
    };

    public int getCustomerType() {
        return customerType;
    }

    public String getName() {
        return name;
    }

    public int getSendTo() {
        return sendTo;
    }

    /**
     * Accepts any int. Nothing here checks it against the 1 and 2 listed on the field, or clears
     * the address that was not chosen.
     */
    public void setSendTo(int sendTo) {
        this.sendTo = sendTo;
    }

    public String getLivingAddress() {
        return livingAddress;
    }

    public void setLivingAddress(String livingAddress) {
        this.livingAddress = livingAddress;
    }

    public String getOtherAddress() {
        return otherAddress;
    }

    public void setOtherAddress(String otherAddress) {
        this.otherAddress = otherAddress;
    }

    public String getOtherDetailAddress() {
        return otherDetailAddress;
    }

    public void setOtherDetailAddress(String otherDetailAddress) {
        this.otherDetailAddress = otherDetailAddress;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(customerType);
        dest.writeString(name);
        dest.writeInt(sendTo);
        dest.writeString(livingAddress);
        dest.writeString(otherAddress);
        dest.writeString(otherDetailAddress);
        dest.writeString(postCode);
    }
}
