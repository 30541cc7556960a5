/*
 * Holds request parameters for the funding list query and for contract submission.
 * ReqFundingApplyList starts at page 1 with 10 rows. The nested ReqContractSubmit is a Parcelable
 * carrying the instance id, opinion, contract and address info, a list of send addresses and
 * supplement info, written and read in one fixed order. Its parcel layout differs from the pojo
 * class of the same name, so a parcel written by one cannot be read by the other.
 */
package com.welbera.mobile.cheryfs2.model.http.reqbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.welbera.mobile.cheryfs2.model.http.pojo.AddressInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.SendAddress;
import com.welbera.mobile.cheryfs2.model.http.pojo.SupplementInfo;

import java.util.List;

/**
 * 请款、合同提交相关的请求参数
 */
public class FundingBean {

    /**
     * 请款列表查询请求参数
     */
    public static class ReqFundingApplyList {
        /**
         * 状态
         */
        public int status;
        /**
         * 关键字
         */
        public String keyword = "";
        /**
         * 页码
         */
        public int page = 1;
        /**
         * 每页条数
         */
        public int pageSize = 10;
    }

    /**
     * 合同提交请求参数：审批意见及合同、地址、补充信息；作为 Parcelable 在页面间传递
     */
    public static class ReqContractSubmit implements Parcelable {
        /**
         * 流程实例号
         */
        public String instanceId;
        /**
         * 审批意见
         */
        public int opinion;
        /**
         * 意见说明
         */
        public String opinionDetail;
        /**
         * 合同信息
         */
        public ContractInfo contractInfo;
        /**
         * 地址
         */
        public AddressInfo addressInfo;
        /**
         * 寄送地址
         */
        public List<SendAddress> sendAddress;
        /**
         * 补充信息
         */
        public SupplementInfo supplementInfo;

        public ReqContractSubmit() {
        }

        /**
         * Reads the fields in writeToParcel's order: two strings around an int, then the nested
         * Parcelables, each with its own class loader, with the typed list between addressInfo and
         * supplementInfo.
         */
        protected ReqContractSubmit(Parcel in) {
            instanceId = in.readString();
            opinion = in.readInt();
            opinionDetail = in.readString();
            contractInfo = in.readParcelable(ContractInfo.class.getClassLoader());
            addressInfo = in.readParcelable(AddressInfo.class.getClassLoader());
            // createTypedArrayList builds each element with SendAddress.CREATOR and returns null
            // when a null list was written, so sendAddress can come back null.
            sendAddress = in.createTypedArrayList(SendAddress.CREATOR);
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
            dest.writeString(instanceId);
            dest.writeInt(opinion);
            dest.writeString(opinionDetail);
            dest.writeParcelable(contractInfo, flags);
            dest.writeParcelable(addressInfo, flags);
            // writeTypedList stores the element count before the items, and createTypedArrayList
            // reads that count back.
            dest.writeTypedList(sendAddress);
            dest.writeParcelable(supplementInfo, flags);
        }
    }
}
