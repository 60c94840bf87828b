/*
 * Builds the fastjson analytics event recorded when the gain-measure tool is clicked. It is tagged
 * with the user's city code and carries a one-item data list that records the clicked url.
 */
package com.gallera.housekeeperhire.utils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.housekeeperhire.model.busoppdetail.AnalysisPushDataItem;

import java.util.ArrayList;
import java.util.List;

public class AnalysisHelper {

    public static JSONObject getAnalysisObject(String url){
        JSONObject object = new JSONObject();
        // One millisecond timestamp string fills traceId, bizzTime and the item's bizzTime1, so
        // all three always match within one event.
        String time = String.valueOf(System.currentTimeMillis());
        object.put("sysId","system");
        object.put("traceId",time);
        object.put("source","android");
        object.put("action","增益测算工具点击量");
        object.put("bizzId","GAIN_MEASURE_TOOL_COUNT");
        object.put("actorGroup", UserPreferences.getCityCode());
        object.put("bizzTime",time);
        List<AnalysisPushDataItem> list = new ArrayList<>();
        AnalysisPushDataItem item = new AnalysisPushDataItem();
        item.setIndicatorType("GAIN_MEASURE_TOOL_COUNT");
        item.setType1(url);
        item.setBizzTime1(time);
        list.add(item);
        object.put("data",list);
        return object;
    }
}
