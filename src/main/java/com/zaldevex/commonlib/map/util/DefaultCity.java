/*
 * Fallback city name and code; the fields are public, static and not final, so any caller can
 * reassign them.
 */
package com.zaldevex.commonlib.map.util;

/**
 *
 * 默认城市常量
 *
 */
public class DefaultCity {

    public static String defaultCityName = "北京";

    public static String defaultCityCode = "110000";
}
