package com.welbera.mobile.cheryfs2.view.adapter;

import java.io.File;
import java.util.List;

/**
 * Grid of a funding category's images: the same grid as ImageAdapter (uploaded images first, then
 * the newly picked files; a tap previews, the corner mark deletes).
 */
public class FundImageAdapter extends ImageAdapter {

    public FundImageAdapter(List<String> remotePaths, List<File> newFiles) {
        super(remotePaths, newFiles);
    }
}
