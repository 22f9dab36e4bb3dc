/*
 * Checks integer text with a regular expression, converts it to int with a zero fallback, and
 * prints floats as plain decimals; getNumber relies on isNumberString to screen input before
 * parsing.
 */
package com.ixtarex.basic;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字帮助类
 */
public class BasicNumberUtil
{

	/**
	 * 判断字符串是否为整数：数字，可带一个前导负号，长度不限
	 */
	public static boolean isNumberString(String val)
	{
		boolean result = false;
		if (val != null && val.matches("-?[0-9]+"))
		{
			result = true;
		}
		return result;
	}

	/**
	 * 字符串转成整数，不是整数或超出int范围时返回0
	 */
	public static int getNumber(String val)
	{
		int result = 0;
		try
		{
			if (isNumberString(val))
			{
				// The pattern has no length limit, so "2147483648" passes the check yet makes
				// parseInt throw, and the catch turns that into 0.
				result = Integer.parseInt(val);
			}
		} catch (Exception e)
		{
		}
		return result;
	}

	/**
	 * 浮点数转成普通小数字符串(不用科学计数法)，保留scale位小数，四舍五入
	 */
	public static String convertScienceNum(float num, int scale)
	{
		// Going through String.valueOf keeps the float's short decimal form, so 0.1f becomes 0.1
		// rather than its long binary expansion.
		BigDecimal result = new BigDecimal(String.valueOf(num));
		return result.setScale(scale, RoundingMode.HALF_UP).toPlainString();
	}
}
