/*
 * Collects the instance, customer and user ids together with an approval choice and free text, and
 * passes them between Android components as a Parcelable. The class has setters only, so its
 * values leave the object only through writeToParcel.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 合同操作参数（审批意见等）
 */
public class ContractOptParam implements Parcelable {
    private String instanceId;
    private String customerId;
    private String userId;
    private String approve;
    private String info;

    public ContractOptParam() {
    }

    /**
     * Reads the five strings in the order writeToParcel writes them: instanceId, customerId,
     * userId, approve, info.
     */
    protected ContractOptParam(Parcel in) {
        instanceId = in.readString();
        customerId = in.readString();
        userId = in.readString();
        approve = in.readString();
        info = in.readString();
    }

    public static final Creator<ContractOptParam> CREATOR = new Creator<ContractOptParam>() {
        @Override
        public ContractOptParam createFromParcel(Parcel in) {
            return new ContractOptParam(in);
        }

        @Override
        public ContractOptParam[] newArray(int size) {
            return new ContractOptParam[size];
        }
    };

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * approve is stored as free text; nothing here limits it to a fixed set of values.
     */
    public void setApprove(String approve) {
        this.approve = approve;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(instanceId);
        dest.writeString(customerId);
        dest.writeString(userId);
        dest.writeString(approve);
        dest.writeString(info);
    }
}
