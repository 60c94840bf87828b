/*
 * Checks the stored city code against a fixed set of five codes and returns true only on an exact
 * string match.
 */
package com.zaldevex.android.manager.utils;

import com.jaltero.baselibrary.prefs.UserPreferences;

public class CityValidator {

	/**
	 * 是否合法的城市编码
	 */
	public static boolean isValidCity() {
		String code = UserPreferences.getCityCode();
		// Switching on a String calls its hashCode, so a null code would throw here rather than
		// return false.
		switch (code) {
		case "110000":
			return true;
		case "310000":
			return true;
		case "120000":
			return true;
		case "510100":
			return true;
		case "420100":
			return true;
		default:
			return false;
		}
	}

}
