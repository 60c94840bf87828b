/*
 * Builds the first day of a given year and month as text, and reads the current year and month
 * from the system clock.
 */
package com.gallera.housekeeperzrahome.date;

import android.text.format.Time;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * DateUtils工具类
 */
public class DateUtils
{
	public static String datePattern = "yyyy-MM-dd";

	/**
	 * 根据传入的年月，获取这个月第一天
	 */
	public static String getFirstDayOfMonth(int year, int month, String datePattern)
	{

		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, year);
		// month is zero-based as Calendar requires: 0 gives January and 11 gives December.
		cal.set(Calendar.MONTH, month);
		cal.set(Calendar.DAY_OF_MONTH, cal.getMinimum(Calendar.DATE));
		return new SimpleDateFormat(datePattern).format(cal.getTime());
	}

	/**
	 * 获取当前年
	 */
	public static int GetNowYear(){
		Time t=new Time();
		t.setToNow(); // 取得系统时间。
		return t.year;
	}

	/**
	 * 获取当前月份
	 */
	public static int GetNowMonth(){
		Time t=new Time();
		t.setToNow(); // 取得系统时间。
		// Also zero-based, 0 to 11, so the result can be passed straight to getFirstDayOfMonth.
		return t.month;
	}
}
