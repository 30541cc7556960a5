package com.networkbench.agent.impl.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Static utility methods pertaining to String or CharSequence objects.
 * 
 */
/**
 * 对字符串的处理
 * 
 */
public final class StringUtils {
	private static final Pattern RANGE_PATTERN = Pattern.compile("(.*)\\{(\\d+),(\\d+)\\}(.*)");

	/**
	 * Returns true if {@code string} is empty (null or the empty string).
	 */
	public static boolean isEmpty(String string) {
		// Only null and "" count as empty; whitespace is not.
		return nullToEmpty(string).length() == 0;
	}

	/**
	 * 使用gaps 来分割需要 gcstr 需要分割的字符窜
	 *
	 * @return 如果为空 则返回null
	 */
	public static String[] split(String gcstr, String gaps) {
		// Null or empty input on either side returns null, never an empty array.
		if (TextUtils.isEmpty(gcstr) || TextUtils.isEmpty(gaps))
			return null;

		// gaps is a regular expression, so "." or "|" must be escaped to split literally.
		return gcstr.split(gaps);
	}

	/**
	 * 空字符串
	 */
	public static String nullToEmpty(String string) {
		return string == null ? "" : string;
	}
}
