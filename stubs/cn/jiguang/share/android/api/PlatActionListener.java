package cn.jiguang.share.android.api;

/** Stand-in for JShare's result listener (JShare is not served); the app passes none. */
public interface PlatActionListener {
}
