/*
 * Holds one contract record covering the customer, vehicle, invoicing, witness, repayment and
 * collection accounts, payment, and GPS installation, and passes it between Android components as
 * a Parcelable. Most fields are strings; idType, loanType and cooperateModel are ints that read 0
 * when never set. The Parcel constructor and writeToParcel walk the same 57 fields in declaration
 * order, so any field that is added or moved must change in both, and in toString if it should
 * appear there. Accessors copy references with no checks or conversions, and several fields have
 * only a getter or only a setter.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 合同信息：客户、车辆、开票、收款与还款账户等
 */
public class ContractInfo implements Parcelable {
    /**
     * 流程实例号
     */
    private String instanceId;
    /**
     * 合同号
     */
    private String contractNo;
    /**
     * 客户号
     */
    private String custId;
    /**
     * custName sits beside customerName with no code linking them; each is parceled and printed on
     * its own, and neither is derived from the other.
     */
    private String custName;
    /**
     * 客户证件号
     */
    private String customerId;
    /**
     * 客户名称
     */
    private String customerName;
    /**
     * 证件类型
     */
    private int idType;
    /**
     * 证件号码
     */
    private String idNo;
    /**
     * 贷款类型（1 新车）
     */
    private int loanType;
    /**
     * 贷款提示
     */
    private String loanTips;
    /**
     * 车型标签类型
     */
    private String labelType;
    /**
     * 车辆类型
     */
    private String carTypeId;
    /**
     * 品牌
     */
    private String carMake;
    /**
     * carMakeid is written only through its setter and leaves the object only through the parcel
     * and toString; no getter exposes it.
     */
    private String carMakeid;
    /**
     * 车系
     */
    private String carModel;
    /**
     * Like carMakeid, carModelid has a setter only and is visible only through the parcel and
     * toString.
     */
    private String carModelid;
    /**
     * 车型
     */
    private String carTrim;
    /**
     * carTrimid follows the same setter-only pattern.
     */
    private String carTrimid;
    /**
     * The fld fields have getters only, so their values come only from the parcel or from outside
     * these methods; fldModel and fldTrim have no id counterpart.
     */
    private String fldMake;
    private String fldMakeid;
    private String fldModel;
    private String fldTrim;
    /**
     * 车型（二手车）
     */
    private String model;
    /**
     * model and modelid each have a getter and a setter and are set independently, so keeping them
     * in step is up to callers.
     */
    private String modelid;
    /**
     * 颜色
     */
    private String color;
    /**
     * 车架号
     */
    private String vin;
    /**
     * 发动机号
     */
    private String carEngineNo;
    /**
     * 二手车卖方
     */
    private String usedCarSeller;
    /**
     * 合作模式
     */
    private int cooperateModel;
    /**
     * 开票方 id
     */
    private String ticketId;
    /**
     * 开票方名称
     */
    private String ticketName;
    /**
     * 开票城市
     */
    private String ticketCity;
    /**
     * 开票方 id
     */
    private String kpfId;
    /**
     * 开票方名称
     */
    private String kpfName;
    /**
     * 开票日期
     */
    private String openTicketDate;
    /**
     * 收款协议
     */
    private String tkname;
    /**
     * 见证人 id
     */
    private String witnessId;
    /**
     * 见证人
     */
    private String witnessName;
    /**
     * 是否电子合同
     */
    private String isElect;
    /**
     * 账户名
     */
    private String accountName;
    /**
     * 还款账号
     */
    private String repaymentAccount;
    /**
     * 还款银行
     */
    private String repaymentBank;
    /**
     * 还款银行机构
     */
    private String bankOrgan;
    /**
     * 收款账户名
     */
    private String shcAcctname;
    /**
     * 收款账号
     */
    private String shcAcctno;
    /**
     * 收款开户行
     */
    private String shcBankname;
    /**
     * 收款人
     */
    private String payeeName;
    /**
     * 付款账号
     */
    private String paymentAccount;
    /**
     * 付款编号
     */
    private String paymentNo;
    /**
     * 付款日期
     */
    private String paymentDate;
    /**
     * 交易对象
     */
    private String transObject;
    /**
     * anxindai is a string with a getter only; it passes through the parcel and toString
     * unchanged.
     */
    private String anxindai;
    /**
     * GPS 供应商
     */
    private String gpsSupplier;
    /**
     * GPS 安装省份
     */
    private String gpsInstallProvince;
    /**
     * applyInstallProvince is separate from gpsInstallProvince; both have getters only, and
     * nothing here copies one into the other.
     */
    private String applyInstallProvince;
    /**
     * 安装时间
     */
    private String installTime;
    /**
     * 详细地址
     */
    private String detailAddress;

    /**
     * The empty constructor leaves every string null and every int 0, and a parcel round trip of
     * an untouched instance gives the same result.
     */
    public ContractInfo() {
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them, using readInt for idType,
     * loanType and cooperateModel and readString for the rest. Swapping two lines here without
     * swapping them in writeToParcel puts values into the wrong fields, and confusing an int slot
     * with a string slot would misread everything after it.
     */
    protected ContractInfo(Parcel in) {
        // instanceId is the first value in the parcel, so it must also stay first in
        // writeToParcel.
        instanceId = in.readString();
        contractNo = in.readString();
        custId = in.readString();
        custName = in.readString();
        customerId = in.readString();
        customerName = in.readString();
        // idType is the first int slot and matches writeInt(idType), which sits between
        // customerName and idNo on the write side.
        idType = in.readInt();
        idNo = in.readString();
        loanType = in.readInt();
        loanTips = in.readString();
        labelType = in.readString();
        carTypeId = in.readString();
        carMake = in.readString();
        carMakeid = in.readString();
        carModel = in.readString();
        carModelid = in.readString();
        carTrim = in.readString();
        carTrimid = in.readString();
        fldMake = in.readString();
        fldMakeid = in.readString();
        fldModel = in.readString();
        fldTrim = in.readString();
        model = in.readString();
        modelid = in.readString();
        color = in.readString();
        vin = in.readString();
        carEngineNo = in.readString();
        usedCarSeller = in.readString();
        // cooperateModel is the third and last int; every later read is a string.
        cooperateModel = in.readInt();
        ticketId = in.readString();
        ticketName = in.readString();
        ticketCity = in.readString();
        kpfId = in.readString();
        kpfName = in.readString();
        openTicketDate = in.readString();
        tkname = in.readString();
        witnessId = in.readString();
        witnessName = in.readString();
        isElect = in.readString();
        accountName = in.readString();
        repaymentAccount = in.readString();
        repaymentBank = in.readString();
        bankOrgan = in.readString();
        shcAcctname = in.readString();
        shcAcctno = in.readString();
        shcBankname = in.readString();
        payeeName = in.readString();
        paymentAccount = in.readString();
        paymentNo = in.readString();
        paymentDate = in.readString();
        transObject = in.readString();
        anxindai = in.readString();
        gpsSupplier = in.readString();
        gpsInstallProvince = in.readString();
        applyInstallProvince = in.readString();
        installTime = in.readString();
        detailAddress = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel;
     * newArray only sizes an array and leaves its slots null.
     */
    public static final Creator<ContractInfo> CREATOR = new Creator<ContractInfo>() {
        @Override
        public ContractInfo createFromParcel(Parcel in) {
            return new ContractInfo(in);
        }

        @Override
        public ContractInfo[] newArray(int size) {
            return new ContractInfo[size];
        }
    };

    /**
     * instanceId and contractNo have getters only, so they are filled from the parcel or from
     * outside these methods.
     */
    public String getInstanceId() {
        return instanceId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getCustId() {
        return custId;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public int getIdType() {
        return idType;
    }

    public String getIdNo() {
        return idNo;
    }

    /**
     * loanType is a primitive int, so a missing value reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    public int getLoanType() {
        return loanType;
    }

    public String getLoanTips() {
        return loanTips;
    }

    public String getLabelType() {
        return labelType;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public String getCarTypeId() {
        return carTypeId;
    }

    public String getCarMake() {
        return carMake;
    }

    /**
     * Setting carMake does not touch carMakeid; callers must update the name and its id
     * themselves.
     */
    public void setCarMake(String carMake) {
        this.carMake = carMake;
    }

    public void setCarMakeid(String carMakeid) {
        this.carMakeid = carMakeid;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setCarModelid(String carModelid) {
        this.carModelid = carModelid;
    }

    public String getCarTrim() {
        return carTrim;
    }

    public void setCarTrim(String carTrim) {
        this.carTrim = carTrim;
    }

    public void setCarTrimid(String carTrimid) {
        this.carTrimid = carTrimid;
    }

    public String getFldMake() {
        return fldMake;
    }

    public String getFldMakeid() {
        return fldMakeid;
    }

    public String getFldModel() {
        return fldModel;
    }

    public String getFldTrim() {
        return fldTrim;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getModelid() {
        return modelid;
    }

    public void setModelid(String modelid) {
        this.modelid = modelid;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getVin() {
        return vin;
    }

    /**
     * vin is stored as given with no length or format check, so an empty or partial value passes
     * through.
     */
    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getCarEngineNo() {
        return carEngineNo;
    }

    public void setCarEngineNo(String carEngineNo) {
        this.carEngineNo = carEngineNo;
    }

    public String getUsedCarSeller() {
        return usedCarSeller;
    }

    public void setUsedCarSeller(String usedCarSeller) {
        this.usedCarSeller = usedCarSeller;
    }

    /**
     * cooperateModel is an int like idType and loanType, so it reads 0 until it is set.
     */
    public int getCooperateModel() {
        return cooperateModel;
    }

    public void setCooperateModel(int cooperateModel) {
        this.cooperateModel = cooperateModel;
    }

    /**
     * ticketId and kpfId are separate fields, each with a getter and a setter; writing one leaves
     * the other unchanged, and both are parceled.
     */
    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public String getTicketCity() {
        return ticketCity;
    }

    public void setTicketCity(String ticketCity) {
        this.ticketCity = ticketCity;
    }

    public String getKpfId() {
        return kpfId;
    }

    public void setKpfId(String kpfId) {
        this.kpfId = kpfId;
    }

    public String getKpfName() {
        return kpfName;
    }

    public void setKpfName(String kpfName) {
        this.kpfName = kpfName;
    }

    public String getOpenTicketDate() {
        return openTicketDate;
    }

    /**
     * openTicketDate stays a string with no date parsing here, so its format is whatever the
     * caller or the parcel supplied.
     */
    public void setOpenTicketDate(String openTicketDate) {
        this.openTicketDate = openTicketDate;
    }

    /**
     * tkname can be set but has no getter; it is read only by writeToParcel and toString.
     */
    public void setTkname(String tkname) {
        this.tkname = tkname;
    }

    /**
     * witnessId also has a setter only, while witnessName has both, so the id is visible only
     * through writeToParcel and toString.
     */
    public void setWitnessId(String witnessId) {
        this.witnessId = witnessId;
    }

    public String getWitnessName() {
        return witnessName;
    }

    public void setWitnessName(String witnessName) {
        this.witnessName = witnessName;
    }

    public String getIsElect() {
        return isElect;
    }

    /**
     * isElect is a string, not a boolean, so its meaning depends on the stored text, and it may be
     * null.
     */
    public void setIsElect(String isElect) {
        this.isElect = isElect;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getRepaymentAccount() {
        return repaymentAccount;
    }

    public void setRepaymentAccount(String repaymentAccount) {
        this.repaymentAccount = repaymentAccount;
    }

    public String getRepaymentBank() {
        return repaymentBank;
    }

    public void setRepaymentBank(String repaymentBank) {
        this.repaymentBank = repaymentBank;
    }

    public String getBankOrgan() {
        return bankOrgan;
    }

    /**
     * bankOrgan is set on its own and nothing here looks it up from repaymentBank, so a matching
     * pair is up to callers.
     */
    public void setBankOrgan(String bankOrgan) {
        this.bankOrgan = bankOrgan;
    }

    public String getShcAcctname() {
        return shcAcctname;
    }

    public void setShcAcctname(String shcAcctname) {
        this.shcAcctname = shcAcctname;
    }

    public String getShcAcctno() {
        return shcAcctno;
    }

    /**
     * The collection account number stays a string, so leading zeros are kept.
     */
    public void setShcAcctno(String shcAcctno) {
        this.shcAcctno = shcAcctno;
    }

    public String getShcBankname() {
        return shcBankname;
    }

    public void setShcBankname(String shcBankname) {
        this.shcBankname = shcBankname;
    }

    /**
     * payeeName, paymentAccount, paymentNo, paymentDate and transObject have getters only, so they
     * hold whatever came in through the parcel or from outside these methods.
     */
    public String getPayeeName() {
        return payeeName;
    }

    public String getPaymentAccount() {
        return paymentAccount;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getTransObject() {
        return transObject;
    }

    public String getAnxindai() {
        return anxindai;
    }

    public String getGpsSupplier() {
        return gpsSupplier;
    }

    public String getGpsInstallProvince() {
        return gpsInstallProvince;
    }

    public String getApplyInstallProvince() {
        return applyInstallProvince;
    }

    /**
     * Returned as stored; this class does no time parsing.
     */
    public String getInstallTime() {
        return installTime;
    }

    /**
     * detailAddress is the last field in both the parcel order and toString.
     */
    public String getDetailAddress() {
        return detailAddress;
    }

    /**
     * Lists all 57 fields in declaration order, putting strings in single quotes and leaving ints
     * bare. A null string prints as null inside the quotes, so a null contractNo gives
     * contractNo='null', which looks the same as the literal text null.
     */
    @Override
    public String toString() {
        return "ContractInfo{instanceId='" + instanceId + '\''
                + ", contractNo='" + contractNo + '\''
                + ", custId='" + custId + '\''
                + ", custName='" + custName + '\''
                + ", customerId='" + customerId + '\''
                + ", customerName='" + customerName + '\''
                + ", idType=" + idType
                + ", idNo='" + idNo + '\''
                + ", loanType=" + loanType
                + ", loanTips='" + loanTips + '\''
                + ", labelType='" + labelType + '\''
                + ", carTypeId='" + carTypeId + '\''
                + ", carMake='" + carMake + '\''
                + ", carMakeid='" + carMakeid + '\''
                + ", carModel='" + carModel + '\''
                + ", carModelid='" + carModelid + '\''
                + ", carTrim='" + carTrim + '\''
                + ", carTrimid='" + carTrimid + '\''
                + ", fldMake='" + fldMake + '\''
                + ", fldMakeid='" + fldMakeid + '\''
                + ", fldModel='" + fldModel + '\''
                + ", fldTrim='" + fldTrim + '\''
                + ", model='" + model + '\''
                + ", modelid='" + modelid + '\''
                + ", color='" + color + '\''
                + ", vin='" + vin + '\''
                + ", carEngineNo='" + carEngineNo + '\''
                + ", usedCarSeller='" + usedCarSeller + '\''
                + ", cooperateModel=" + cooperateModel
                + ", ticketId='" + ticketId + '\''
                + ", ticketName='" + ticketName + '\''
                + ", ticketCity='" + ticketCity + '\''
                + ", kpfId='" + kpfId + '\''
                + ", kpfName='" + kpfName + '\''
                + ", openTicketDate='" + openTicketDate + '\''
                + ", tkname='" + tkname + '\''
                + ", witnessId='" + witnessId + '\''
                + ", witnessName='" + witnessName + '\''
                + ", isElect='" + isElect + '\''
                + ", accountName='" + accountName + '\''
                + ", repaymentAccount='" + repaymentAccount + '\''
                + ", repaymentBank='" + repaymentBank + '\''
                + ", bankOrgan='" + bankOrgan + '\''
                + ", shcAcctname='" + shcAcctname + '\''
                + ", shcAcctno='" + shcAcctno + '\''
                + ", shcBankname='" + shcBankname + '\''
                + ", payeeName='" + payeeName + '\''
                + ", paymentAccount='" + paymentAccount + '\''
                + ", paymentNo='" + paymentNo + '\''
                + ", paymentDate='" + paymentDate + '\''
                + ", transObject='" + transObject + '\''
                + ", anxindai='" + anxindai + '\''
                + ", gpsSupplier='" + gpsSupplier + '\''
                + ", gpsInstallProvince='" + gpsInstallProvince + '\''
                + ", applyInstallProvince='" + applyInstallProvince + '\''
                + ", installTime='" + installTime + '\''
                + ", detailAddress='" + detailAddress + '\''
                + '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings and ints are written, and no file descriptors.
        return 0;
    }

    /**
     * Writes the fields in declaration order, ints with writeInt and strings with writeString,
     * which accepts null; the Parcel constructor must read them back in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(instanceId);
        dest.writeString(contractNo);
        dest.writeString(custId);
        dest.writeString(custName);
        dest.writeString(customerId);
        dest.writeString(customerName);
        // First int slot; it must line up with readInt for idType in the constructor.
        dest.writeInt(idType);
        dest.writeString(idNo);
        // Second int slot, matched by readInt for loanType.
        dest.writeInt(loanType);
        dest.writeString(loanTips);
        dest.writeString(labelType);
        dest.writeString(carTypeId);
        dest.writeString(carMake);
        dest.writeString(carMakeid);
        dest.writeString(carModel);
        dest.writeString(carModelid);
        dest.writeString(carTrim);
        dest.writeString(carTrimid);
        dest.writeString(fldMake);
        dest.writeString(fldMakeid);
        dest.writeString(fldModel);
        dest.writeString(fldTrim);
        dest.writeString(model);
        dest.writeString(modelid);
        dest.writeString(color);
        dest.writeString(vin);
        dest.writeString(carEngineNo);
        dest.writeString(usedCarSeller);
        // Third int slot, matched by readInt for cooperateModel; everything after it is a string.
        dest.writeInt(cooperateModel);
        dest.writeString(ticketId);
        dest.writeString(ticketName);
        dest.writeString(ticketCity);
        dest.writeString(kpfId);
        dest.writeString(kpfName);
        dest.writeString(openTicketDate);
        dest.writeString(tkname);
        dest.writeString(witnessId);
        dest.writeString(witnessName);
        dest.writeString(isElect);
        dest.writeString(accountName);
        dest.writeString(repaymentAccount);
        dest.writeString(repaymentBank);
        dest.writeString(bankOrgan);
        dest.writeString(shcAcctname);
        dest.writeString(shcAcctno);
        dest.writeString(shcBankname);
        dest.writeString(payeeName);
        dest.writeString(paymentAccount);
        dest.writeString(paymentNo);
        dest.writeString(paymentDate);
        dest.writeString(transObject);
        dest.writeString(anxindai);
        dest.writeString(gpsSupplier);
        dest.writeString(gpsInstallProvince);
        dest.writeString(applyInstallProvince);
        dest.writeString(installTime);
        dest.writeString(detailAddress);
    }
}
