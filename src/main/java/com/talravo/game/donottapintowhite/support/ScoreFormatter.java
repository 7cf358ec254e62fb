/*
 * Formats seconds to three decimals followed by a double-quote seconds mark.
 */
package com.talravo.game.donottapintowhite.support;

import java.text.DecimalFormat;

/**
 * 数字格式化工具
 */
public final class ScoreFormatter {
	private static DecimalFormat formatter;
	/**
	 * 将转化后的数值保留到小数点后三位，并添加秒
	 * @return
	 */
	public static String formatSeconds(double seconds){
		if(formatter == null){
			formatter = new DecimalFormat("0.000");
		}
		// For example, 12.3456 becomes 12.346" and 5 becomes 5.000". The formatter is created on
		// first use and then reused.
		return formatter.format(seconds) + "\"";
	}
}
