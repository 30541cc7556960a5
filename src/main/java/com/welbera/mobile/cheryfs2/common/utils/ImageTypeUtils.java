/*
 * Builds the list of image-material categories used for upload and answers lookups on it.
 * initTypeData returns a flat list, getImageTypeByNodeId finds one entry in it, and
 * calculateParentCount adds up counts across entries that share a parent id. The easy-loan group
 * appears both as one entry holding its own nested child list and, through those same child
 * objects, as flat entries in the main list. A count changed on a child is therefore seen by both
 * paths.
 */
package com.welbera.mobile.cheryfs2.common.utils;

import android.text.TextUtils;

import com.welbera.mobile.cheryfs2.model.http.pojo.ImageType;

import java.util.ArrayList;
import java.util.List;

public class ImageTypeUtils {
    /**
     * 优质简易贷资料id
     */
    public static final String easyNodeId = "P0011";

    /**
     * Order is four top-level entries, the easy-loan parent, its five children, the two extra
     * entries only when loadType is 2, and then "其他" last. For example, loadType 2 gives 13
     * entries and any other value gives 11.
     */
    public static List<ImageType> initTypeData(int loadType) {
        List<ImageType> typeList = new ArrayList<>();
        typeList.add(new ImageType(0, "P001_003", "收入类材料"));
        typeList.add(new ImageType(0, "P001_004", "驾驶类材料"));
        typeList.add(new ImageType(0, "P001_007", "共同申请人资料"));
        typeList.add(new ImageType(0, "P001_006", "担保人资料"));
        ImageType imageType = new ImageType(0, easyNodeId, "优质简易贷资料");
        // Each child is built with the parent's node id as its fourth argument, which ties the
        // child to the group.
        imageType.getTypeList().add(new ImageType(1, "P001_014", "简易贷社保缴金材料", imageType.getNodeId()));
        imageType.getTypeList().add(new ImageType(1, "P001_015", "简易贷毕业证材料", imageType.getNodeId()));
        imageType.getTypeList().add(new ImageType(1, "P001_016", "简易贷房产证材料", imageType.getNodeId()));
        imageType.getTypeList().add(new ImageType(1, "P001_017", "简易贷工作证材料", imageType.getNodeId()));
        imageType.getTypeList().add(new ImageType(1, "P001_018", "简易贷执业资格职称材料", imageType.getNodeId()));
        typeList.add(imageType);
        // The children are added to the flat list as well, so a search of typeList can find them
        // without walking the nested list.
        typeList.addAll(imageType.getTypeList());

        if (loadType == 2) {
            typeList.add(new ImageType(0, "P001_010", "二手车证书"));
            typeList.add(new ImageType(0, "P001_011", "二手车照片"));
        }
        typeList.add(new ImageType(0, "P001_013", "其他"));
        return typeList;
    }

    /**
     * Returns the first entry whose node id equals nodeId. Returns null for a null list, an empty
     * id or no match.
     */
    public static ImageType getImageTypeByNodeId(List<ImageType> typeList, String nodeId) {
        if (typeList == null || TextUtils.isEmpty(nodeId)) {
            return null;
        }
        ImageType imageType = null;
        for (ImageType type : typeList) {
            if (nodeId.equals(type.getNodeId())) {
                imageType = type;
                break;
            }
        }
        return imageType;
    }

    /**
     * Sums getCount over entries whose parent id equals parentId, so two children with counts 2
     * and 3 give 5. Returns 0 for a null list, an empty id or no match.
     */
    public static int calculateParentCount(List<ImageType> typeList, String parentId) {
        if (typeList == null || TextUtils.isEmpty(parentId)) {
            return 0;
        }
        int count = 0;
        for (ImageType type : typeList) {
            if (parentId.equals(type.getParentId())) {
                count += type.getCount();
            }
        }
        return count;
    }
}
