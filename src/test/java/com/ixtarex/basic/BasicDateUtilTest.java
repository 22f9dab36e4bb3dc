/*
 * Pins down BasicDateUtil's arithmetic, validation, parsing, formatting and calendar facts with
 * fixed dates. The clock-based helpers are compared against one Calendar snapshot taken at the
 * start of their test. Leap years, month-end clamping and a daylight-saving change are the main
 * edge cases. One test changes the default time zone and restores it in a finally block.
 */
package com.ixtarex.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

public class BasicDateUtilTest {

	/**
	 * Uses the default locale and zone, so expected strings follow the machine's settings.
	 */
	private static String format(String pattern, Calendar calendar) {
		return new SimpleDateFormat(pattern).format(calendar.getTime());
	}

	@Test
	public void arithmetic() {
		// One month after the 31st of January lands on the 29th of February, the last day of that
		// leap month, with the time kept.
		Date date = BasicDateUtil.dateAdd("month", "2024-01-31 10:00:00", 1);
		assertEquals("2024-02-29 10:00:00", BasicDateUtil.getDateTimeString(date));
		// The unit is matched regardless of case; two days after the 28th of February 2024 pass
		// the leap day and reach the 1st of March.
		date = BasicDateUtil.dateAdd("DAY", "2024-02-28 10:00:00", 2);
		assertEquals("2024-03-01 10:00:00", BasicDateUtil.getDateTimeString(date));
		// An unknown unit yields null, as does a date with no time part.
		assertNull(BasicDateUtil.dateAdd("fortnight", "2024-02-28 10:00:00", 2));
		assertNull("date only", BasicDateUtil.dateAdd("day", "2024-02-28", 2));
		// The 21st of February to the 21st of November 1990 is 7 + 245 + 21 = 273 days: the rest
		// of February, March to October, then 21 days.
		assertEquals(273, BasicDateUtil.getDayInterval("19900221", "19901121"));
		// 13:30 minus 10:00 is 3.5 hours, truncated to 3; the minute form, with the arguments
		// reversed, still gives a positive 210.
		assertEquals(3, BasicDateUtil.getHourInterval("2024-01-01 13:30:00", "2024-01-01 10:00:00"));
		assertEquals(210, BasicDateUtil.getMinuteInterval("2024-01-01 10:00:00", "2024-01-01 13:30:00"));
		// An unparsable time yields 0.
		assertEquals(0, BasicDateUtil.getHourInterval("bad", "2024-01-01 10:00:00"));
		// Before and after are strict, so equal dates give false for both, and a null date gives
		// false.
		assertTrue(BasicDateUtil.dateBeforeDate("2024-01-01", "2024-01-02", "yyyy-MM-dd"));
		assertFalse(BasicDateUtil.dateAfterDate("2024-01-01", "2024-01-02", "yyyy-MM-dd"));
		assertFalse(BasicDateUtil.dateBeforeDate("2024-01-01", "2024-01-01", "yyyy-MM-dd"));
		assertFalse(BasicDateUtil.dateAfterDate("2024-01-01", null, "yyyy-MM-dd"));
		// A date five seconds back must give at least 5; the bound of 60 leaves room for a slow
		// run.
		long seconds = BasicDateUtil.getIntervalSecondTime(new Date(System.currentTimeMillis() - 5000));
		assertTrue(seconds >= 5 && seconds < 60);
	}

	@Test
	public void dateDiffUnits() {
		// Units count calendar boundaries crossed: one day across New Year is 1 year and 1 month,
		// and the fourth quarter of 2019 to the second of 2020 is 2 quarters.
		assertEquals(1, BasicDateUtil.dateDiff("year", "2020-01-01 00:00:00", "2019-12-31 00:00:00"));
		assertEquals(2, BasicDateUtil.dateDiff("quarter", "2020-05-01 00:00:00", "2019-12-01 00:00:00"));
		assertEquals(1, BasicDateUtil.dateDiff("month", "2020-01-01 00:00:00", "2019-12-31 00:00:00"));
		assertEquals(2, BasicDateUtil.dateDiff("week", "2024-06-19 00:00:00", "2024-06-05 00:00:00"));
		// The result is the first date minus the second: 36 hours truncate to 1 day, and swapping
		// the dates gives -1.
		assertEquals(1, BasicDateUtil.dateDiff("day", "2024-01-02 12:00:00", "2024-01-01 00:00:00"));
		assertEquals(-1, BasicDateUtil.dateDiff("day", "2024-01-01 00:00:00", "2024-01-02 12:00:00"));
		// The same 36 hours in hours; 1:30 is 90 minutes, 0:01:01 is 61 seconds, and "ms" is
		// accepted as a unit.
		assertEquals(36, BasicDateUtil.dateDiff("hour", "2024-01-02 12:00:00", "2024-01-01 00:00:00"));
		assertEquals(90, BasicDateUtil.dateDiff("minute", "2024-01-01 01:30:00", "2024-01-01 00:00:00"));
		assertEquals(61, BasicDateUtil.dateDiff("second", "2024-01-01 00:01:01", "2024-01-01 00:00:00"));
		assertEquals(1000, BasicDateUtil.dateDiff("ms", "2024-01-01 00:00:01", "2024-01-01 00:00:00"));
		// An unparsable date is expected to give -1.
		assertEquals(-1, BasicDateUtil.dateDiff("day", "yesterday", "2024-01-01 00:00:00"));
	}

	@Test
	public void daysAcrossDaylightSaving() {
		TimeZone zone = TimeZone.getDefault();
		// New York clocks skip an hour on the 10th of March 2024, so the 9th to the 11th spans 47
		// hours; both helpers must still count 2 days, not 47 / 24 = 1.
		TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
		try {
			assertEquals(2, BasicDateUtil.getDayInterval("20240309", "20240311"));
			assertEquals(2, BasicDateUtil.dateDiff("day", "2024-03-11 00:00:00", "2024-03-09 00:00:00"));
		} finally {
			// Restoring the saved zone keeps the change from reaching other tests in the same JVM.
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void validation() {
		// 2024 is a leap year, so its 29th of February is valid and 2023's is not.
		assertTrue(BasicDateUtil.isDateString("20240229"));
		assertFalse(BasicDateUtil.isDateString("20230229"));
		assertTrue(BasicDateUtil.isYearString("2024"));
		// 1900 is rejected, so the year check is narrower than any four digits.
		assertFalse(BasicDateUtil.isYearString("1900"));
		assertFalse(BasicDateUtil.isYearString("20a4"));
		assertTrue(BasicDateUtil.isMonthString("01"));
		// Months and days must be two digits in range: "1", "13", "00" and "-1" all fail.
		assertFalse(BasicDateUtil.isMonthString("1"));
		assertFalse(BasicDateUtil.isMonthString("13"));
		assertTrue(BasicDateUtil.isDayString("31"));
		assertFalse(BasicDateUtil.isDayString("00"));
		assertFalse(BasicDateUtil.isDayString("-1"));
		assertTrue(BasicDateUtil.isDateFormatTimeString("2024/02/29", "yyyy/MM/dd"));
		// The pattern is applied strictly: a one-digit month does not satisfy MM, and a 30th of
		// February is not rolled into March.
		assertFalse(BasicDateUtil.isDateFormatTimeString("2024/2/29", "yyyy/MM/dd"));
		assertTrue(BasicDateUtil.isDateLocalTimeString("2024-02-29 12:00:00"));
		assertFalse(BasicDateUtil.isDateLocalTimeString("2024-02-30 12:00:00"));
	}

	@Test
	public void parsingAndFormatting() {
		// A yyyyMMdd string parses and formats back unchanged, and the SQL timestamp from it holds
		// the same milliseconds.
		Date day = BasicDateUtil.getDateTimeFromString("20240229");
		assertEquals("20240229", BasicDateUtil.getDateString(day));
		assertEquals(day.getTime(), BasicDateUtil.getSqlTimestampFromString("20240229").getTime());
		assertNull(BasicDateUtil.getSqlTimestampFromString(""));
		Date time = BasicDateUtil.getDateTimeFromString("2024-02-29 13:14:15", BasicDateUtil.LOCALTIMEFORMAT);
		assertEquals("2024-02-29", BasicDateUtil.getDateFromLongTime(time.getTime()));
		assertEquals("13:14:15", BasicDateUtil.getTimeFromLongTime(time.getTime()));
		assertEquals("2024-02-29 13:14:15", BasicDateUtil.getDateTimeFromLongTime(time.getTime()));
		assertEquals(time, BasicDateUtil.getLocaleString2Date("2024-02-29 13:14:15"));
		assertEquals("2024-02-29 13:14:15", BasicDateUtil.getLocaleDate2String(time));
		assertNull(BasicDateUtil.getDateTimeString(null));
		// Empty input comes back empty, while unparsable input comes back null.
		assertEquals("1970-12-21", BasicDateUtil.getDataFromFormatString("19701221", "yyyyMMdd", "yyyy-MM-dd"));
		assertEquals("", BasicDateUtil.getDataFromFormatString("", "yyyyMMdd", "yyyy-MM-dd"));
		assertNull(BasicDateUtil.getDataFromFormatString("x", "yyyyMMdd", "yyyy-MM-dd"));
		// The local form adds a zero time of day to a date-only input.
		assertEquals("1970-12-21 00:00:00", BasicDateUtil.getLocalDataFromFormatString("19701221", "yyyyMMdd"));
		assertEquals("1970", BasicDateUtil.getYearString("19700212"));
		assertEquals("02", BasicDateUtil.getMonthString("19700212"));
		assertEquals("12", BasicDateUtil.getDayString("19700212"));
		assertEquals("197002", BasicDateUtil.getYearMonthString("19700212"));
		assertEquals("1970-02-12", BasicDateUtil.getSegmentDateString("19700212", "-"));
		// A string too short for a full date gives an empty year.
		assertEquals("", BasicDateUtil.getYearString("1970"));
	}

	@Test
	public void relativeToAGivenDate() {
		// The day before the 1st of March 2024 is the leap day.
		assertEquals("20240229", BasicDateUtil.getDateBeforeDayDateString("20240301", 1));
		assertEquals("20240301", BasicDateUtil.getDateAfterDayDateString("20240228", 2));
		// Month steps clamp to the month's end: the 31st of March minus one month and the 31st of
		// January plus one both give the 29th of February.
		assertEquals("20240229", BasicDateUtil.getDateBeforeMonthString("20240331", 1));
		assertEquals("20240229", BasicDateUtil.getDateAfterMonthString("20240131", 1));
		// A year before a leap day clamps to the 28th; four years after it is again a leap year
		// and keeps the 29th.
		assertEquals("20230228", BasicDateUtil.getDateBeforeYearString("20240229", 1));
		assertEquals("20280229", BasicDateUtil.getDateAfterYearString("20240229", 4));
		// February 2024 has 29 days; bad input gives 0 here but null from the day-step helper.
		assertEquals(29, BasicDateUtil.getDateDayOfMonth("20240201"));
		assertEquals(0, BasicDateUtil.getDateDayOfMonth("bad"));
		assertNull(BasicDateUtil.getDateBeforeDayDateString("bad", 1));
	}

	@Test
	public void nowAndRelativeToNow() {
		Calendar now = Calendar.getInstance();
		assertEquals(format("yyyyMMdd", now), BasicDateUtil.getCurrentDateString());
		assertEquals(format("yyyy年MM月dd日", now), BasicDateUtil.getCurrentGBDateString());
		assertEquals(format("yyyy", now), BasicDateUtil.getCurrentYearString());
		assertEquals(format("yyyyMM", now), BasicDateUtil.getCurrentYearMonthString());
		assertEquals(format("MM", now), BasicDateUtil.getCurrentMonthString());
		assertEquals(format("dd", now), BasicDateUtil.getCurrentDayString());
		assertEquals(format("yyyy-MM", now), BasicDateUtil.getCurrentDateFormatString("yyyy-MM"));
		assertTrue(BasicDateUtil.getCurrentDateTimeString().startsWith(format("yyyy-MM-dd ", now)));
		assertTrue(BasicDateUtil.getCurrentTimeString().matches("\\d\\d:\\d\\d:\\d\\d"));
		assertTrue(Math.abs(BasicDateUtil.getCurrentDateTime() - now.getTimeInMillis()) < 60000);
		// Calendar months start at 0, so one is added to get 1 to 12.
		assertEquals(now.get(Calendar.MONTH) + 1, BasicDateUtil.getCurrentMonth());
		assertEquals(now.get(Calendar.DATE), BasicDateUtil.getCurrentDay());
		assertEquals(now.getActualMaximum(Calendar.DAY_OF_MONTH), BasicDateUtil.getCurrentMonthLastDay());
		// Seasons are quarters: May, month index 4, gives 4 / 3 + 1 = 2; the season before the
		// first wraps round to 4.
		int season = now.get(Calendar.MONTH) / 3 + 1;
		assertEquals(season, BasicDateUtil.getCurrentSeason());
		assertEquals(season == 1 ? 4 : season - 1, BasicDateUtil.getBeforeSeason());
		// Weekdays run Monday 1 to Sunday 7: Calendar's Sunday, 1, maps to 7 and other days drop
		// by one, so Monday, 2, becomes 1.
		int weekDay = now.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 7 : now.get(Calendar.DAY_OF_WEEK) - 1;
		assertEquals(weekDay, BasicDateUtil.getCurrentWeekDay());
		assertTrue(BasicDateUtil.getCurrentHour() >= 0 && BasicDateUtil.getCurrentHour() < 24);

		// Each shift works on a fresh clone of the snapshot, so offsets do not pile up.
		Calendar before = (Calendar) now.clone();
		before.add(Calendar.DATE, -3);
		assertEquals(format("yyyyMMdd", before), BasicDateUtil.getwhatBeforeDayDateString(3));
		assertEquals(format("dd", before), BasicDateUtil.getwhatBeforeDayString(3));
		assertTrue(BasicDateUtil.getwhatBeforeDayDateTimeString(3).startsWith(format("yyyy-MM-dd", before)));
		before = (Calendar) now.clone();
		before.add(Calendar.DATE, -1);
		assertEquals(format("yyyyMMdd", before), BasicDateUtil.getBeforeDateString());
		before = (Calendar) now.clone();
		before.add(Calendar.MONTH, -1);
		assertEquals(format("yyyy", before), BasicDateUtil.getBeforeOneMonthYearString());
		assertEquals(format("MM", before), BasicDateUtil.getwhatBeforeMonthString(1));
		before = (Calendar) now.clone();
		before.add(Calendar.YEAR, -2);
		assertEquals(format("yyyy", before), BasicDateUtil.getwhatBeforeYearString(2));
		assertEquals(String.valueOf(now.get(Calendar.YEAR) - 1), BasicDateUtil.getBeforeYearString());
	}

	@Test
	public void weeksSeasonsAndMonthLengths() {
		// The 13th of December 2026 is a Sunday, numbered 7, and the next day is Monday, 1; a null
		// date is expected to give 1.
		assertEquals(7, BasicDateUtil.getWeekDayFromDateString("20261213"));
		assertEquals(1, BasicDateUtil.getWeekDayFromDateString("20261214"));
		assertEquals(1, BasicDateUtil.getWeekDayFromDateString(null));
		assertEquals(25, BasicDateUtil.getWeekYearFromDateString("20240619"));
		assertEquals(3, BasicDateUtil.getWeekMonthFromDateString("20240717"));
		assertEquals("星期日", BasicDateUtil.getGBWeekString("20261213"));
		// Weekday 7 maps to the Chinese name for Sunday; a number out of range gives an empty
		// string.
		assertEquals("日", BasicDateUtil.getGBWeekDay(7));
		assertEquals("", BasicDateUtil.getGBWeekDay(8));
		assertEquals("2026年12月13日 星期日", BasicDateUtil.getGBDateWeekString("20261213"));
		assertEquals("", BasicDateUtil.getGBDateWeekString(""));
		// 2000 is divisible by 400 and so leap; 1900 is divisible by 100 but not 400 and is not.
		assertEquals(366, BasicDateUtil.getYearDay("2000"));
		assertEquals(365, BasicDateUtil.getYearDay("1900"));
		// January to March 2024 is 31 + 29 + 31 = 91 days, also the first season's length; a
		// reversed month range gives 0.
		assertEquals(91, BasicDateUtil.getBetweenMonthDay("2024", "01", "03"));
		assertEquals(0, BasicDateUtil.getBetweenMonthDay("2024", "03", "01"));
		assertEquals(91, BasicDateUtil.getSeasonDay("2024", "1"));
		assertEquals(92, BasicDateUtil.getSeasonDay("2024", "x"));
		// Months come back zero-padded, quoted and comma-separated.
		assertEquals("'04','05','06'", BasicDateUtil.getSeasonMonth("2"));
		assertEquals("三", BasicDateUtil.getChinaSeason("3"));
		assertEquals("冬", BasicDateUtil.getChinaFourSeason("4"));
	}
}
