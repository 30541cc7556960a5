/*
 * Static lookup tables that turn codes from server data into the Chinese labels shown in the app.
 * Each table is a public static field filled by its own static block when the class first loads,
 * so every entry exists before any caller can read it. Integer codes use SparseArray and
 * two-character string codes use HashMap. Looking up a code that is not listed returns null in
 * both kinds of table, so callers need their own fallback.
 */
package com.welbera.mobile.cheryfs2.model.repository;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

/**
 * 编码与显示名称对照表
 */
public class DictLookupTables {
    /**
     * The step codes are not contiguous: 2–5, then 9–11. Codes 4 and 11 share the same label, so a
     * label cannot be mapped back to a single code.
     */
    public static final SparseArray<String> flowStepNames = new SparseArray<>();
    static {
        flowStepNames.put(2, "开始打印放款合同");
        flowStepNames.put(3, "开始打印核准通知书");
        flowStepNames.put(4, "终止流程");
        flowStepNames.put(5, "开始修改贷款信息");
        flowStepNames.put(9, "开始上传合同资料附件");
        flowStepNames.put(10, "重新打印合同");
        flowStepNames.put(11, "终止流程");
    }

    /**
     * Both 9012 and 110001 map to the same label, so two different codes display identically. Any
     * other code returns null from get().
     */
    public static final SparseArray<String> idTypeNames = new SparseArray<>();
    static {
        idTypeNames.put(9012, "身份证");
        idTypeNames.put(110001, "身份证");
        idTypeNames.put(9014, "护照");
        idTypeNames.put(9015, "军官证");
        idTypeNames.put(9016, "士兵证");
        idTypeNames.put(9017, "港澳居民来往内地通行证");
        idTypeNames.put(9018, "台湾同胞来往内地通行证");
        idTypeNames.put(9020, "外国人居留证");
        idTypeNames.put(9021, "警官证");
        idTypeNames.put(9022, "其他证件");
    }

    public static final SparseArray<String> borrowerRoleNames = new SparseArray<>();
    static {
        borrowerRoleNames.put(1, "借款人");
        borrowerRoleNames.put(2, "共同借款人");
        borrowerRoleNames.put(3, "担保人1（自然人1）");
        borrowerRoleNames.put(4, "担保人2（自然人2）");
    }

    public static final SparseArray<String> cooperationModeNames = new SparseArray<>();
    static {
        cooperationModeNames.put(0, "当地合作");
        cooperationModeNames.put(1, "异地调车");
    }

    /**
     * The keys are zero-padded strings from "01" to "04", and HashMap matches them exactly. A
     * lookup with "1" or with a boxed Integer 1 finds nothing and returns null.
     */
    public static final Map<String, String> loanReleaseNames = new HashMap<>();
    static {
        loanReleaseNames.put("01", "抵押后放款");
        loanReleaseNames.put("02", "上牌后放款");
        loanReleaseNames.put("03", "开票后放款");
        loanReleaseNames.put("04", "审批后放款");
    }

    /**
     * Key 2 is absent, so get(2) returns null. Key 0 sits beside the concrete statuses as an extra
     * entry.
     */
    public static final SparseArray<String> overdueStatusNames = new SparseArray<>();
    static {
        overdueStatusNames.put(0, "全部");
        overdueStatusNames.put(1, "未超期");
        overdueStatusNames.put(3, "缴纳保证金");
        overdueStatusNames.put(4, "代偿");
    }

    public static final SparseArray<String> deliveryStatusNames = new SparseArray<>();
    static {
        deliveryStatusNames.put(0, "全部");
        deliveryStatusNames.put(1, "未寄出");
        deliveryStatusNames.put(2, "已寄出");
        deliveryStatusNames.put(3, "已确认");
        deliveryStatusNames.put(4, "资料不全");
    }

    /**
     * Key 0 holds a prompt label rather than a real usage, so a selector built from this table
     * starts on it.
     */
    public static final SparseArray<String> carUsageNames = new SparseArray<>();
    static {
        carUsageNames.put(0, "请选择");
        carUsageNames.put(1, "出租车");
        carUsageNames.put(2, "网约车");
        carUsageNames.put(3, "轻卡轻客微面微卡");
        carUsageNames.put(4, "其他");
    }

    public static final SparseArray<String> loanProductNames = new SparseArray<>();
    static {
        loanProductNames.put(1, "新车贷款");
        loanProductNames.put(2, "二手车贷款");
    }

    public static final SparseArray<String> yesNoNames = new SparseArray<>();
    static {
        yesNoNames.put(0, "否");
        yesNoNames.put(1, "是");
    }

    /**
     * Keys are zero-padded strings, like loanReleaseNames, so lookups must use the exact "01" or
     * "02" form.
     */
    public static final Map<String, String> financeProductNames = new HashMap<>();
    static {
        financeProductNames.put("01", "无");
        financeProductNames.put("02", "安心贷");
    }
}
