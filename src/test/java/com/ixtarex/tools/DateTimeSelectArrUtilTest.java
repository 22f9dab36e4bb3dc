package com.ixtarex.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class DateTimeSelectArrUtilTest {

	@Test
	public void optionLabels() {
		int year = Calendar.getInstance().get(Calendar.YEAR);
		assertArrayEquals(new String[] { (year - 1) + "年", year + "年", (year + 1) + "年" },
				DateTimeSelectArrUtil.getYears());
		String[] months = DateTimeSelectArrUtil.getMonths();
		assertEquals(12, months.length);
		assertEquals("1月", months[0]);
		assertEquals("12月", months[11]);
		assertEquals("31日", DateTimeSelectArrUtil.getDays()[30]);
		assertEquals(31, DateTimeSelectArrUtil.getDays().length);
		assertEquals("0时", DateTimeSelectArrUtil.getHours()[0]);
		assertEquals("23时", DateTimeSelectArrUtil.getHours()[23]);
		assertEquals("59分", DateTimeSelectArrUtil.getMinutes()[59]);
		assertEquals(60, DateTimeSelectArrUtil.getSeconds().length);
		assertEquals("0秒", DateTimeSelectArrUtil.getSeconds()[0]);
	}
}
