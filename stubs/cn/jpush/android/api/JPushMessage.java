package cn.jpush.android.api;

/** Stand-in for JPush's alias result (JPush is not served for Android). */
public class JPushMessage {

    private final String alias;
    private final int errorCode;

    public JPushMessage(String alias, int errorCode) {
        this.alias = alias;
        this.errorCode = errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
