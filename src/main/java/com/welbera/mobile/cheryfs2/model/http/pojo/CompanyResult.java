/*
 * Wraps a list of matching companies, each with a name and a number.
 */
package com.welbera.mobile.cheryfs2.model.http.pojo;

import java.util.ArrayList;

/**
 * 单位名称模糊查询结果
 */
public class CompanyResult {
    /**
     * No setter fills this list, so it is null until filled from outside these methods; callers
     * should check for null before iterating.
     */
    private ArrayList<CompanyInfo> result;

    public ArrayList<CompanyInfo> getResult() {
        return result;
    }

    public static class CompanyInfo {
        /**
         * 单位名称
         */
        private String name;
        /**
         * 单位编号
         */
        private String no;

        public String getName() {
            return name;
        }

        public String getNo() {
            return no;
        }
    }
}
