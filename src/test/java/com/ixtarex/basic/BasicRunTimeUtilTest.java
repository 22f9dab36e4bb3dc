/*
 * Follows one BasicRunTimeUtil through beginRun, a named lap and finishRun, then checks the
 * records in vcTime and the elapsed-time getters. The calls must come in this order for the record
 * positions to hold.
 */
package com.ixtarex.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BasicRunTimeUtilTest {

	@Test
	public void lapsAndTotals() {
		BasicRunTimeUtil run = new BasicRunTimeUtil("Job");
		run.beginRun();
		assertTrue(BasicRunTimeUtil.sleep(30));
		run.addRunTime("step");
		long sinceLap = run.getCurrentRunMilliSecond();
		run.finishRun();
		// The records are the run name, begin time, lap and end time, in that order.
		assertEquals(4, run.vcTime.size());
		assertEquals("runClassName:Job", run.vcTime.get(0));
		assertTrue(((String) run.vcTime.get(1)).startsWith("beginTime:"));
		String lap = (String) run.vcTime.get(2);
		assertTrue(lap.endsWith(":step"));
		// A lap record starts with its milliseconds before the first colon, at least the 30 slept.
		assertTrue(Long.parseLong(lap.substring(0, lap.indexOf(':')).trim()) >= 30);
		// Read just after addRunTime, the current time is under 30 ms, so a lap restarts the
		// current interval.
		assertTrue(sinceLap < 30);
		assertTrue(((String) run.vcTime.get(3)).startsWith("endTime:"));
		assertTrue(run.getRunMilliSecond() >= 0);
		// Seconds are the milliseconds divided by 1000, truncated.
		assertEquals(run.getRunMilliSecond() / 1000, run.getRunSecond());
		assertTrue(run.getElapsedRunMilliSecond() >= 0);
		assertTrue(run.getElapsedRunSecond() >= 0);
		// A negative sleep returns false.
		assertFalse(BasicRunTimeUtil.sleep(-1));
	}
}
