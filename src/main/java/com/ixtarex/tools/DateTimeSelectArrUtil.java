/*
 * Builds label arrays for date and time pickers: the year around now, plus fixed month, day, hour,
 * minute and second ranges, each number followed by its unit character.
 */
package com.ixtarex.tools;

import java.util.Date;

/**
 * 下面的数据是 年、月、日、时、分、秒所对应的可选值的字符串<br>
 * 如getYears()获取的数据就是：去年、今年、明年三个值
 * 
 *
 */
public class DateTimeSelectArrUtil {

	public static String[] getYears() {
		
		// Date.getYear counts from 1900, so adding 1900 gives the calendar year.
		int year = new Date().getYear() + 1900;
		String[] arr = new String[] { (year - 1)+"年", (year)+"年", (year + 1)+"年" }; 
		return arr;
	}

	public static String[] getMonths() {		
		return getOrderedArrByLen(12, 1,"月");
	}

	public static String[] getDays() {		
		return getOrderedArrByLen(31, 1,"日");
	}

	public static String[] getHours() {
		return getOrderedArrByLen(24, 0,"时");
	}

	public static String[] getMinutes() {
		return getOrderedArrByLen(60, 0,"分");
	}

	public static String[] getSeconds() {
		return getOrderedArrByLen(60, 0,"秒");
	}
	
	/**
	 * Produces len labels counting up from begin, so (12, 1) gives 1月 through 12月 and (24, 0)
	 * gives 0时 through 23时.
	 */
	private static String[] getOrderedArrByLen(int len, int begin,String extend){
		String[] arr = new String[len];
		for (int i = 0; i < len; i++) {
			arr[i] = (begin+i)+extend;
		}
		return arr;
		
	}

}
