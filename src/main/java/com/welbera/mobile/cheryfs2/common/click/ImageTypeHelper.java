/*
 * Builds a flat list of image categories and offers lookups over such a list: find by node id, sum
 * the counts of a parent's children, and remove categories by id. One parent node, P0011, groups
 * five children, which also appear in the flat list right after it.
 */
package com.welbera.mobile.cheryfs2.common.click;

import android.text.TextUtils;

import com.welbera.mobile.cheryfs2.model.http.pojo.ImageType;

import java.util.ArrayList;
import java.util.List;

public class ImageTypeHelper {
    /**
     * Gives eleven entries for any product type and thirteen when productType is 2; the P001_013
     * entry always comes last.
     */
    public static List<ImageType> getImageTypes(int productType) {
        List<ImageType> list = new ArrayList<>();
        list.add(new ImageType(0, "P001_003", "收入类材料"));
        list.add(new ImageType(0, "P001_004", "驾驶类材料"));
        list.add(new ImageType(0, "P001_007", "共同申请人资料"));
        list.add(new ImageType(0, "P001_006", "担保人资料"));
        // 优质简易贷
        ImageType simpleLoanChild = new ImageType(0, "P0011", "优质简易贷资料");
        // Each child stores the parent's node id, which countChildren matches against later.
        simpleLoanChild.getTypeList().add(new ImageType(1, "P001_014", "简易贷社保缴金材料", simpleLoanChild.getNodeId()));
        simpleLoanChild.getTypeList().add(new ImageType(1, "P001_015", "简易贷毕业证材料", simpleLoanChild.getNodeId()));
        simpleLoanChild.getTypeList().add(new ImageType(1, "P001_016", "简易贷房产证材料", simpleLoanChild.getNodeId()));
        simpleLoanChild.getTypeList().add(new ImageType(1, "P001_017", "简易贷工作证材料", simpleLoanChild.getNodeId()));
        simpleLoanChild.getTypeList().add(new ImageType(1, "P001_018", "简易贷执业资格职称材料", simpleLoanChild.getNodeId()));
        list.add(simpleLoanChild);
        // The children also go into the flat list, so each one can be reached both through the
        // parent's type list and directly.
        list.addAll(simpleLoanChild.getTypeList());
        if (productType == 2) {
            list.add(new ImageType(0, "P001_010", "二手车证书"));
            list.add(new ImageType(0, "P001_011", "二手车照片"));
        }
        list.add(new ImageType(0, "P001_013", "其他"));
        return list;
    }

    public static ImageType findImageType(List<ImageType> list, String nodeId) {
        if (list == null || TextUtils.isEmpty(nodeId)) return null;
        for (ImageType it : list) {
            if (nodeId.equals(it.getNodeId())) return it;
        }
        return null;
    }

    public static int countChildren(List<ImageType> list, String parentId) {
        int total = 0;
        if (list == null || TextUtils.isEmpty(parentId)) return total;
        for (ImageType it : list) {
            // Adds up each matching child's count rather than the number of children; for example,
            // children with counts 2, 0 and 1 give 3.
            if (parentId.equals(it.getParentId())) total += it.getCount();
        }
        return total;
    }

    /**
     * Changes the given list in place and returns it, removing at most the first entry for each
     * id. If P001_014 is among the ids, the P0011 parent is removed as well.
     */
    public static List<ImageType> removeTypes(List<ImageType> list, List<String> nodeIds) {
        Boolean hasChild = false;
        for (String nodeId : nodeIds) {
            if (!hasChild && nodeId.equals("P001_014")) hasChild = true;
            for (int i = 0; i < list.size(); i++) {
                if (nodeId.equals(list.get(i).getNodeId())) {
                    list.remove(i);
                    break;
                }
            }
        }
        for (ImageType it : list) {
            // Breaks right after the removal so that the for-each loop does not continue over the
            // changed list.
            if (it.getNodeId().equals("P0011") && hasChild) {
                list.remove(it);
                break;
            }
        }
        return list;
    }
}
