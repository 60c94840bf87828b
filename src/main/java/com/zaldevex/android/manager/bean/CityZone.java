/*
 * Keeps one static, insertion-ordered map from district id to district name. getCityZone returns
 * that map as a list of CalculatorStepSelector, and getValue looks up a single name. getCityZone
 * first calls initDistrictData, which posts the user's city code to a district list endpoint; its
 * success callback clears the map and refills it through getZoneMap. Each of getZoneMap,
 * getCityZone, getValue and initDistrictData builds an AspectJ join point and passes TraceAspect's
 * around advice a closure whose run calls the matching $advice method, where the logic sits.
 */
package com.zaldevex.android.manager.bean;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.gallera.housekeeperhire.model.Districts;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.utils.LogUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CityZone {
    private static JoinPoint.StaticPart getCityZoneJoinPoint;
    private static JoinPoint.StaticPart getValueJoinPoint;
    private static JoinPoint.StaticPart initDistrictDataJoinPoint;
    static JoinPoint.StaticPart getZoneMapJoinPoint;

    static {
        // This runs before cityZone's initializer, since static members initialize in textual
        // order; initJoinPoints touches only the join point fields.
        initJoinPoints();
    }

    /**
     * One map shared by all callers. LinkedHashMap keeps insertion order, so getCityZone lists
     * districts in the order the last successful response gave them.
     */
    private static LinkedHashMap<String, String> cityZone = new LinkedHashMap<>();

    private static void initJoinPoints() {
        Factory factory = new Factory("CityZone.java", CityZone.class);
        getCityZoneJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getCityZone", "com.zaldevex.android.manager.bean.CityZone", "android.content.Context", "context", "", "java.util.ArrayList"), 47);
        getValueJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getValue", "com.zaldevex.android.manager.bean.CityZone", "java.lang.String", "id", "", "java.lang.String"), 68);
        initDistrictDataJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("a", "initDistrictData", "com.zaldevex.android.manager.bean.CityZone", "android.content.Context", "context", "", "void"), 78);
        getZoneMapJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.bean.CityZone", "", "", "", "java.util.LinkedHashMap"), 35);
    }

    // Accessor used by the district callback, routed through the aspect
    static LinkedHashMap<String, String> getZoneMap() {
        try {
            JoinPoint makeJP = Factory.makeJP(getZoneMapJoinPoint, null, null);
            return (LinkedHashMap<String, String>) TraceAspect.aspectOf().around(new CityZoneGetZoneMapClosure(new Object[]{makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the live map itself, not a copy, so the callback's clear and put act on the shared
     * state.
     */
    static final LinkedHashMap getZoneMap$advice(JoinPoint thisJoinPoint) {
        return cityZone;
    }

    /**
     * Sends the district request first, then copies what the map holds when the loop runs into new
     * selectors, with the key as id and the name as value. For example, {"101"="A","102"="B"}
     * gives two selectors in that order and logs 2.
     */
    static final ArrayList getCityZone$advice(Context context, JoinPoint thisJoinPoint) {
        initDistrictData(context);
        ArrayList<CalculatorStepSelector> zones = new ArrayList<>();
        for (String key : cityZone.keySet()) {
            zones.add(new CalculatorStepSelector(key, cityZone.get(key)));
        }
        LogUtils.e("==============", "" + zones.size());
        return zones;
    }

    public static ArrayList<CalculatorStepSelector> getCityZone(Context context) {
        try {
            JoinPoint makeJP = Factory.makeJP(getCityZoneJoinPoint, null, null, context);
            return (ArrayList) TraceAspect.aspectOf().around(new CityZoneGetCityZoneClosure(new Object[]{context, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns null for an id that is not in the map, including any lookup made before a successful
     * response fills it.
     */
    static final String getValue$advice(String id, JoinPoint thisJoinPoint) {
        return cityZone.get(id);
    }

    public static String getValue(String id) {
        try {
            JoinPoint makeJP = Factory.makeJP(getValueJoinPoint, null, null, id);
            return (String) TraceAspect.aspectOf().around(new CityZoneGetValueClosure(new Object[]{id, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Asks for the districts of the city in UserPreferences.getCityCode(); the results replace the
     * static map.
     */
    static final void initDistrictData$advice(Context context, JoinPoint thisJoinPoint) {
        JSONObject object = new JSONObject();
        object.put("cityCode", UserPreferences.getCityCode());
        // The endpoint is ApiUrls.toreadUrl plus a fixed path, and the response is parsed into a
        // List of Districts.Data; the callback below is where this file writes the map.
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/house/v1/getDistrictList", object, new ContextCallback<List<Districts.Data>>(context, new ListJsonParser<>(Districts.Data.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, List<Districts.Data> response) {
                super.onSuccess(statusCode, response);
                // Clearing before refilling makes each success replace the map rather than merge
                // into it; the isEmpty check only skips a needless clear.
                if (!CityZone.getZoneMap().isEmpty()) {
                    CityZone.getZoneMap().clear();
                }
                // A null or empty response leaves the map empty. Each entry maps districtId to
                // districtName; a repeated districtId overwrites the name but keeps its first
                // position.
                if (response != null && response.size() > 0) {
                    for (Districts.Data data : response) {
                        CityZone.getZoneMap().put(data.districtId, data.districtName);
                    }
                }
                LogUtils.e("+++++++++++++++++", "" + CityZone.getZoneMap().size());
            }

            @Override
            public void onFailure(Throwable error) {
                // Failure only defers to the base callback and leaves the map as it was, so
                // earlier districts stay readable.
                super.onFailure(error);
            }
        });
    }

    private static void initDistrictData(Context context) {
        try {
            JoinPoint makeJP = Factory.makeJP(initDistrictDataJoinPoint, null, null, context);
            TraceAspect.aspectOf().around(new CityZoneInitDistrictDataClosure(new Object[]{context, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from the aspect without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
