/*
 * Wraps the list of uploaded funding images, which stays null when never set.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

import java.util.List;

/**
 * 已上传的请款影像
 */
public class UploadedImageInfo {
    private List<ImageType2> image;

    public List<ImageType2> getImage() {
        return image;
    }
}
