package cn.jiguang.share.wechat;

/** Stand-in for JShare's WeChat platform name (JShare is not served). */
public class Wechat {
    public static final String Name = "Wechat";
}
