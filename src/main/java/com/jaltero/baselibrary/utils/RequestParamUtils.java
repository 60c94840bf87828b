/*
 * Builds the parameter maps sent with requests and signs them. createSign works on whatever the
 * map holds when it is called, so fields from addCommonParam are covered only if that runs first.
 * Version name, version code and IMEI are cached in static UserPreferences fields, and a cache
 * counts as empty while it holds null, an empty string or a negative index. Timestamps are shifted
 * by an offset also kept in UserPreferences.
 */
package com.jaltero.baselibrary.utils;

import android.content.Context;
import android.os.Build;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.commonlib.utils.LogUtils2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class RequestParamUtils {
    public static void createSign(Map<String, String> parameter)
    {
        // A null or empty map gets no "sign" entry.
        if (parameter == null || parameter.size() == 0) {
            return;
        }
        Set<String> keySet = parameter.keySet();

        ArrayList<String> list = new ArrayList();
        for (String str : keySet) {
            list.add(str);
        }
        // Sorting the keys makes the signed string independent of map iteration order: {b=2, a=1}
        // always yields "a=1b=2", with no separator between pairs.
        Collections.sort(list);
        StringBuffer paramBuild = new StringBuffer();
        for (String keySort : list) {
            // A null value is appended as the text "null".
            paramBuild.append(keySort).append("=").append(parameter.get(keySort));
        }
        LogUtils2.e("===sign-builder===", "createSign:  " + paramBuild.toString());
        // Any "sign" entry already in the map is part of the signed string and is then
        // overwritten, so signing twice gives a different result.
        parameter.put("sign", Md5Util.getMD5Str(paramBuild.toString() + JniUtil.getKeyFromC()));
    }

    /**
     * @Title: addCommonParam
     *
     * @Description: 获取公共参数
     */
    public static void addCommonParam(Context context, Map<String, String> map) {
        if(map == null ) {
            map = new HashMap<>();
        }
        map.put("source", String.valueOf(1));
        map.put("timestamp", String.valueOf(getSysTimestamp()));
        map.put("appId", UserPreferences.getAppid());
        map.put("appType", String.valueOf(1));
        map.put("imei", getIMEI(context));

        map.put("versionInt", String.valueOf(getVersionInt(context)));
        map.put("appVersionStr", String.valueOf(getVersionName(context)));
        map.put("osType", String.valueOf(2));
        map.put("cityCode", UserPreferences.getCityCode());
        map.put("keeperCode", UserPreferences.getUser_account());
        // getSysTimestamp is called again here, so this suffix can differ from the "timestamp"
        // value if the clock moved between the calls.
        map.put("uuid", UserPreferences.getAppid() + String.valueOf(getSysTimestamp()));

        map.put("udid", getNewIMEI());
    }
    /**
     * 获取请求参数
     * @param context
     * @return
     */
    public static HashMap<String, Object> getParamMap(Context context)
    {
        // Returns a new map that is not signed and shares no keys with addCommonParam except
        // timestamp and cityCode.
        HashMap<String, Object> params = new HashMap<>();
        params.put("timestamp", String.valueOf(getSysTimestamp()));

        params.put("appKey", UserPreferences.secretSuffix);
        params.put("cityCode", UserPreferences.getCityCode());
        params.put("userCode", UserPreferences.getUser_account());
        params.put("version", String.valueOf(getVersionInt(context)));
        return params;
    }

    /**
     * @Title: getSysTimestamp
     * @Description: 获取按服务器时间偏移校正后的系统时间
     * @return
     */
    public static long getSysTimestamp()
    {
        // Applies the stored offset to the local clock: with lastSystime 5000 and loginSystime
        // 8000, a local time of 6000 gives 9000.
        return System.currentTimeMillis() - UserPreferences.lastSystime + UserPreferences.loginSystime;
    }

    /**
     * Description:将apk的版本名转换为整数版本号
     *
     * @param context
     * @return
     */
    public static int getVersionInt(Context context)
    {
        // A non-negative currentIndex overrides the parsed version name; it is not set here.
        if (UserPreferences.currentIndex > -1) {
            return UserPreferences.currentIndex;
        }
        String verCode = getVersionName(context);
        if ((verCode == null) || (verCode.equals("Unknown"))) {
            verCode = "-1";
        }
        // Single-digit segments after the first are zero-padded to two digits: "1.2.10" becomes
        // "1"+"02"+"10" = 10210, and null or "Unknown" parse to -1. A non-numeric segment makes
        // parseInt throw NumberFormatException.
        String[] vers = verCode.split("\\.");
        StringBuffer versionTemp = new StringBuffer();
        versionTemp.append(vers[0]);
        for (int i = 1; i < vers.length; i++) {
            if (vers[i].length() == 1) {
                versionTemp.append("0");
            }
            versionTemp.append(vers[i]);
        }
        return Integer.parseInt(versionTemp.toString());
    }

    /**
     * Description:将版本名转换为整数版本号
     *
     * @param verCode
     * @return
     */
    public static int getVersionInt(String verCode) {
        // Same parsing as getVersionInt(Context) but with no cache lookup.
        if ((verCode == null) || (verCode.equals("Unknown"))) {
            verCode = "-1";
        }
        String[] vers = verCode.split("\\.");
        StringBuffer versionTemp = new StringBuffer();
        versionTemp.append(vers[0]);
        for (int i = 1; i < vers.length; i++) {
            if (vers[i].length() == 1) {
                versionTemp.append("0");
            }
            versionTemp.append(vers[i]);
        }
        return Integer.parseInt(versionTemp.toString());
    }


    public static int getVersionCode(Context context) {
        // Only a non-negative lastIndex counts as cached; otherwise the code is read once from
        // DeviceUtils and stored.
        if (UserPreferences.lastIndex > -1) {
            return UserPreferences.lastIndex;
        }
        int versioncode = DeviceUtils.getVersionCode(context);
        UserPreferences.lastIndex = versioncode;
        return versioncode;
    }


    public static String getVersionName(Context context) {
        // A null or empty cached name is read again from DeviceUtils, so an empty result is
        // fetched on every call.
        if ((UserPreferences.cachedVersionName != null) && (!"".equals(UserPreferences.cachedVersionName))) {
            return UserPreferences.cachedVersionName;
        }
        String versionName = DeviceUtils.getVersionName(context);
        UserPreferences.cachedVersionName = versionName;
        return versionName;
    }

    public static String getIMEI(Context context) {
        // An empty cached value counts as unset and is read again from DeviceUtils.
        if (UserPreferences.nameTag != null && !"".equals(UserPreferences.nameTag)) {
            return UserPreferences.nameTag;
        } else {
            String nameTag = DeviceUtils.getIMEI(context);
            UserPreferences.nameTag = nameTag;
            return nameTag;
        }
    }

    /**
     * Not cached, unlike getIMEI.
     */
    public static String getNewIMEI() {
        return DensityUtils2.getIMEI();
    }

    public static String getDeviceBrand(){
        return Build.BRAND;
    }
    /**
     * 生成请求ID：UUID前8位 + ":" + 当前时间
     *
     * @return requestId
     */
    public static String buildRequestId(){
        String uuid = UUID.randomUUID().toString();
        String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        // The first eight UUID characters, a colon and a fourteen-digit local time to the second
        // give a 23-character ID.
        return uuid.substring(0, 8) + ":" + time;
    }
}
