/*
 * Key names for values kept in shared preferences. SET_ALIAS, for example, is written by
 * AliasOperatorHelper with the alias a successful JPush callback reports, and read back when a
 * retry resends it.
 */
package com.welbera.mobile.cheryfs2.common.constants;

/**
 * @des 用户配置信息 key
 */

public class SPConstants {

    public static final String LOGIN_NAME = "loginName";

    public static final String PUSH_ALIAS = "push_alias";

    public static final String LOGIN_MODE = "login_mode"; // 登录方式

    public static final String FINGER_IS_ENABLE = "finger_is_enable"; // 指纹是否可用

    public static final String FACE_IS_ENABLE = "face_is_enable"; // 人脸是否可用

    public static final String PUSH_MESSAGE = "push_message"; // 推送消息

    public static final String MESSAGE_COUNT = "message_count"; // 推送消息数量

    public static final String ACCOUNT_COUNT = "account_count"; // 逻辑删除数量 (imageType:1 主账户 ，2 经销商子账户)

    public static final String SET_ALIAS = "set_alias";

    public static final String LOGOUT = "logout"; //退出标识

}
