package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;

/** Stand-in for MultiImageSelector (not served): starts the picker screen; the chosen paths come back under "select_result". */
public class MultiImageSelector {

    public static final String EXTRA_RESULT = "select_result";

    private boolean showCamera = true;
    private int count = 9;
    private boolean multi = true;

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    public MultiImageSelector showCamera(boolean show) {
        showCamera = show;
        return this;
    }

    public MultiImageSelector count(int count) {
        this.count = count;
        return this;
    }

    public MultiImageSelector single() {
        multi = false;
        return this;
    }

    public MultiImageSelector multi() {
        multi = true;
        return this;
    }

    /**
     * Unlike the library, no select-mode extra is sent; single mode reaches the picker only as
     * maximum count 1.
     */
    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class)
                .putExtra("show_camera", showCamera)
                .putExtra("max_select_count", multi ? count : 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
