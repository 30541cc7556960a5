/*
 * Maps a requisition status code to its description by scanning RequisitionStatus in declaration
 * order.
 */
package com.welbera.mobile.cheryfs2.common.click;

import com.welbera.mobile.cheryfs2.model.http.constant.RequisitionStatus;

/**
 * 进件状态码 → 状态文字
 */
public class ApplyStatusText {

    /**
     * @param status 两位状态码，如 "04"
     * @return 对应的状态文字；未知的状态码原样返回
     */
    public static String getStatusText(String status) {
        for (RequisitionStatus requisitionStatus : RequisitionStatus.values()) {
            if (requisitionStatus.getCode().equals(status)) {
                return requisitionStatus.getDescription();
            }
        }
        // Reached when no constant's code equals the input; the code then comes back unchanged.
        return status;
    }
}
