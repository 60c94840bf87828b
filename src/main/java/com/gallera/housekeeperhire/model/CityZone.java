/*
 * Keeps a static, ordered map from city name to zone that the whole process shares, and turns it
 * into a list of selector entries. getCityZone builds a new list on each call, in the map's
 * insertion order, so the map must be filled before the list is built.
 */
package com.gallera.housekeeperhire.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

public class CityZone {

    /**
     * Public, static and mutable: any code can add to it, and every caller of this class sees the
     * same entries.
     */
    public static LinkedHashMap<String, String> cityZone = new LinkedHashMap<String, String>();// 存放租客代客户经理所在城市对应区域

    /**
     * 返回城市-区域数据
     */
    public static ArrayList<com.zaldevex.android.manager.bean.CalculatorStepSelector> getCityZone() {
        // A new list is built on each call, so changing the returned list does not change the map.
        // If the map is empty, the method returns an empty list, not null.
        ArrayList<com.zaldevex.android.manager.bean.CalculatorStepSelector> ret = new ArrayList<com.zaldevex.android.manager.bean.CalculatorStepSelector>();
        //使用keySet方法将所有的键(key)按顺序存放到keyArr集合里
        Set<String> keyArr = cityZone.keySet();
        // A LinkedHashMap keeps insertion order, so the entries come out in the order they were
        // put into the map.
        for (String key : keyArr) {
            // Uses the CalculatorStepSelector from the com.zaldevex bean package, not the one in
            // this model package, with the key as id and the zone as value.
            ret.add(new com.zaldevex.android.manager.bean.CalculatorStepSelector(key, cityZone.get(key)));
        }
        return ret;
    }

    /**
     * 通过城市名获取分区
     */
    public static String getValue(String value) {
        // Returns null when the city has no entry, because LinkedHashMap.get does so for a missing
        // key.
        return cityZone.get(value);
    }

}
