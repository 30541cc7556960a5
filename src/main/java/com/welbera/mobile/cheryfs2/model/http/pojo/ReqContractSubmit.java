/*
 * Bundles the contract info, contract operation parameters and supplement info of a contract
 * submission into one Parcelable, so it can travel between screens. Each part is written and read
 * as a nested Parcelable, in one fixed order.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 合同提交参数：合同信息、操作参数与补充信息
 */
public class ReqContractSubmit implements Parcelable {
    public ContractInfo contractInfo;
    public ContractOptParam contractOptParam;
    public SupplementInfo supplementInfo;

    public ReqContractSubmit() {
    }

    protected ReqContractSubmit(Parcel in) {
        // Each read passes the class loader of its field's type so the nested class can be found.
        // The order of the three reads must match writeToParcel.
        contractInfo = in.readParcelable(ContractInfo.class.getClassLoader());
        contractOptParam = in.readParcelable(ContractOptParam.class.getClassLoader());
        supplementInfo = in.readParcelable(SupplementInfo.class.getClassLoader());
    }

    public static final Creator<ReqContractSubmit> CREATOR = new Creator<ReqContractSubmit>() {
        @Override
        public ReqContractSubmit createFromParcel(Parcel in) {
            return new ReqContractSubmit(in);
        }

        @Override
        public ReqContractSubmit[] newArray(int size) {
            return new ReqContractSubmit[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(contractInfo, flags);
        dest.writeParcelable(contractOptParam, flags);
        dest.writeParcelable(supplementInfo, flags);
    }
}
