/*
 * Returns the first part of a string that matches a regular expression, or null for null input or
 * no match.
 */
package com.ixtarex.string;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则匹配的小工具
 */
public class PatternUtil {

	/**
	 * 返回str中第一个与regex匹配的部分，没有匹配时返回null
	 */
	public static String getFirstPattern(String str, String regex) {
		String result = null;
		if (str != null) {
			// find() takes the earliest match anywhere, so "a1b22" with "[0-9]+" gives "1" and the
			// whole string need not match.
			Matcher matcher = Pattern.compile(regex).matcher(str);
			if (matcher.find()) {
				result = matcher.group();
			}
		}
		return result;
	}
}
