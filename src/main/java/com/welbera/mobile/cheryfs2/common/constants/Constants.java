package com.welbera.mobile.cheryfs2.common.constants;

/**
 * @des 基础常量
 */

public class Constants {

    //TODO 业务逻辑常量在SPConstants

    public static final int compressSize = 200;//kb

    public static final int delayMillis = 300;//延时操作 时间

    public static final int fingerFailDelayMillis = 500;//指纹判定失败 之后无权限检测问题操作 延迟

    public static final int LOGIN_MODE_FINGER = 0;//登陆模式，指纹

    public static final int LOGIN_MODE_FACE = 1;//登陆模式，人脸

    public static final int USER_TYPE_MAIN = 1;//主帐号

    public static final int USER_TYPE_SUB = 2;//子帐号


    public static final int imageLimit = 10;//每个节点image数量限制


    //跳转Activity 请求码
    public static final int PAGE_INTO_BANKCARD = 42; // 银行卡OCR请求码
    /**
     * Request codes must stay distinct. FaceUtils passes 42 and 100 as literals, so keep them in
     * step with these values.
     */
    public static final int PAGE_INTO_LIVENESS = 41; // 活体识别请求码
    public static final int PAGE_INTO_IDCARDSCAN = 100; // 身份证OCR请求码




    //合同打印
    public static final int STEP_APPROVAL_NOTICE =51; // 核准通知书
    public static final int STEP_INPUT_CONTRACT =52; // 输入合同号
    public static final int STEP_PRINT_CONTRACT =53; // 打印合同
    public static final int STEP_UPLOAD_CONTRACT =54; // 上传合同


}
