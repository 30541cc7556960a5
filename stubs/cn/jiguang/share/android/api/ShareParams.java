package cn.jiguang.share.android.api;

/** Stand-in for JShare's share content (JShare is not served). */
public class ShareParams {

    private String title;
    private String text;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** The share sheet takes any kind: the type is not kept. */
    public void setShareType(int shareType) {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
