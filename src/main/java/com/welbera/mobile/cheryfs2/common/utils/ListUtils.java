package com.welbera.mobile.cheryfs2.common.utils;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * 字典表（code → 名称）转列表；顺序与 keyAt(i) 一致
 */
public class ListUtils {

    public static List<String> asList(SparseArray<String> dict) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < dict.size(); i++) {
            list.add(dict.valueAt(i));
        }
        return list;
    }
}
