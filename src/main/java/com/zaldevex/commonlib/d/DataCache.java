package com.zaldevex.commonlib.d;

import java.util.HashMap;
import java.util.Map;

/**
 * 缓存数据
 */
public class DataCache {

	public static final Map<String, Object> cache = new HashMap<>();

	/**
	 * 缓存数据
	 *
	 * @param key
	 * @param value
	 */
	public static void put(String key, Object value) {
		cache.put(key, value);
	}

	/**
	 * 获取缓存数据
	 *
	 * @param key
	 */
	public static Object get(String key) {

		return cache.remove(key);
	}
}
