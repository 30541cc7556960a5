/*
 * Keeps one locally stored loan application record and reads its fields back. saveRequisition
 * copies a Requisition into an ApplyInfo entity, storing the nested id card, application-back,
 * base-info and loan-info objects as JSON strings, and replaces whatever was stored before. Every
 * getter goes through getApplyInfo, which reads the first stored row. The getters fall back to
 * null, "" or 0 when nothing is stored. saveBaseInfo and updateMarriageCode change that same row
 * and save it again, so they do nothing until saveRequisition has stored a record.
 */
package com.welbera.mobile.cheryfs2.model.dao.helper;

import android.text.TextUtils;

import com.welbera.mobile.cheryfs2.common.click.JsonUtils;
import com.welbera.mobile.cheryfs2.core.CheryApplication;
import com.welbera.mobile.cheryfs2.model.dao.ApplyInfoDao;
import com.welbera.mobile.cheryfs2.model.dao.entity.ApplyInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.Requisition;

import java.util.List;

/**
 * 订单信息辅助类
 */

public class ApplyInfoHelper {
    /**
     * Looked up once from the application's DAO session when the class is first used, and shared
     * by every method here.
     */
    private static ApplyInfoDao applyInfoDao = CheryApplication.getInstance().getDaoSession().getApplyInfoDao();

    /**
     * <p>
     * 保存申请表信息
     * </p>
     *
     * @param requisition:申请表数据
     * @return void
     */
    public static void saveRequisition(Requisition requisition) {

        ApplyInfo applyInfo = new ApplyInfo();
        applyInfo.setRId(requisition.getRId());
        // Nested objects are stored as JSON text, and getIdCardInfo parses the id card back into
        // an IdCardInfo.
        applyInfo.setIdCard(JsonUtils.toJson(requisition.getIdCard()));
        // Step and status are turned into text by concatenation with an empty string, so they are
        // stored as strings even though getStatusText works on an int.
        applyInfo.setStep(""+requisition.getStep());
        applyInfo.setBankCard(requisition.getBankCard());
        applyInfo.setPhone(requisition.getPhone());
        applyInfo.setOperator(requisition.getOperator());
        applyInfo.setCreateTime(requisition.getCreateTime());
        applyInfo.setSubmitTime(requisition.getSubmitTime());
        applyInfo.setStatus(""+requisition.getStatus());
        applyInfo.setRejectReason(requisition.getRejectReason());
        applyInfo.setApplicationBack(JsonUtils.toJson(requisition.getApplicationBack()));
        applyInfo.setBaseInfo(JsonUtils.toJson(requisition.getBaseInfo()));
        applyInfo.setMarriageCode(requisition.getMarriageCode());
        applyInfo.setMarriageName(requisition.getMarriageName());
        applyInfo.setSpouseId(requisition.getSpouseId());
        applyInfo.setSpouseName(requisition.getSpouseName());
        applyInfo.setSpousePhone(requisition.getSpousePhone());
        applyInfo.setLoanInfo(JsonUtils.toJson(requisition.getLoanInfo()));
        applyInfo.setOperatorAccount(requisition.getOperatorAccount());
        applyInfo.setIsPcCredit(requisition.getIsPcCredit());
        applyInfo.setLoanType(requisition.getLoanType());

        // clearApplyInfo makes this same call; it runs before the new entity is passed to save(), and
        // that order should be kept.
        applyInfoDao.deleteAll();
        applyInfoDao.save(applyInfo);

    }

    /**
     * 清空申请表数据
     */
    public static void clearApplyInfo() {
        applyInfoDao.deleteAll();
    }

    /**
     * <p>
     * 获取当前客户的申请表信息
     * </p>
     *
     * @return com.welbera.mobile.cheryfs2.model.dao.entity.ApplyInfo
     */
    public static ApplyInfo getApplyInfo() {
        // Only the first row is used. Because saveRequisition clears the table before saving,
        // there should be at most one row. An empty table gives null.
        List<ApplyInfo> applyInfoList = applyInfoDao.loadAll();
        if (applyInfoList.size() > 0) {
            return applyInfoList.get(0);
        }
        return null;
    }

    /**
     * 获取身份证信息
     */
    public static IdCardInfo getIdCardInfo() {
        ApplyInfo applyInfo = getApplyInfo();
        if (applyInfo != null) {
            // Parses the JSON written by saveRequisition back into an IdCardInfo.
            return JsonUtils.fromJson(applyInfo.getIdCard(), IdCardInfo.class);
        }
        return null;
    }

    /**
     * 获取当前订单编号
     */
    public static String getRId() {
        ApplyInfo applyInfo = getApplyInfo();
        if (applyInfo != null) {
            return applyInfo.getRId();

        }
        // Returns an empty string rather than null when no record is stored.
        return "";
    }

    /**
     * 获取预留手机号
     */
    public static String getPhone() {
        ApplyInfo applyInfo = getApplyInfo();
        if (applyInfo != null) {
            return applyInfo.getPhone();
        }
        return "";
    }

    /**
     * 获取借款类型
     */
    public static int getLoanType() {
        ApplyInfo applyInfo = getApplyInfo();
        if (applyInfo != null) {
            return applyInfo.getLoanType();
        }
        // Returns 0 when no record is stored, which cannot be told apart from a stored loan type
        // of 0.
        return 0;
    }

    /**
     * <p>
     * 保存基本信息页面信息
     * </p>
     *
     * @return void
     */
    public static void saveBaseInfo(BaseInfo baseInfo) {
        //先从数据库中获取数据
        ApplyInfo applyInfo = getApplyInfo();
        // Skips the save when nothing is stored or baseInfo is null; it never creates a new
        // record.
        if (applyInfo == null || baseInfo == null) {
            return;
        }
        // Replaces the whole base-info JSON while the other columns keep their stored values.
        applyInfo.setBaseInfo(JsonUtils.toJson(baseInfo));
        applyInfoDao.save(applyInfo);
    }

    /**
     * 保存婚姻状态的编码
     *
     * @param marriageCode
     */
    public static void updateMarriageCode(String marriageCode) {
        ApplyInfo applyInfo = getApplyInfo();
        // An empty or null code is ignored, so this method cannot clear a stored marriage code.
        if (applyInfo == null || TextUtils.isEmpty(marriageCode)) {
            return;
        }
        applyInfo.setMarriageCode(marriageCode);
        applyInfoDao.save(applyInfo);
    }


    /**
     * 根据订单状态获取字符串
     *
     * @param status
     */
    public static String getStatusText(int status) {
        // Codes 0 to 7 map to display text (for example 4 gives "审批通过"); any other value returns
        // an empty string.
        String text = "";
        switch (status) {
            case 0:
                text = "未提交";
                break;
            case 1:
                text = "待处理";
                break;
            case 2:
                text = "待定";
                break;
            case 3:
                text = "预审通过";
                break;
            case 4:
                text = "审批通过";
                break;
            case 5:
                text = "预审拒绝";
                break;
            case 6:
                text = "审批拒绝";
                break;
            case 7:
                text = "退回";
                break;
        }
        return text;
    }
}
