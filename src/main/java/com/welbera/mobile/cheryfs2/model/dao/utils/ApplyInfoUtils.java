/*
 * Keeps at most one loan application record in the local database and reads fields from it.
 * saveRequisition flattens a Requisition into an ApplyInfo row, turning nested objects into JSON
 * and numbers into strings, and replaces whatever row was there. The getters load that row and
 * fall back to an empty string, 0 or null when none is stored. saveBaseInfo and saveMarryStatus
 * edit the stored row in place and do nothing if no row exists.
 */
package com.welbera.mobile.cheryfs2.model.dao.utils;

import android.text.TextUtils;

import com.welbera.mobile.cheryfs2.common.utils.JsonUtils;
import com.welbera.mobile.cheryfs2.core.CheryApplication;
import com.welbera.mobile.cheryfs2.model.dao.ApplyInfoDao;
import com.welbera.mobile.cheryfs2.model.dao.entity.ApplyInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.Requisition;

import java.util.List;

/**
 * 描    述：保存到本地的申请记录，只会保存一条
 */
public class ApplyInfoUtils {

    /**
     * Resolved in a static initializer, so CheryApplication must already have its DaoSession when
     * any method here is first used.
     */
    private static ApplyInfoDao applyDao = CheryApplication.getInstance().getDaoSession().getApplyInfoDao();

    /**
     * 保存申请记录
     */
    public static void saveRequisition(Requisition entity){
        ApplyInfo info = new ApplyInfo();
        info.setRId(entity.getRId());
        // Nested objects are stored as JSON text and turned back into objects by getIdCardInfo and
        // getBaseInfo through JsonUtils.
        info.setIdCard(JsonUtils.toJson(entity.getIdCard()));
        // String concatenation turns the step into text, e.g. step 3 is stored as "3"; status is
        // converted the same way below.
        info.setStep(""+entity.getStep());
        info.setBankCard(entity.getBankCard());
        info.setPhone(entity.getPhone());
        info.setOperator(entity.getOperator());
        info.setCreateTime(entity.getCreateTime());
        info.setSubmitTime(entity.getSubmitTime());
        info.setStatus(""+entity.getStatus());
        info.setRejectReason(entity.getRejectReason());
        info.setApplicationBack(JsonUtils.toJson(entity.getApplicationBack()));
        info.setBaseInfo(JsonUtils.toJson(entity.getBaseInfo()));
        info.setMarriageCode(entity.getMarriageCode());
        info.setMarriageName(entity.getMarriageName());
        info.setSpouseId(entity.getSpouseId());
        info.setSpouseName(entity.getSpouseName());
        info.setSpousePhone(entity.getSpousePhone());
        info.setLoanInfo(JsonUtils.toJson(entity.getLoanInfo()));
        info.setOperatorAccount(entity.getOperatorAccount());
        info.setIsPcCredit(entity.getIsPcCredit());
        info.setLoanType(entity.getLoanType());
        // Deleting all rows before saving keeps the table at a single record, which getApplyInfo
        // relies on by taking the first row.
        applyDao.deleteAll();
        applyDao.save(info);
    }

    /**
     * 清空申请记录
     */
    public static void clearApplyInfo(){
        applyDao.deleteAll();
    }

    /**
     * Returns the first loaded row, or null when the table is empty.
     */
    public static ApplyInfo getApplyInfo(){
        ApplyInfo entity = null;
        List<ApplyInfo> list = applyDao.loadAll();
        if (list.size() > 0){
            entity = list.get(0);
        }
        return entity;
    }

    /**
     * 获取身份证信息
     */
    public static IdCardInfo getIdCardInfo(){
        IdCardInfo cardInfo = null;
        ApplyInfo entity = getApplyInfo();
        if (entity != null){
            // Stays null when no record is stored; otherwise it is whatever JsonUtils builds from
            // the stored JSON.
            cardInfo = JsonUtils.toObject(entity.getIdCard(), IdCardInfo.class);
        }
        return cardInfo;
    }

    public static BaseInfo getBaseInfo(){

        BaseInfo baseInfo = null;
        ApplyInfo applyInfo = ApplyInfoUtils.getApplyInfo();
        if (applyInfo != null){
            baseInfo = JsonUtils.toObject(applyInfo.getBaseInfo(), BaseInfo.class);
        }
        return baseInfo;
    }

    /**
     * Returns "" when no record exists; TemplateHandler then sends that empty id in its requests.
     */
    public static String getApplyId(){
        String applyId = "";
        ApplyInfo entity = getApplyInfo();
        if (entity!= null){
            applyId =  entity.getRId();
        }
        return applyId;
    }

    public static String getPhoneNum(){
        String phoneNum = "";
        ApplyInfo entity = getApplyInfo();
        if (entity!= null){
            phoneNum =  entity.getPhone();
        }
        return phoneNum;
    }

    /**
     * 0 when no record is stored.
     */
    public static int getLoanType(){
        int loanType = 0;
        ApplyInfo entity = getApplyInfo();
        if (entity!= null){
            loanType =  entity.getLoanType();
        }
        return loanType;
    }


    public static void saveBaseInfo(BaseInfo info){
        ApplyInfo applyInfo = getApplyInfo();
        // Only updates an existing record; with no stored application or a null info, nothing is
        // written and no record is created.
        if (applyInfo != null && info != null){
            applyInfo.setBaseInfo(JsonUtils.toJson(info));
            applyDao.save(applyInfo);
        }
    }

    public static void saveMarryStatus(String marriageCode){
        ApplyInfo applyInfo = getApplyInfo();
        // A null or empty code is ignored, so a stored code cannot be cleared here; only the code
        // changes, and MarriageName keeps its saved value.
        if (applyInfo != null && !TextUtils.isEmpty(marriageCode)){
            applyInfo.setMarriageCode(marriageCode);
            applyDao.save(applyInfo);
        }
    }

    /**
     * 申请状态转换为申请文字
     * @param status 状态码
     * @return 状态字符串
     */
    public static String getStatusStr(int status){
        // Codes 0 through 7 each map to a fixed label; any other value, such as 8 or -1, matches
        // no case and returns "".
        String str = "";
        switch (status) {
            case 0:
                str = "未提交";
                break;
            case 1:
                str = "待处理";
                break;
            case 2:
                str = "待定";
                break;
            case 3:
                str = "预审通过";
                break;
            case 4:
                str = "审批通过";
                break;
            case 5:
                str = "预审拒绝";
                break;
            case 6:
                str = "审批拒绝";
                break;
            case 7:
                str = "退回";
                break;
        }
        return str;
    }

}
