/*
 * Turns a code-to-name SparseArray into a plain list of names.
 */
package com.welbera.mobile.cheryfs2.common.click;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * 字典表（code → 名称）转列表；顺序与 keyAt(i) 一致
 */
public class DictUtils {

    public static List<String> toList(SparseArray<String> dict) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < dict.size(); i++) {
            // SparseArray keeps its keys sorted ascending, so codes put in as 3, 1, 2 yield the
            // names for 1, 2, 3. An empty dict gives an empty list.
            list.add(dict.valueAt(i));
        }
        return list;
    }

    public static List<String> toNameList(SparseArray<String> dict) {
        return toList(dict);
    }

    public static List<String> valuesOf(SparseArray<String> dict) {
        return toList(dict);
    }
}
