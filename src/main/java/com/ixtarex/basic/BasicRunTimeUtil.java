/*
 * Records timing checkpoints for one named run in the vcTime log. beginRun stamps the start, each
 * addRunTime logs the milliseconds since the previous stamp and then resets it, and finishRun
 * stamps the end. All of these share beginTime, so once addRunTime has been called, the elapsed
 * getters and getRunSecond measure from the last checkpoint rather than from the start.
 */
package com.ixtarex.basic;

import java.util.Vector;

/**
 * 运行时间统计
 * 
 */
public class BasicRunTimeUtil
{

	public Vector vcTime = new Vector();
	// 开始时间
	public long beginTime = 0;
	// 结束时间
	public long endTime = 0;
	// 运行类名
	public String runClassName;

	// 构造函数
	public BasicRunTimeUtil(String inClassName)
	{
		this.runClassName = inClassName;
		vcTime.add("runClassName:" + runClassName);
	}

	// ## 函数名称: addRunTime
	// ## 功能描述: 增加运行时间,
	public void addRunTime(String inRunInfo)
	{
		long tmpTime = 0;
		long tmpCurrentTime = System.currentTimeMillis();
		// Before beginRun has run, beginTime is 0, so this gap is the whole epoch time in
		// milliseconds.
		tmpTime = tmpCurrentTime - beginTime;
		String sztmpTime = BasicStringUtil.fillRightString(String.valueOf(tmpTime), 4, " ");
		vcTime.add(sztmpTime + ":" + inRunInfo);
		// The clock is read again rather than reusing tmpCurrentTime, so the time spent building
		// the log entry counts toward the next gap.
		beginTime = System.currentTimeMillis();
	}

	public void beginRun()
	{
		beginTime = System.currentTimeMillis();
		vcTime.add("beginTime:" + BasicDateUtil.getDateTimeFromLongTime(beginTime));
	}

	public void finishRun()
	{
		endTime = System.currentTimeMillis();
		vcTime.add("endTime:" + BasicDateUtil.getDateTimeFromLongTime(endTime));
	}

	public long getCurrentRunMilliSecond()
	{
		long tmpCurrentTime = System.currentTimeMillis();
		long tmpTime = tmpCurrentTime - beginTime;
		return tmpTime;
	}

	public int getCurrentRunSecond()
	{
		long tmpCurrentTime = System.currentTimeMillis();

		int tmpTime = (int) ((tmpCurrentTime - beginTime) / 1000);
		return tmpTime;
	}

	public long getElapsedRunMilliSecond()
	{
		return getCurrentRunMilliSecond();
	}

	public int getElapsedRunSecond()
	{
		return getCurrentRunSecond();
	}

	public long getRunMilliSecond()
	{
		long tmpTime = endTime - beginTime;
		return tmpTime;
	}

	public int getRunSecond()
	{
		// Integer division truncates: a run of 2999 ms gives 2 seconds.
		int tmpTime = (int) ((endTime - beginTime) / 1000);
		return tmpTime;
	}

	public static boolean sleep(long sec)
	{
		boolean result = false;
		try
		{
			Thread.sleep(sec);
			result = true;
		} catch (Exception ex)
		{
			result = false;

		}

		return result;
	}
}
