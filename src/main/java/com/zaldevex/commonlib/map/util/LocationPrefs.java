/*
 * Reads and writes location data: a saved company point in its own preferences file, a BDLocation
 * stored as JSON through DesCipherUtil in the login_info file, and plain coordinates delegated to
 * LocationUtils. Each getter reads the same file and keys its setter writes.
 */
package com.zaldevex.commonlib.map.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.zaldevex.commonlib.map.bean.MapPlanNode;
import com.zaldevex.commonpage.gateway.DesCipherUtil;
import com.zaldevex.commonlib.utils.LocationUtils;

import java.util.Map;

/**
 *
 * 位置信息读写工具类
 *
 */
public class LocationPrefs {

    /**
     * Skips the write when the node or its coordinates are null; coordinates are stored as decimal
     * strings, so a latitude of 39.9 is written as "39.9".
     */
    public static void setResblockMapCompany(Context context, MapPlanNode mapPlanNode) {
        if(mapPlanNode != null && mapPlanNode.getLatlng() != null){
            SharedPreferences prefs = context.getSharedPreferences("resblockMapCompany", Context.MODE_PRIVATE);
            SharedPreferences.Editor writer = prefs.edit();
            writer.putString("name",mapPlanNode.getName());
            writer.putString("lat",mapPlanNode.getLatlng().latitude+"");
            writer.putString("lng",mapPlanNode.getLatlng().longitude+"");
            writer.apply();
        }
    }

    /**
     * Never returns null: with nothing saved the name is empty and both "0" defaults parse to
     * LatLng(0, 0).
     */
    public static MapPlanNode getResblockMapCompany(Context context) {
        SharedPreferences pres = context.getSharedPreferences("resblockMapCompany", Context.MODE_PRIVATE);
        MapPlanNode mapPlanNode=new MapPlanNode();
        mapPlanNode.setName(pres.getString("name", ""));
        String latStr = pres.getString("lat", "0");
        String lngStr = pres.getString("lng", "0");
        mapPlanNode.setLatlng(new LatLng(Double.parseDouble(latStr),Double.parseDouble(lngStr)));
        return mapPlanNode;
    }

    /**
     * context is unused; storage is left to LocationUtils.
     */
    public static void saveLocation(Context context , double lat, double lng) {
        LocationUtils.saveLocation(lat, lng);
    }

    public static Map<String, String> getLocation(Context context) {
        // Also ignores context and returns whatever LocationUtils holds.
        return LocationUtils.getLocation();
    }

    /**
     * 保存百度地图定位参数
     * @param context
     * @param bdLocation
     */
    public static void saveBDLocation(Context context, BDLocation bdLocation) {
        // Uses the login_info file and one key; the whole BDLocation is serialized with fastjson
        // and passed through DesCipherUtil.encrypt, then apply writes it asynchronously.
        SharedPreferences pres = context.getSharedPreferences("login_info", Context.MODE_PRIVATE);
        SharedPreferences.Editor writer = pres.edit();
        //加密后保存
        writer.putString("location_info_bd_latitude", DesCipherUtil.encrypt(JSON.toJSONString(bdLocation)));
        writer.apply();
    }

    public static BDLocation getBDLocation(Context context) {
        SharedPreferences pres = context.getSharedPreferences("login_info", Context.MODE_PRIVATE);
        String locationStr = pres.getString("location_info_bd_latitude", "");
        // A missing or empty entry yields null.
        if (TextUtils.isEmpty(locationStr)){
            return null;
        }
        BDLocation bdLocation = null;
        try {
            // Any exception from decrypting or parsing also yields null, so callers only need a
            // null check.
            bdLocation = JSON.parseObject(DesCipherUtil.decrypt(locationStr), BDLocation.class);
        } catch (Exception e) {
            return null;
        }
        return bdLocation;
    }
}
