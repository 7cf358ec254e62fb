/*
 * Reports whether more than a day has passed since a fixed calendar day built in
 * getFixedDateMillis.
 */
package com.talravo.game.donottapintowhite.support;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateUtil {

	/**
	 * 判断当前时间距离上一个固定时间是否超过一天
	 * 
	 * @return
	 */
	public static boolean isMoreThanOneDay() {
		// 1000*60*60*24 is 86,400,000 ms, which fits in an int before it is widened.
		return System.currentTimeMillis() - DateUtil.getFixedDateMillis() > 1000 * 60 * 60 * 24;
	}

	private static long getFixedDateMillis() {
		Calendar calendar = Calendar.getInstance();
		int year = 2014;
		int month = 5;
		int day = 18;
		// If parsing fails, the calendar keeps the current time, so isMoreThanOneDay returns
		// false.
		try {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd",
					Locale.CHINA);
			calendar.setTime(formatter.parse(new StringBuilder().append(year)
					.append("-").append(month).append("-").append(day)
					.toString()));
		} catch (Exception e) {
		}
		return calendar.getTimeInMillis();
	}

}
