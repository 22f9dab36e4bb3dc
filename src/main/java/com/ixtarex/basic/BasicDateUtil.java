package com.ixtarex.basic;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Static helpers built on SimpleDateFormat and Calendar in the default time zone and locale. Each
 * call builds its own formatter because SimpleDateFormat is not thread-safe. Most methods swallow
 * failures and return null, "", 0, 1, -1 or false in place of an exception.
 */
public class BasicDateUtil
{

	static final boolean enabled = true;
	public final static String LOCALTIMEFORMAT="yyyy-MM-dd HH:mm:ss";
	public BasicDateUtil()
	{

	}
	public void fd()
	{
		// Prints the day count from 1990-02-21 to 1990-11-21.
		System.out.println(BasicDateUtil.getDayInterval("19900221", "19901121"));
	}


	public static Date dateAdd(String timeType, String strDate, int interval)
	{
        Date date = null;
        // Parsing uses LOCALTIMEFORMAT, so a date-only string fails here and the method returns
        // null.
        Date oldDate = BasicDateUtil.getDateTimeFromString(strDate,LOCALTIMEFORMAT);
        if(oldDate!=null)
        {
        	Calendar calendar = Calendar.getInstance();
        	calendar.setTime(oldDate);
	        // Unit names are matched case-insensitively. An unknown unit or an unparseable date
	        // leaves the result null.
	        if("year".equalsIgnoreCase(timeType))
	        {
	        	calendar.add(Calendar.YEAR, interval);
	        	date = calendar.getTime();
			}
	        else if("month".equalsIgnoreCase(timeType))
	        {
	        	// Calendar.add clamps the day of month, so January 31 plus one month is the last
	        	// day of February.
	        	calendar.add(Calendar.MONTH, interval);
	        	date = calendar.getTime();
	        }
	        else if("week".equalsIgnoreCase(timeType))
	        {
	        	// Adding to WEEK_OF_MONTH moves by whole seven-day weeks and crosses month ends
	        	// like any other field.
	        	calendar.add(Calendar.WEEK_OF_MONTH, interval);
	        	date = calendar.getTime();
	        }
	        else if("day".equalsIgnoreCase(timeType))
	        {
	        	calendar.add(Calendar.DAY_OF_YEAR, interval);
	        	date = calendar.getTime();
	        }
	        else if("hour".equalsIgnoreCase(timeType))
	        {
	        	calendar.add(Calendar.HOUR, interval);
	        	date = calendar.getTime();
	        }
	        else if("minute".equalsIgnoreCase(timeType))
	        {
	        	calendar.add(Calendar.MINUTE, interval);
	        	date = calendar.getTime();
	        }
	        else if("second".equalsIgnoreCase(timeType))
	        {
	        	calendar.add(Calendar.SECOND, interval);
	        	date = calendar.getTime();
	        }
        }
		return date;
	}

	/**
	 * <p>
	 * <b>dateDiff</b>
	 * </p>
	 * <p>
	 * difference strDate1 - strDate2 in the unit given by timeType
	 * </p>
	 *
	 * @param timeType
	 *            String: year, quarter, month, week, day, hour, minute, second; otherwise milliseconds
	 * @param strDate1
	 *            String: "1970-12-21 12:12:12"
	 * @param strDate2
	 *            String: "1970-12-21 12:12:12"
	 * @return long: difference, -1 if a date cannot be parsed
	 */
	public static long dateDiff(String timeType, String strDate1, String strDate2)
	{
		// 定义格式，不显示毫秒
		Date date1 = null;
	    Date date2 = null;
	    SimpleDateFormat sdfTemp = new SimpleDateFormat(LOCALTIMEFORMAT);

	    try
	    {
	        // Parsing is lenient and ignores trailing text, so "1970-13-01 00:00:00" is read as
	        // January 1971 instead of failing.
	        date1 = sdfTemp.parse(strDate1);
	        date2 = sdfTemp.parse(strDate2);

	    }
	    catch (Exception e)
	    {
	    	// A parse failure returns -1, which is also a genuine one-unit difference, so callers
	    	// cannot tell the two apart. timeType is dereferenced below and must not be null.
	    	return -1;
	    }
        // The year branch compares calendar years only. 2020-01-01 against 2019-12-31 gives 1.
        if(timeType.equalsIgnoreCase("year"))
        {
        	Calendar calendar = Calendar.getInstance();
        	calendar.setTime(date1);

        	int year1 = calendar.get(Calendar.YEAR);
        	calendar.setTime(date2);
        	int year2 = calendar.get(Calendar.YEAR);
        	return (year1-year2);
		}
        else if(timeType.equalsIgnoreCase("quarter"))
        {
        	Calendar calendar = Calendar.getInstance();
        	calendar.setTime(date1);
	        	// Counts quarters as year*4 + month/3, with MONTH zero-based. 2020-05 against
	        	// 2019-12 gives (8080+1) - (8076+3) = 2, so it counts quarter boundaries crossed,
	        	// not elapsed time.
	        	int year1 = calendar.get(Calendar.YEAR)*4;
	        	calendar.setTime(date2);
	        	year1 = year1-calendar.get(Calendar.YEAR)*4;

	        	calendar.setTime(date1);
	        	year1 = year1+calendar.get(Calendar.MONTH)/3;
	        	calendar.setTime(date2);
	        	year1 = year1-calendar.get(Calendar.MONTH)/3;
	        	return year1;
        }
        else if(timeType.equalsIgnoreCase("month"))
        {
        	Calendar calendar = Calendar.getInstance();
        	calendar.setTime(date1);
	        	// Counts calendar-month boundaries crossed. 2020-01-01 against 2019-12-31 gives 1
	        	// even though only a day elapsed.
	        	int year1 = calendar.get(Calendar.YEAR)*12;
	        	calendar.setTime(date2);
	        	year1 = year1-calendar.get(Calendar.YEAR)*12;

	        	calendar.setTime(date1);
	        	year1 = year1+calendar.get(Calendar.MONTH);
	        	calendar.setTime(date2);
	        	year1 = year1-calendar.get(Calendar.MONTH);
	        	return year1;

        }
        else if(timeType.equalsIgnoreCase("week"))
        {
        	Calendar calendar = Calendar.getInstance();
        	calendar.setTime(date1);
	        	// Treats every year as exactly 52 weeks and adds WEEK_OF_YEAR under the default
	        	// locale's week rules. Differences that span a new year follow that arithmetic,
	        	// not the number of elapsed seven-day periods.
	        	int year1 = calendar.get(Calendar.YEAR)*52;
	        	calendar.setTime(date2);
	        	year1 = year1-calendar.get(Calendar.YEAR)*52;

	        	calendar.setTime(date1);
	        	year1 = year1+calendar.get(Calendar.WEEK_OF_YEAR);
	        	calendar.setTime(date2);
	        	year1 = year1-calendar.get(Calendar.WEEK_OF_YEAR);
	        	return year1;
        }
        else if(timeType.equalsIgnoreCase("day"))
        {
        	// Wall-clock milliseconds (each date with its zone offset, so a daylight-saving change
        	// costs no day) are divided with truncation toward zero: 36 hours is 1 day, -36 is -1.
        	TimeZone zone = TimeZone.getDefault();
        	long temp = (date1.getTime() + zone.getOffset(date1.getTime()))
        			- (date2.getTime() + zone.getOffset(date2.getTime()));
        	return temp/1000/60/60/24;
        }
        else if(timeType.equalsIgnoreCase("hour"))
        {
        	long temp = date1.getTime() - date2.getTime();
        	return temp/1000/60/60;
        }
        else if(timeType.equalsIgnoreCase("minute"))
        {
        	long temp = date1.getTime() - date2.getTime();
        	return temp/1000/60;
        }

        else if(timeType.equalsIgnoreCase("second"))
        {
        	long temp = date1.getTime() - date2.getTime();
        	return temp/1000;
        }
		else
		{
			long temp = date1.getTime() - date2.getTime();
			return temp;
		}
	}

	/**
	 * <p>
	 * <b>getDayInterval</b>
	 * </p>
	 * <p>
	 * 日期间隔
	 * </p>
	 *
	 * @param strDate1
	 *            String: "19701221", invalid means today
	 * @param strDate2
	 *            String: "19701221", invalid means today
	 * @return int: 间隔天数
	 */
	public static int getDayInterval(String strDate1, String strDate2)
	{


		// A null or malformed date, or a rolled-over one such as "19700230", is silently replaced
		// by today, so a bad argument gives a day count against the current date instead of an
		// error.
		if(!BasicDateUtil.isDateString(strDate1))
		{
			strDate1 = BasicDateUtil.getCurrentDateString();
		}
		if(!BasicDateUtil.isDateString(strDate2))
		{
			strDate2 = BasicDateUtil.getCurrentDateString();
		}

		Date date1 = BasicDateUtil.getDateTimeFromString(strDate1);
	    Date date2 = BasicDateUtil.getDateTimeFromString(strDate2);
	    // Subtracts in the opposite order to dateDiff, so the result is positive when strDate2 is
	    // later. The 86400000 ms day divisor is rounded, so a daylight-saving hour between the two
	    // midnights costs no day; 1990-02-21 to 1990-11-21 are 273 calendar days apart.
	    int temp = (int)Math.round((date2.getTime() - date1.getTime()) / 86400000.0);
	    return temp;

	}

	/**
	 * <p>
	 * <b>getHourInterval</b>
	 * </p>
	 * <p>
	 * 日期间隔 单位小时
	 * </p>
	 *
	 * @param strOneDate
	 *            String: "1970-12-21 12:12:12"
	 * @param strTwoDate
	 *            String: "1970-12-21 12:12:12"
	 * @return hours 间隔小时数
	 */
	public static long getHourInterval(String strOneDate, String strTwoDate){
		long hours    = 0L;
		long diffTime = 0L;
		try {
			SimpleDateFormat  sdf = new java.text.SimpleDateFormat(LOCALTIMEFORMAT);
	        java.util.Date dateOne = sdf.parse(strOneDate);
	        java.util.Date dateTwo = sdf.parse(strTwoDate);
	        // The result is the absolute difference, and a parse failure also returns 0, the same
	        // as two equal times.
	        if(dateOne.getTime()>dateTwo.getTime()){
	        	diffTime = dateOne.getTime()-dateTwo.getTime();
	        }else{
	        	diffTime = dateTwo.getTime()-dateOne.getTime();
	        }
	        hours = diffTime/(3600*1000);
		} catch (Exception e) {
        }
        return hours;
	}

	/**
	 * <p>
	 * <b>getMinuteInterval</b>
	 * </p>
	 * <p>
	 * 日期间隔 单位分钟
	 * </p>
	 *
	 * @param strOneDate
	 *            String: "1970-12-21 12:12:12"
	 * @param strTwoDate
	 *            String: "1970-12-21 12:12:12"
	 * @return minute 间隔分钟数
	 */
	public static long getMinuteInterval(String strOneDate, String strTwoDate){
		long minute   = 0L;
		long diffTime = 0L;
		try {
			SimpleDateFormat  sdf = new java.text.SimpleDateFormat(LOCALTIMEFORMAT);
	        java.util.Date dateOne = sdf.parse(strOneDate);
	        java.util.Date dateTwo = sdf.parse(strTwoDate);
	        // Absolute difference in whole minutes. A parse failure prints both inputs and returns
	        // 0.
	        if(dateOne.getTime()>dateTwo.getTime()){
	        	diffTime = dateOne.getTime()-dateTwo.getTime();
	        }else{
	        	diffTime = dateTwo.getTime()-dateOne.getTime();
	        }
	        minute = diffTime/(60*1000);
		} catch (Exception e) {
			System.out.println("strOneDate:"+strOneDate);
			System.out.println("strTwoDate:"+strTwoDate);
			System.out.println("getDataHourInterval err.");
        }
        return minute;
	}



	/**
	 * <p>
	 * <b>dateBeforeDate</b>
	 * </p>
	 * <p>
	 * strOneDate 是否小于 strTwoDate
	 * </p>
	 *
	 * @param strOneDate
	 *            String: date in dateFormat
	 * @param strTwoDate
	 *            String: date in dateFormat
	 * @param dateFormat
	 *            String: SimpleDateFormat pattern
	 * @return result 是否小于
	 */
	public static boolean dateBeforeDate(String strOneDate, String strTwoDate, String dateFormat){
		boolean result = false;
		try {
			// Returns false without parsing when BasicStringUtil.isNotNullString rejects the three
			// arguments.
			if((!BasicStringUtil.isNotNullString(strOneDate, strTwoDate, dateFormat))){
				return false;
			}
			SimpleDateFormat  sdf = new java.text.SimpleDateFormat(dateFormat);
	        java.util.Date dateOne = sdf.parse(strOneDate);
	        java.util.Date dateTwo = sdf.parse(strTwoDate);
	        // Equal dates give false here and in dateAfterDate, so neither method distinguishes
	        // equality.
	        result = dateOne.before(dateTwo);
		} catch (Exception e) {
			System.out.println("strOneDate:"+strOneDate);
			System.out.println("strTwoDate:"+strTwoDate);
			System.out.println("dateBeforeDate err.");
        }
        return result;
	}


	/**
	 * <p>
	 * <b>dateAfterDate</b>
	 * </p>
	 * <p>
	 * strOneDate 是否大于 strTwoDate
	 * </p>
	 *
	 * @param strOneDate
	 *            String: date in dateFormat
	 * @param strTwoDate
	 *            String: date in dateFormat
	 * @param dateFormat
	 *            String: SimpleDateFormat pattern
	 * @return result  是否大于
	 */
	public static boolean dateAfterDate(String strOneDate, String strTwoDate, String dateFormat){
		boolean result = false;
		try {
			if((!BasicStringUtil.isNotNullString(strOneDate, strTwoDate, dateFormat))){
				return false;
			}
			SimpleDateFormat  sdf = new java.text.SimpleDateFormat(dateFormat);
	        java.util.Date dateOne = sdf.parse(strOneDate);
	        java.util.Date dateTwo = sdf.parse(strTwoDate);
	        result = dateOne.after(dateTwo);
		} catch (Exception e) {
			System.out.println("strOneDate:"+strOneDate);
			System.out.println("strTwoDate:"+strTwoDate);
			System.out.println("dateAfterDate err.");
        }
        return result;
	}


	/**
	 * <p>
	 * <b>getCurrentDateFormatString</b>
	 * </p>
	 * <p>
	 * get the current date formatted with dateFormat
	 * </p>
	 *
	 * @return String: formatted current date
	 */
	public static String getCurrentDateFormatString(String dateFormat)
	{
		// Starts as the pattern itself. A null pattern returns null, and a pattern
		// SimpleDateFormat rejects returns the pattern text unchanged instead of a date.
		String result = dateFormat;
		try
		{
			if(dateFormat!=null)
			{
				SimpleDateFormat df = new SimpleDateFormat(dateFormat);
				result = df.format(new Date());
			}
		}
		catch (Exception ex)
		{
		}
		return result;
	}

	/**
	 * <p>
	 * <b>getCurrentGBDateString</b>
	 * </p>
	 * <p>
	 * get the current date as GB date string
	 * </p>
	 *
	 * @return String: date string "1970年12月21日"
	 */
	public static String getCurrentGBDateString()
	{
		String result = null;
		try
		{
			SimpleDateFormat df = new SimpleDateFormat(
					"yyyy年MM月dd日");
			result = df.format(new Date());
		}
		catch (Exception ex)
		{
		}
		return result;
	}

	/**
	 * <p>
	 * <b>getCurrentTimeString</b>
	 * </p>
	 * <p>
	 * get the time string current
	 * </p>
	 *
	 * @return String: time string "13:12:23"
	 */
	public static String getCurrentTimeString()
	{
		String result = null;
		try
		{
			SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
			result = df.format(new Date());
		}
		catch (Exception ex)
		{
		}
		return result;
	}

	/**
	 * <p>
	 * <b>getCurrentDateTime</b>
	 * </p>
	 * <p>
	 * get the Time as ms
	 * </p>
	 *
	 * @return long: time 毫秒
	 */
	public static long getCurrentDateTime()
	{
		Date currentTime = new Date();
		return currentTime.getTime();
	}


	/**
	 * <p>
	 * <b>getIntervalSecondTime</b>
	 * </p>
	 * <p>
	 * get the Time from oldtime to current with Unit Second
	 * </p>
	 *
	 * @return long: time Unit:second
	 */
	public static long getIntervalSecondTime(Date oldDate)
	{
		long intervalTime = 0L;
		Date currentTime = new Date();
		// oldDate must not be null. A future oldDate gives a negative count, truncated toward
		// zero.
		intervalTime = currentTime.getTime() - oldDate.getTime();
		return intervalTime/1000L;
	}




	/**
	 * <p>
	 * <b>getCurrentDateTimeString</b>
	 * </p>
	 * <p>
	 * get the time string current
	 * </p>
	 *
	 * @return String: time string "1970-12-21 12:12:12"
	 */
	public static String getCurrentDateTimeString()
	{
		String result = null;

		try
		{
			SimpleDateFormat df = new SimpleDateFormat(LOCALTIMEFORMAT);
			result = df.format(new Date());
		}
		catch (Exception ex)
		{
		}
		return result;
	}

	/**
	 * <p>
	 * <b>isYearString</b>
	 * </p>
	 * <p>
	 * judge the yearstring
	 * </p>
	 *
	 * @param yearString
	 *            year string
	 * @return boolean: true or false
	 */
	public static boolean isYearString(String yearString)
	{
		boolean result = false;
		// The year must be four digits strictly between 1900 and 2100, so 1901 through 2099.
		if(yearString!=null&&yearString.length()==4&&BasicNumberUtil.isNumberString(yearString)
				&&BasicNumberUtil.getNumber(yearString)>1900
				&&BasicNumberUtil.getNumber(yearString)<2100)
		{
			result = true;
		}
		return result;
	}

	public static boolean isMonthString(String monthString)
	{
		boolean result = false;
		// Requires exactly two digits, so "1" is rejected and "01" accepted.
		if(monthString!=null&&monthString.length()==2&&BasicNumberUtil.isNumberString(monthString)
				&&BasicNumberUtil.getNumber(monthString)>=1
				&&BasicNumberUtil.getNumber(monthString)<=12)
		{
			result = true;
		}
		return result;
	}

	public static boolean isDayString(String dayString)
	{
		boolean result = false;
		// Checks the range 01-31 only, without regard to month or year.
		if(dayString!=null&&dayString.length()==2&&BasicNumberUtil.isNumberString(dayString)
				&&BasicNumberUtil.getNumber(dayString)>=1
				&&BasicNumberUtil.getNumber(dayString)<=31)
		{
			result = true;
		}
		return result;
	}

	/**
	 * <p>
	 * <b>isDateFormatTimeString</b>
	 * </p>
	 * <p>
	 * judge whether strDate matches dateFormat exactly
	 * </p>
	 *
	 * @param strDate
	 *            date string
	 * @param dateFormat
	 *            SimpleDateFormat pattern
	 * @return boolean: true or false
	 */
	public static boolean isDateFormatTimeString(String strDate, String dateFormat)
	{
		boolean result = false;
		Date oldDate = null;
		String checkDate = null;
		try
		{
			if (BasicStringUtil.isNotNullString(strDate))
			{
				SimpleDateFormat df = new SimpleDateFormat(dateFormat);
				oldDate = df.parse(strDate);
				checkDate = df.format(oldDate);
				// Same round-trip rule as isDateString, for an arbitrary pattern. A null pattern
				// throws and returns false.
				if(checkDate.compareTo(strDate)==0)
				{
					result = true;
				}
				else
				{
					result = false;
				}
			}
		}
		catch (Exception ex)
		{
			return result;
		}
		return result;
	}

	/**
	 * <p>
	 * <b>isDateLocalTimeString</b>
	 * </p>
	 * <p>
	 * judge the datestring
	 * </p>
	 *
	 * @param strDate
	 *            "1970-12-21 12:12:12"
	 * @return boolean: true or false
	 */
	public static boolean isDateLocalTimeString(String strDate)
	{
		boolean result = false;
		Date oldDate = null;
		String checkDate = null;
		try
		{
			if (BasicStringUtil.isNotNullString(strDate))
			{
				// Round trip against LOCALTIMEFORMAT. Single-digit fields such as "1970-1-2 ..."
				// fail because formatting pads them.
				SimpleDateFormat df = new SimpleDateFormat(LOCALTIMEFORMAT);
				oldDate = df.parse(strDate);
				checkDate = df.format(oldDate);
				if(checkDate.compareTo(strDate)==0)
				{
					result = true;
				}
				else
				{
					result = false;
				}
			}
		}
		catch (Exception ex)
		{
			return result;
		}
		return result;
	}

	/**
	 * <p>
	 * <b>isDateString</b>
	 * </p>
	 * <p>
	 * judge the datestring
	 * </p>
	 *
	 * @param dateString
	 *            date string "19701221"
	 * @return boolean: true or false
	 */
	public static boolean isDateString(String dateString)
	{
		boolean result = false;
		Date oldDate = null;
		String checkDate = null;
		try
		{
			if (BasicStringUtil.isNotNullString(dateString))
			{
				SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
				// The round trip below rejects anything the lenient parser silently adjusts.
				// "19700230" parses as 1970-03-02, formats back as "19700302" and fails; trailing
				// text fails the same way.
				oldDate = df.parse(dateString);
				checkDate = df.format(oldDate);
				if(checkDate.compareTo(dateString)==0)
				{
					result = true;
				}
				else
				{
					result = false;
				}
			}
		}
		catch (Exception ex)
		{
			return result;
		}
		return result;
	}

	/**
	 * <p>
	 * <b>getWeekDayFromDateString</b>
	 * </p>
	 * <p>
	 * judge the weekUnit
	 * </p>
	 *
	 * @param dateString
	 *            String: date string "19701221" if=null return 1
	 * @return int: day of week, Monday 1 ... Sunday 7
	 */
	public static int getWeekDayFromDateString(String dateString)
	{
		// Returned as is for null, empty or unparseable input, so bad input reads as Monday.
		int weekUnit = 1;
		Date oldDate = null;
		try
		{
			{
				if (!BasicStringUtil.isNullString(dateString))
				{
					SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
					oldDate = df.parse(dateString);
					Calendar calendar = Calendar.getInstance();
					calendar.setTime(oldDate);
					weekUnit = calendar.get(Calendar.DAY_OF_WEEK);// 日的dayOfWeek从星期天算起，周一到周日返回值为2,3...6,7,1
					weekUnit = weekUnit - 1;
					// Sunday comes out of the subtraction as 0 and is moved to 7, giving Monday 1
					// through Sunday 7.
					if (weekUnit <= 0)
					{
						weekUnit = 7;
					}
				}
			}
		}
		catch (Exception ex)
		{
		}
		return weekUnit;
	}

	/**
	 * <p>
	 * <b>getWeekYearFromDateString</b>
	 * </p>
	 * <p>
	 * judge the weekUnit
	 * </p>
	 *
	 * @param dateString
	 *            String: date string "19701221" if=null return 1
	 * @return int: weekNo of Year
	 */
	public static int getWeekYearFromDateString(String dateString)
	{
		int weekUnit = 1;
		Date oldDate = null;
		try
		{
			{
				if (!BasicStringUtil.isNullString(dateString))
				{
					SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
					oldDate = df.parse(dateString);
					Calendar calendar = Calendar.getInstance();
					// Weeks start on Monday. The minimal days in the first week still come from
					// the default locale, so week numbers around New Year depend on it.
					calendar.setFirstDayOfWeek(Calendar.MONDAY);
					calendar.setTime(oldDate);
					weekUnit = calendar.get(Calendar.WEEK_OF_YEAR);
				}
			}
		}
		catch (Exception ex)
		{
		}
		return weekUnit;
	}

	/**
	 * <p>
	 * <b>getWeekMonthFromDateString</b>
	 * </p>
	 * <p>
	 * judge the weekUnit
	 * </p>
	 *
	 * @param dateString
	 *            String: date string "19701221" if=null return 1
	 * @return int: weekNo of Month
	 */
	public static int getWeekMonthFromDateString(String dateString)
	{
		int weekUnit = 1;
		Date oldDate = null;
		try
		{
			{
				if (!BasicStringUtil.isNullString(dateString))
				{
					SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
					oldDate = df.parse(dateString);
					Calendar calendar = Calendar.getInstance();
					// With Monday as first day of week, the first partial week of the month is
					// week 1 when it meets the locale's minimal-days rule; otherwise it may be
					// week 0.
					calendar.setFirstDayOfWeek(Calendar.MONDAY);
					calendar.setTime(oldDate);
					weekUnit = calendar.get(Calendar.WEEK_OF_MONTH);
				}
			}
		}
		catch (Exception ex)
		{
		}
		return weekUnit;
	}

	/**
	 * <p>
	 * <b>getDateTimeFromString</b>
	 * </p>
	 * <p>
	 * parse the date string with dateFormat
	 * </p>
	 *
	 * @param dateString
	 *            String: date string in dateFormat
	 * @param dateFormat
	 *            String: SimpleDateFormat pattern
	 * @return Date: parsed date, null on failure
	 */
	public static Date getDateTimeFromString(String dateString, String dateFormat)
	{
		Date oldDate = null;
		try
		{
			{
				// Null or empty input is skipped and returns null, like a parse failure.
				if (!BasicStringUtil.isNullString(dateString))
				{
					SimpleDateFormat df = new SimpleDateFormat(dateFormat);
					oldDate = df.parse(dateString);
				}
			}
		}
		catch (Exception ex)
		{
		}
		return oldDate;

	}

	/**
	 * <p>
	 * <b>getDateTimeFromString</b>
	 * </p>
	 * <p>
	 * parse the date string
	 * </p>
	 *
	 * @param dateString
	 *            String: date string "19701221"
	 * @return Date: parsed date, null on failure
	 */
	public static Date getDateTimeFromString(String dateString)
	{
		Date oldDate = null;
		try
		{
			{
				if (!BasicStringUtil.isNullString(dateString))
				{
					// Lenient parsing accepts rolled-over dates here. Use isDateString first when
					// the input must be exact.
					SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
					oldDate = df.parse(dateString);
				}
			}
		}
		catch (Exception ex)
		{
		}
		return oldDate;

	}

	/**
	 * <p>
	 * <b>getSqlTimestampFromString</b>
	 * </p>
	 * <p>
	 * get the timestamp
	 * </p>
	 *
	 * @param dateString
	 *            String: date string "19701221"
	 * @return Timestamp: timestamp, null on failure
	 */
	public static Timestamp getSqlTimestampFromString(String dateString)
	{
		Timestamp timestamp = null;
		Date oldDate = null;
		if (dateString == null || dateString.length() < 1)
		{
			return timestamp;
		}
		try
		{
			SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
			oldDate = df.parse(dateString);
			// The timestamp is local midnight of the parsed day.
			timestamp = new Timestamp(oldDate.getTime());
		}
		catch (Exception ex)
		{
		}
		return timestamp;
	}

	/**
	 * <p>
	 * <b>getDateTimeString</b>
	 * </p>
	 * <p>
	 * get the datetime string
	 * </p>
	 *
	 * @param date
	 *            Date : time
	 * @return timeString: time string "1970-12-21 12:12:12"
	 */
	public static String getDateTimeString(Date date)
	{
		String result = null;

		try
		{
			SimpleDateFormat df = new SimpleDateFormat(LOCALTIMEFORMAT);
			// A null date makes format throw, so the result stays null.
			result = df.format(date);
		}
		catch (Exception ex)
		{
		}

		return result;
	}

	/**
	 * <p>
	 * <b>getDateFromLongTime</b>
	 * </p>
	 * <p>
	 * get the date from  long time
	 * </p>
	 *
	 * @param time
	 *            long time ms
	 * @return String Data 1970-12-21
	 */
	public static String getDateFromLongTime(long time)
	{
		String result = null;

		Date date = new Date(time);
		try
		{
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			result = df.format(date);
		}
		catch (Exception ex)
		{
		}

		return result;
	}

	/**
	 * <p>
	 * <b>getTimeFromLongTime</b>
	 * </p>
	 * <p>
	 * get the time from  long time
	 * </p>
	 *
	 * @param time
	 *            long time ms
	 * @return String Time 12:12:12
	 */
	public static String getTimeFromLongTime(long time)
	{
		String result = null;

		Date date = new Date(time);
		try
		{
			SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
			result = df.format(date);
		}
		catch (Exception ex)
		{
		}

		return result;
	}
	/**
	 * <p>
	 * <b>getDateTimeFromLongTime</b>
	 * </p>
	 * <p>
	 * get the datetime string
	 * </p>
	 *
	 * @param time
	 *            long time
	 *
	 * @return timeString: time string "1970-12-21 12:12:12"
	 */
	public static String getDateTimeFromLongTime(long time)
	{
		String result = null;

		Date date = new Date(time);
		try
		{
			SimpleDateFormat df = new SimpleDateFormat(LOCALTIMEFORMAT);
			result = df.format(date);
		}
		catch (Exception ex)
		{
		}

		return result;
	}

	/**
	 * <p>
	 * <b>getLocalDataFromFormatString</b>
	 * </p>
	 * <p>
	 * get the local datetime string
	 * </p>
	 *
	 * @param dateString
	 *            String : time in dateFormat
	 * @return timeString: time string "1970-12-21 12:12:12"
	 */
	public static String getLocalDataFromFormatString(String dateString,
			String dateFormat)
	{
		return getDataFromFormatString(dateString, dateFormat,
				LOCALTIMEFORMAT);
	}

	/**
	 * <p>
	 * <b>getDataFromFormatString</b>
	 * </p>
	 * <p>
	 * convert the datetime string from dateFormat to toDateFormat
	 * </p>
	 *
	 * @param dateString
	 *            String : time in dateFormat
	 * @return timeString: time string in toDateFormat, "" for empty input
	 */
	public static String getDataFromFormatString(String dateString,
			String dateFormat, String toDateFormat)
	{
		String result = null;
		// Blank input returns "", but a parse or pattern failure below leaves null, so callers see
		// two different empty results.
		if (BasicStringUtil.isNullString(dateString))
		{
			return "";
		}
		Date date = null;
		try
		{
			SimpleDateFormat df = new SimpleDateFormat(dateFormat);
			date = df.parse(dateString);
			SimpleDateFormat todf = new SimpleDateFormat(toDateFormat);
			// Example: "19701221" from "yyyyMMdd" to "yyyy-MM-dd" gives "1970-12-21".
			result = todf.format(date);
		}
		catch (Exception ex)
		{
		}

		return result;
	}

	/**
	 * <p>
	 * <b>getCurrentDateString</b>
	 * </p>
	 * <p>
	 * get the time string current date
	 * </p>
	 *
	 * @return String: time string "19701212"
	 */
	public static String getCurrentDateString()
	{
		String result = null;

		try
		{
			SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
			result = df.format(new Date());
		}
		catch (Exception ex)
		{
		}
		return result;
	}

	/**
	 * <p>
	 * <b>getCurrentYearMonthString</b>
	 * </p>
	 * <p>
	 * get the time string current Month
	 * </p>
	 *
	 * @return String: time string "199112"
	 */
	public static String getCurrentYearMonthString()
	{
		String result = null;

		try
		{
			SimpleDateFormat df = new SimpleDateFormat("yyyyMM");
			result = df.format(new Date());
		}
		catch (Exception ex)
		{
		}
		return result;
	}

	/**
	 * <p>
	 * <b>getLocaleString2Date</b>
	 * </p>
	 * <p>
	 * get the date from the time string
	 * </p>
	 *
	 * @param dateTime
	 *            String: time string "1970-12-21 12:12:23"
	 *
	 * @return Date
	 */
	public static Date getLocaleString2Date(String dateTime)
	{
		Date date = null;
		try
		{
			if (!BasicStringUtil.isNullString(dateTime))
			{
				SimpleDateFormat df = new SimpleDateFormat(LOCALTIMEFORMAT);
				date = df.parse(dateTime);
			}
		}
		catch (Exception ex)
		{
		}
		return date;

	}

	/**
	 * <p>
	 * <b>getLocaleDate2String</b>
	 * </p>
	 * <p>
	 * get the time string from date
	 * </p>
	 *
	 * @return String: time string "1970-12-12 12:12:12"
	 */
	public static String getLocaleDate2String(Date date)
	{
		String result = null;

		try
		{
			SimpleDateFormat df = new SimpleDateFormat(LOCALTIMEFORMAT);
			result = df.format(date);
		}
		catch (Exception ex)
		{
		}
		return result;
	}

	/**
	 * <p>
	 * <b>getDateString</b>
	 * </p>
	 * <p>
	 * get the time string from date
	 * </p>
	 *
	 * @param date
	 *            Date
	 *
	 * @return String: time string "19701212"
	 */
	public static String getDateString(Date date)
	{
		String result = null;

		try
		{
			SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
			result = df.format(date);
		}
		catch (Exception ex)
		{
		}
		return result;
	}

	/**
	 * <p>
	 * <b>getCurrentDayString</b>
	 * </p>
	 * <p>
	 * get the day time string current
	 * </p>
	 *
	 * @return String: time string "12"
	 */
	public static String getCurrentDayString()
	{
		String result = null;

		try
		{
			SimpleDateFormat df = new SimpleDateFormat("dd");
			result = df.format(new Date());
		}
		catch (Exception ex)
		{
		}
		return result;
	}

	/**
	 * <p>
	 * <b>getCurrentYearString</b>
	 * </p>
	 * <p>
	 * get the year time string current
	 * </p>
	 *
	 * @return String: time string "1990"
	 */
	public static String getCurrentYearString()
	{
		String result = null;

		try
		{
			SimpleDateFormat df = new SimpleDateFormat("yyyy");
			result = df.format(new Date());
		}
		catch (Exception ex)
		{
		}
		return result;
	}

	/**
	 * <p>
	 * <b>getCurrentMonthString</b>
	 * </p>
	 * <p>
	 * get the month time string current
	 * </p>
	 *
	 * @return String: time string "10"
	 */
	public static String getCurrentMonthString()
	{
		String result = null;

		try
		{
			SimpleDateFormat df = new SimpleDateFormat("MM");
			result = df.format(new Date());
		}
		catch (Exception ex)
		{
		}
		return result;
	}

	/**
	 * <p>
	 * <b>getCurrentHour</b>
	 * </p>
	 * <p>
	 * get the hour of day current
	 * </p>
	 *
	 * @return int: hour 13
	 */
	public static int getCurrentHour()
	{
		int result = 0;
		try
		{
			Calendar date = Calendar.getInstance();
			// HOUR_OF_DAY runs 0 to 23.
			result = date.get(Calendar.HOUR_OF_DAY);
		}
		catch (Exception ex)
		{
		}
		return result;
	}

	/**
	 * <p>
	 * <b>getGBWeekString</b>
	 * </p>
	 * <p>
	 * get the GB week day string of the date
	 * </p>
	 *
	 * @return String:"星期"
	 */
	public static String getGBWeekString(String dateString)
	{
		// Null or unparseable input yields weekUnit 1, so the result is Monday's name.
		int weekUnit = getWeekDayFromDateString(dateString);
		return "星期"+getGBWeekDay(weekUnit);
	}

	public static String getGBWeekDay(int weekUnit)
	{
		// Maps 1 to 7 to the day characters in Monday-first order. Any other value returns "".
		if(weekUnit==1)
		{
			return "一";
		}
		else if(weekUnit==2)
		{
			return "二";
		}
		else if(weekUnit==3)
		{
			return "三";
		}
		else if(weekUnit==4)
		{
			return "四";
		}
		else if(weekUnit==5)
		{
			return "五";
		}
		else if(weekUnit==6)
		{
			return "六";
		}
		else if(weekUnit==7)
		{
			return "日";
		}
		else
		{
			return "";
		}
	}

	/**
	 * <p>
	 * <b>getCurrentWeekDay</b>
	 * </p>
	 * <p>
	 * get the day of week current
	 * </p>
	 *
	 * @return int: Monday 1 ... Sunday 7
	 */
	public static int getCurrentWeekDay()
	{
		int result = 1;

		try
		{
			Calendar date = Calendar.getInstance();
			result = date.get(Calendar.DAY_OF_WEEK);// 日的dayOfWeek从星期天算起，周一到周日返回值为2,3...6,7,1
			result = result - 1;
			if(result<=0)
			{
				result = 7;
			}
		}
		catch (Exception ex)
		{
		}
		return result;
	}

	/**
	 * <p>
	 * <b>getBeforeYearString</b>
	 * </p>
	 * <p>
	 * get the Year time string one Year before
	 * </p>
	 *
	 * @return String: time string "1990"
	 */
	public static String getBeforeYearString()
	{
		String result = null;
		try
		{
			SimpleDateFormat df = new SimpleDateFormat("yyyy");
			Calendar date = Calendar.getInstance();
			date.add(Calendar.YEAR, -1);
			Date x = date.getTime();
			result = df.format(x);
		}
		catch (Exception ex)
		{
		}
		return result;
	}

	/**
	 * <p>
	 * <b>getBeforeDateString</b>
	 * </p>
	 * <p>
	 * get the date time string one day before current
	 * </p>
	 *
	 * @return String: time string "19701212"
	 */
	public static String getBeforeDateString()
	{
		return getwhatBeforeDayDateString(1);
	}

	/**
	 * <p>
	 * <b>getwhatBeforeDayDateString</b>
	 * </p>
	 * <p>
	 * get the date time string before n day current
	 * </p>
	 *
	 * @return String: time string "19701212"
	 */
	public static String getwhatBeforeDayDateString(int afterDays)
	{
		String result = null;
		try
		{
			SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
			Calendar date = Calendar.getInstance();
			// A positive count moves into the past and a negative count into the future.
			date.add(Calendar.DATE, -1 * afterDays);
			Date x = date.getTime();
			result = df.format(x);
		}
		catch (Exception ex)
		{
		}
		return result;
	}

	/**
	 * <p>
	 * <b>getwhatBeforeDayDateTimeString</b>
	 * </p>
	 * <p>
	 * get the date time string before n day current
	 * </p>
	 *
	 * @return String: time string "1970-12-12 12:12:12"
	 */
	public static String getwhatBeforeDayDateTimeString(int afterDays)
	{
		String result = null;
		try
		{
			SimpleDateFormat df = new SimpleDateFormat(LOCALTIMEFORMAT);
			Calendar date = Calendar.getInstance();
			// Same sign rule as getwhatBeforeDayDateString. The time of day is kept.
			date.add(Calendar.DATE, -1 * afterDays);
			Date x = date.getTime();
			result = df.format(x);
		}
		catch (Exception ex)
		{
		}
		return result;
	}

	/**
	 * <p>
	 * <b>getwhatBeforeYearString</b>
	 * </p>
	 * <p>
	 * get the Year string
	 * </p>
	 *
	 * @return String: time string "1990"
	 */
	public static String getwhatBeforeYearString(int afterYear)
	{
		String result = null;
		try
		{
			SimpleDateFormat df = new SimpleDateFormat("yyyy");
			Calendar date = Calendar.getInstance();
			date.add(Calendar.YEAR, -1 * afterYear);
			Date x = date.getTime();
			result = df.format(x);
		}
		catch (Exception ex)
		{
		}
		return result;
	}



	/**
	 * <p>
	 * <b>getwhatBeforeMonthString</b>
	 * </p>
	 * <p>
	 * get the Month string
	 * </p>
	 *
	 * @return String: time string "12"
	 */
	public static String getwhatBeforeMonthString(int afterMonth)
	{
		String result = null;
		try
		{
			SimpleDateFormat df = new SimpleDateFormat("MM");
			Calendar date = Calendar.getInstance();
			// Only the month field is formatted, so the year crossed is not visible in the result.
			date.add(Calendar.MONTH, -1 * afterMonth);
			Date x = date.getTime();
			result = df.format(x);
		}
		catch (Exception ex)
		{
		}
		return result;
	}

	/**
	 * <p>
	 * <b>getDateBeforeDayDateString</b>
	 * </p>
	 * <p>
	 * get the date time string n days before the date
	 * </p>
	 *
	 * @return String: time string "19701212"
	 */
	public static String getDateBeforeDayDateString(String dateString, int afterDays)
	{
		String result = null;
		try
		{
			SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
			Calendar date = Calendar.getInstance();
			// An unparseable dateString makes getDateTimeFromString return null, setTime then
			// throws, and the method returns null.
			date.setTime(getDateTimeFromString(dateString));
			date.add(Calendar.DATE, -1 * afterDays);
			Date x = date.getTime();
			result = df.format(x);
		}
		catch (Exception ex)
		{
		}
		return result;
	}

	/**
	 * <p>
	 * <b>getDateDayOfMonth</b>
	 * </p>
	 * <p>
	 * get the number of days in the month of the date
	 * </p>
	 *
	 * @return int: days, 0 on failure
	 */
	public static int getDateDayOfMonth(String dateString)
	{
		int result = 0;
		try
		{
			SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
			Calendar date = Calendar.getInstance();
			// Unparseable input throws at setTime and leaves 0. getYearDay, getBetweenMonthDay and
			// getSeasonDay therefore add 0 for each bad month.
			date.setTime(getDateTimeFromString(dateString));
			result = date.getActualMaximum(Calendar.DAY_OF_MONTH);
		}
		catch (Exception ex)
		{
		}
		return result;
	}

	/**
	 * <p>
	 * <b>getDateBeforeYearString</b>
	 * </p>
	 * <p>
	 * get the date time string
	 * </p>
	 *
	 * @return String: time string "19701212"
	 */
	public static String getDateBeforeYearString(String dateString, int beforeYear)
	{
		String result = null;
		try
		{
			SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
			Calendar date = Calendar.getInstance();
			date.setTime(getDateTimeFromString(dateString));
			date.add(Calendar.YEAR, -1 * beforeYear);
			Date x = date.getTime();
			result = df.format(x);
		}
		catch (Exception ex)
		{
		}
		return result;
	}

	/**
	 * <p>
	 * <b>getDateAfterYearString</b>
	 * </p>
	 * <p>
	 * get the date time string
	 * </p>
	 *
	 * @return String: time string "19701212"
	 */
	public static String getDateAfterYearString(String dateString, int afterYear)
	{
		String result = null;
		try
		{
			SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
			Calendar date = Calendar.getInstance();
			date.setTime(getDateTimeFromString(dateString));
			date.add(Calendar.YEAR, afterYear);
			Date x = date.getTime();
			result = df.format(x);
		}
		catch (Exception ex)
		{
		}
		return result;
	}

	/**
	 * <p>
	 * <b>getDateBeforeMonthString</b>
	 * </p>
	 * <p>
	 * get the date time string
	 * </p>
	 *
	 * @return String: time string "19701212"
	 */
	public static String getDateBeforeMonthString(String dateString, int beforeMonth)
	{
		String result = null;
		try
		{
			SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
			Calendar date = Calendar.getInstance();
			date.setTime(getDateTimeFromString(dateString));
			date.add(Calendar.MONTH, -1 * beforeMonth);
			Date x = date.getTime();
			result = df.format(x);
		}
		catch (Exception ex)
		{
		}
		return result;
	}
	/**
	 * <p>
	 * <b>getDateAfterDayDateString</b>
	 * </p>
	 * <p>
	 * get the date time string
	 * </p>
	 *
	 * @return String: time string "19701212"
	 */
	public static String getDateAfterDayDateString(String dateString, int afterDay)
	{
		String result = null;
		try
		{
			SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
			Calendar date = Calendar.getInstance();
			date.setTime(getDateTimeFromString(dateString));
			date.add(Calendar.DATE, afterDay);
			Date x = date.getTime();
			result = df.format(x);
		}
		catch (Exception ex)
		{
		}
		return result;
	}

	/**
	 * <p>
	 * <b>getDateAfterMonthString</b>
	 * </p>
	 * <p>
	 * get the date time string
	 * </p>
	 *
	 * @return String: time string "19701212"
	 */
	public static String getDateAfterMonthString(String dateString, int afterMonth)
	{
		String result = null;
		try
		{
			SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
			Calendar date = Calendar.getInstance();
			date.setTime(getDateTimeFromString(dateString));
			date.add(Calendar.MONTH, afterMonth);
			Date x = date.getTime();
			result = df.format(x);
		}
		catch (Exception ex)
		{
		}
		return result;
	}

	/**
	 * <p>
	 * <b>getwhatBeforeDayString</b>
	 * </p>
	 * <p>
	 * get the day string before n day current
	 * </p>
	 *
	 * @return String: time string "12"
	 */
	public static String getwhatBeforeDayString(int afterDays)
	{
		String result = null;
		try
		{
			SimpleDateFormat df = new SimpleDateFormat("dd");
			Calendar date = Calendar.getInstance();
			date.add(Calendar.DATE, -1 * afterDays);
			Date x = date.getTime();
			result = df.format(x);
		}
		catch (Exception ex)
		{
		}
		return result;
	}

	/**
	 * <p>
	 * <b>getDayString</b>
	 * </p>
	 * <p>
	 * get string day from "19700212".
	 * </p>
	 *
	 * @return String: time string "12"
	 */
	public static String getDayString(String dateTimeString)
	{
		// Only the length is checked, not the digits. "19700212" gives "12".
		if (BasicStringUtil.isNullString(dateTimeString)
				|| dateTimeString.length() != 8)
		{
			return "";
		}
		else
		{
			return dateTimeString.substring(6);
		}
	}

	/**
	 * <p>
	 * <b>getMonthString</b>
	 * </p>
	 * <p>
	 * get string month for java.
	 * </p>
	 *
	 * @return String: time string "12"
	 */
	public static String getMonthString(String dateTimeString)
	{
		if (BasicStringUtil.isNullString(dateTimeString)
				|| dateTimeString.length() != 8)
		{
			return "";
		}
		else
		{
			// "19700212" gives "02".
			return dateTimeString.substring(4, 6);
		}
	}

	/**
	 * <p>
	 * <b>getYearString</b>
	 * </p>
	 * <p>
	 * get string year for java.
	 * </p>
	 *
	 * @return String: time string "1970"
	 */
	public static String getYearString(String dateTimeString)
	{
		if (BasicStringUtil.isNullString(dateTimeString)
				|| dateTimeString.length() != 8)
		{
			return "";
		}
		else
		{
			// "19700212" gives "1970".
			return dateTimeString.substring(0, 4);
		}
	}

	/**
	 * <p>
	 * <b>getYearMonthString</b>
	 * </p>
	 * <p>
	 * get string month for java.
	 * </p>
	 *
	 * @return String: time string "199012"
	 */
	public static String getYearMonthString(String dateTimeString)
	{
		if (BasicStringUtil.isNullString(dateTimeString)
				|| dateTimeString.length() != 8)
		{
			return "";
		}
		else
		{
			// "19700212" gives "197002".
			return dateTimeString.substring(0, 6);
		}
	}

	/**
	 * <p>
	 * <b>getSegmentDateString</b>
	 * </p>
	 * <p>
	 * join year, month and day with the segment.
	 * </p>
	 *
	 * @return String: time string "1970-12-12" for segment "-"
	 */
	public static String getSegmentDateString(String dateTimeString,
			String segment)
	{
		// segment is inserted as given, so a null segment appears as the text "null".
		if (BasicStringUtil.isNullString(dateTimeString)
				|| dateTimeString.length() != 8)
		{
			return "";
		}
		else
		{
			return getYearString(dateTimeString)
					+ segment
					+ getMonthString(dateTimeString)
					+ segment
					+ getDayString(dateTimeString);
		}
	}

	/**
	 * <p>
	 * <b>getBeforeOneMonthYearString</b>
	 * </p>
	 * <p>
	 * get the year string of one month before current
	 * </p>
	 *
	 * @return String: time string "1970"
	 */
	public static String getBeforeOneMonthYearString()
	{
		String result = null;
		try
		{
			SimpleDateFormat df = new SimpleDateFormat("yyyy");
			Calendar date = Calendar.getInstance();
			// In January this yields the previous year.
			date.add(Calendar.MONTH, -1);
			Date x = date.getTime();
			result = df.format(x);
		}
		catch (Exception ex)
		{
		}
		return result;
	}

	/**
	 * <p>
	 * <b>getCurrentMonthLastDay</b>
	 * </p>
	 * <p>
	 * get the date time last day current Month
	 * </p>
	 *
	 * @return int:lastDay
	 */
	public static int getCurrentMonthLastDay()
	{
		int result = 0;
		try
		{
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new Date());
			// Gives 28 to 31 for the current month, with leap years included.
			result = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		}
		catch (Exception ex)
		{
		}
		return result;
	}

	/**
	 * <p>
	 * <b>getCurrentDay</b>
	 * </p>
	 * <p>
	 * get the date day currentDay
	 * </p>
	 *
	 * @return int:day
	 */
	public static int getCurrentDay()
	{
		Calendar date = Calendar.getInstance();
		return date.get(Calendar.DATE);
	}

	/**
	 * <p>
	 * <b>getCurrentMonth</b>
	 * </p>
	 * <p>
	 * get the date Month currentMonth
	 * </p>
	 *
	 * @return int:Month
	 */
	public static int getCurrentMonth()
	{
		Calendar date = Calendar.getInstance();
		// Calendar.MONTH is zero-based, so January returns 1.
		return date.get(Calendar.MONTH)+1;
	}

	/**
	 * <p>
	 * <b>getCurrentSeason</b>
	 * </p>
	 * <p>
	 * get the date season currentSeason
	 * </p>
	 *
	 * @return int:season
	 */
	public static int getCurrentSeason()
	{
		int season = 4;
		Calendar date = Calendar.getInstance();
		int month = date.get(Calendar.MONTH)+1;
		// Maps months 1-12 to quarters 1-4. Month 4 gives 4/3 + 1 = 2, and month 3 gives 1 + 0 =
		// 1.
		season = month/3+(month%3==0?0:1);
		return season;
	}

	/**
	 * <p>
	 * <b>getBeforeSeason</b>
	 * </p>
	 * <p>
	 * get the before season currentSeason
	 * </p>
	 *
	 * @return int:season
	 */
	public static int getBeforeSeason()
	{
		int season = 4;
		season = getCurrentSeason();
		season = season-1;
		// Quarter 1 wraps to quarter 4. The year is not adjusted.
		if(season==0)
		{
			season = 4;
		}
		return season;
	}

	/**
	 * <p>
	 * <b>getYearDay</b>
	 * </p>
	 * <p>
	 * yearDay
	 * </p>
	 *
	 * @param yearString String:year
	 * @return int:day
	 */
	public static int getYearDay(String yearString)
	{
		int yearDay = 0;
		// Sums the twelve month lengths, so "2000" gives 366 and "1900" gives 365.
		yearDay = getDateDayOfMonth(yearString+"0101");
		yearDay = yearDay+getDateDayOfMonth(yearString+"0201");
		yearDay = yearDay+getDateDayOfMonth(yearString+"0301");
		yearDay = yearDay+getDateDayOfMonth(yearString+"0401");
		yearDay = yearDay+getDateDayOfMonth(yearString+"0501");
		yearDay = yearDay+getDateDayOfMonth(yearString+"0601");
		yearDay = yearDay+getDateDayOfMonth(yearString+"0701");
		yearDay = yearDay+getDateDayOfMonth(yearString+"0801");
		yearDay = yearDay+getDateDayOfMonth(yearString+"0901");
		yearDay = yearDay+getDateDayOfMonth(yearString+"1001");
		yearDay = yearDay+getDateDayOfMonth(yearString+"1101");
		yearDay = yearDay+getDateDayOfMonth(yearString+"1201");
		return yearDay;
	}

	/**
	 * <p>
	 * <b>getBetweenMonthDay</b>
	 * </p>
	 * <p>
	 * days from BeginMonth to endMonth inclusive
	 * </p>
	 *
	 * @param yearString String:year
	 * @return int:day
	 */
	public static int getBetweenMonthDay(String yearString, String BeginMonth,
			String endMonth)
	{
		int day = 0;
		String monthString = null;
		int beginMonthiInt = BasicNumberUtil.getNumber(BeginMonth);
		int endMonthiInt = BasicNumberUtil.getNumber(endMonth);
		for(int i=beginMonthiInt;i<=endMonthiInt;i++)
		{
			// Pads single-digit months to two digits so the string stays in yyyyMMdd form. A begin
			// month greater than the end month gives 0.
			if(i<10)
			monthString = "0"+i;
			else
			monthString = String.valueOf(i);
			day = day+getDateDayOfMonth(yearString+monthString+"01");
		}
		return day;
	}

	/**
	 * <p>
	 * <b>getSeasonDay</b>
	 * </p>
	 * <p>
	 * days of the season
	 * </p>
	 *
	 * @param yearString String:year
	 * @return int:day
	 */
	public static int getSeasonDay(String yearString, String season)
	{
		int day = 0;
		// season is dereferenced and must not be null. Anything other than "1", "2" or "3" is
		// treated as the fourth quarter, which also holds for the three methods below.
		if(season.equalsIgnoreCase("1"))
		{
			day = getDateDayOfMonth(yearString+"0101");
			day = day+getDateDayOfMonth(yearString+"0201");
			day = day+getDateDayOfMonth(yearString+"0301");
		}
		else if(season.equalsIgnoreCase("2"))
		{
			day = getDateDayOfMonth(yearString+"0401");
			day = day+getDateDayOfMonth(yearString+"0501");
			day = day+getDateDayOfMonth(yearString+"0601");
		}
		else if(season.equalsIgnoreCase("3"))
		{
			day = getDateDayOfMonth(yearString+"0701");
			day = day+getDateDayOfMonth(yearString+"0801");
			day = day+getDateDayOfMonth(yearString+"0901");
		}
		else
		{
			day = getDateDayOfMonth(yearString+"1001");
			day = day+getDateDayOfMonth(yearString+"1101");
			day = day+getDateDayOfMonth(yearString+"1201");
		}

		return day;
	}

	/**
	 * <p>
	 * <b>getSeasonMonth</b>
	 * </p>
	 * <p>
	 * months of the season
	 * </p>
	 *
	 * @return String: "'01','02','03'"
	 */
	public static String getSeasonMonth(String season)
	{
		String monthString = null;
		if(season.equalsIgnoreCase("1"))
		{
			// Each month is single-quoted and comma-separated.
			monthString = "'01','02','03'";
		}
		else if(season.equalsIgnoreCase("2"))
		{
			monthString = "'04','05','06'";
		}
		else if(season.equalsIgnoreCase("3"))
		{
			monthString = "'07','08','09'";
		}
		else
		{
			monthString = "'10','11','12'";
		}

		return monthString;
	}

	/**
	 * <p>
	 * <b>getChinaSeason</b>
	 * </p>
	 * <p>
	 * chinese number of the season
	 * </p>
	 *
	 * @return String: "一"
	 */
	public static String getChinaSeason(String season)
	{
		String seasonString = null;
		if(season.equalsIgnoreCase("1"))
		{
			seasonString = "一";
		}
		else if(season.equalsIgnoreCase("2"))
		{
			seasonString = "二";
		}
		else if(season.equalsIgnoreCase("3"))
		{
			seasonString = "三";
		}
		else
		{
			seasonString = "四";
		}
		return seasonString;
	}

	/**
	 * <p>
	 * <b>getChinaFourSeason</b>
	 * </p>
	 * <p>
	 * chinese name of the season
	 * </p>
	 *
	 * @return String: "春"
	 */
	public static String getChinaFourSeason(String season)
	{
		String seasonString = null;
		if(season.equalsIgnoreCase("1"))
		{
			seasonString = "春";
		}
		else if(season.equalsIgnoreCase("2"))
		{
			seasonString = "夏";
		}
		else if(season.equalsIgnoreCase("3"))
		{
			seasonString = "秋";
		}
		else
		{
			seasonString = "冬";
		}
		return seasonString;
	}

	/**
	 * <p>
	 * <b>getGBDateWeekString</b>
	 * </p>
	 * <p>
	 * gbdateweekstring
	 * </p>
	 *
	 * @return String: "1970年12月21日 星期一"
	 */
	public static String getGBDateWeekString(String dateTimeString)
	{
		// getDataFromFormatString yields "" for blank input and null when parsing fails. Either is
		// returned without the weekday when isNullString reports it.
		String gbDateString = BasicDateUtil.getDataFromFormatString(dateTimeString, "yyyyMMdd", "yyyy年MM月dd日");
		if(!BasicStringUtil.isNullString(gbDateString))
		{
			gbDateString = gbDateString+" "+getGBWeekString(dateTimeString);
		}
		return gbDateString;
	}

}
