/*
 * Validates phone numbers, ID card numbers, passwords and Chinese text with whole-string regexes.
 * Most checks go through isMatch, which rejects null and empty input before calling
 * Pattern.matches. noZH and isZhColor do their own null checks instead, so they treat the empty
 * string differently.
 */
package com.welbera.mobile.cheryfs2.common.utilcode;

import java.util.regex.Pattern;

/**
 * 正则相关工具类
 */
public final class RegexUtils {

    /** 简单手机号：1 开头的 11 位数字 */
    private static final String REGEX_MOBILE_SIMPLE = "^[1]\\d{10}$";
    /** 固定电话：区号 3-4 位（0 开头），可带 - 或空格，号码 7-8 位 */
    private static final String REGEX_TEL = "^0\\d{2,3}[- ]?\\d{7,8}$";
    /** 15 位身份证号 */
    private static final String REGEX_ID_CARD15 = "^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$";
    /** 18 位身份证号 */
    private static final String REGEX_ID_CARD18 = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$";
    /** 至少 8 位，同时含数字和字母 */
    private static final String REGEX_PASSWORD_NUM_CHAR = "^(?=.*[0-9])(?=.*[A-Za-z]).{8,}$";
    /** 汉字 */
    private static final String REGEX_ZH = "^[\\u4e00-\\u9fa5]+$";
    /** 汉字或顿号（空串也算，删除时输入为空） */
    private static final String REGEX_ZH_COLON = "^[\\u4e00-\\u9fa5、]*$";
    /** 任一汉字 */
    private static final Pattern PATTERN_ANY_ZH = Pattern.compile("[\\u4e00-\\u9fa5]");

    private RegexUtils() {
    }

    /**
     * 12345678901 matches: a 1 followed by ten digits; a 12-digit string fails.
     */
    public static boolean isMobileSimple(String input) {
        return isMatch(REGEX_MOBILE_SIMPLE, input);
    }

    /**
     * 010-12345678 matches as 0, two more area digits, a dash and eight digits; 01012345678
     * matches too, since the separator is optional.
     */
    public static boolean isTel(String input) {
        return isMatch(REGEX_TEL, input);
    }

    public static boolean isIDCard15(String input) {
        return isMatch(REGEX_ID_CARD15, input);
    }

    public static boolean isIDCard18(String input) {
        return isMatch(REGEX_ID_CARD18, input);
    }

    /**
     * 密码：至少 8 位，且同时包含数字和字母
     */
    public static boolean is8PasswordNumAndChar(String input) {
        // abcd1234 passes; abcdefgh fails the digit lookahead and abc123 fails the length.
        return isMatch(REGEX_PASSWORD_NUM_CHAR, input);
    }

    /**
     * 不含汉字
     */
    public static boolean noZH(String input) {
        // Searches for a single Han character anywhere; the empty string returns true and null
        // returns false.
        return input != null && !PATTERN_ANY_ZH.matcher(input).find();
    }

    /**
     * 全部是汉字
     */
    public static boolean isZh(CharSequence input) {
        return isMatch(REGEX_ZH, input);
    }

    /**
     * 只有汉字或顿号
     */
    public static boolean isZhColor(CharSequence input) {
        // Unlike isZh, the empty string returns true here.
        return input != null && Pattern.matches(REGEX_ZH_COLON, input);
    }

    private static boolean isMatch(String regex, CharSequence input) {
        // Pattern.matches compiles the regex again on every call.
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
