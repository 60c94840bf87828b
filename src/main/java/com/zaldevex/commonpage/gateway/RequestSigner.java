/*
 * Adds common fields to request parameters and signs them with MD5. appendCommenParamsString fills
 * the caller's map in place, then signs every other entry through toMD5String. getPassportSign
 * does the same for a second scheme through toCommonPassportPHPMD5. Both digests sort the keys
 * with String.compareTo, join the key=value pairs, and append a fixed key from SignKeyUtil or
 * Constants2 before hashing. Any entry added after signing is not covered by the sign.
 */
package com.zaldevex.commonpage.gateway;

import android.os.Build;

import com.zaldevex.commonlib.utils.AppConfigHelper;
import com.zaldevex.commonlib.utils.CityUtil;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.SignKeyUtil;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.commonpage.billpage.helper.AppUtils;
import com.zaldevex.datacenter.remote.constant.Constants2;
import com.zaldevex.zrental.AppConfig;

import java.util.HashMap;
import java.util.Map;

public class RequestSigner {
    /**
     * 处理签名参数
     * @param pramas
     */
    public static void appendCommenParamsString(Map<String, String> pramas) {
        if (pramas != null) {
            pramas.put("source", "1");
            // The device clock is corrected by AppConfig's time difference. For example, 1000000
            // minus a difference of 250 gives 999750. The same value is reused in uuid, so the two
            // always agree.
            long timestamp = System.currentTimeMillis() - AppConfig.getInstance().getTimeDiff();

            pramas.put("timestamp", timestamp + "");
            String appId;
            appId = AppConfigHelper.getAppId();
            // AppConfigHelper's app id is used unless StringUtils.isNull reports it missing; only
            // then is AppConfig's HTTP app id used.
            if (StringUtils.isNull(appId)) {
                appId = AppConfig.getInstance().getHttpAppId();
            }
            pramas.put("appId", appId);
            pramas.put("appType", "2");
            String deviceId = "";

            // getDeviceId is called twice. A null result is replaced with the local deviceId, so
            // imei is never put as null.
            pramas.put("imei", AppUtils.getDeviceId(AppConfig.getInstance().getApplication()) != null ? AppUtils.getDeviceId(AppConfig.getInstance().getApplication()) : deviceId);
            // For example, appId "a1" with timestamp 999750 gives "a1_999750".
            pramas.put("uuid", appId + "_" + timestamp);
            pramas.put("osType", "2");
            pramas.put("appVersionStr", AppUtils.getVersion(AppConfig.getInstance().getApplication()));
            pramas.put("cityCode", CityUtil.getCurrentCity().getCode());

            // Any sign the caller left in the map is removed first, so the new digest covers only
            // the other fields and never an earlier signature.
            if (pramas.containsKey("sign")) {
                pramas.remove("sign");
            }
            pramas.put("sign", toMD5String(pramas));
        }
    }

    public static String toMD5String(Map<String, String> map) {
        StringBuffer sb = new StringBuffer();
        String[] keys = new String[map.size()];
        map.keySet().toArray(keys);
        // This bubble sort puts the keys in ascending compareTo order, which is case-sensitive, so
        // "Z" sorts before "a".
        for (int j = 0; j < keys.length; j++) {
            for (int i = 0; i < keys.length - j - 1; i++) {
                if (keys[i].compareTo(keys[i + 1]) > 0) {
                    String temp = keys[i];
                    keys[i] = keys[i + 1];
                    keys[i + 1] = temp;
                }

            }
        }
        // Pairs are joined with no separator, and a null value leaves the right side empty. For
        // example, {b=2, a=1} gives "a=1b=2" before the key is appended.
        for (int i = 0; i < map.size(); i++) {
            if (map.get(keys[i]) != null) {
                sb.append(keys[i] + "=" + map.get(keys[i]));
            } else {
                sb.append(keys[i] + "=");
            }
        }
        // The string is logged before the SignKeyUtil key is added, so the log holds only the
        // sorted pairs.
        LogUtils2.e("", sb.toString());
        sb.append(SignKeyUtil.getHouseKey());
        return AppUtils.toMd5(sb.toString().getBytes());

    }

    public static Map<String, String> getPassportSign(Map<String, String> param) {
        // A null map is replaced with a new HashMap. Otherwise the caller's own map is filled and
        // returned.
        if (param == null) {
            param = new HashMap<>();
        }
        param.put("auth_code", "");
        // The timestamp is in seconds: the first ten digits of the millisecond count, so
        // 1234567890123 becomes 1234567890.
        param.put("timestamp", (System.currentTimeMillis() + "").substring(0, 10));
        param.put("app", AppUtils.getVersion(AppConfig.getInstance().getApplication()));
        param.put("os_type", "Android");
        param.put("os_version", Build.VERSION.RELEASE);
        param.put("sign", toCommonPassportPHPMD5(param));
        return param;
    }

    public static String toCommonPassportPHPMD5(Map<String, String> map) {
        StringBuffer sb = new StringBuffer();
        String[] keys = new String[map.size()];
        map.keySet().toArray(keys);
        for (int j = 0; j < keys.length; j++) {
            for (int i = 0; i < keys.length - j - 1; i++) {
                if (keys[i].compareTo(keys[i + 1]) > 0) {
                    String temp = keys[i];
                    keys[i] = keys[i + 1];
                    keys[i + 1] = temp;
                }

            }
        }
        for (int i = 0; i < map.size(); i++) {
            if (map.get(keys[i]) != null) {
                // Each pair ends with "&", and a null value gives "key=&". For example, {b=null,
                // a=1} builds "a=1&b=&".
                sb.append(keys[i] + "=" + map.get(keys[i]) + "&");
            } else {
                sb.append(keys[i] + "=&");
            }
        }
        // This drops the trailing "&", which leaves "a=1&b=" in that example. When called from
        // getPassportSign the map is never empty here, because five entries have already been
        // added.
        sb.deleteCharAt(sb.length() - 1);
        LogUtils2.e("", sb.toString());
        // Constants2.sharedKey follows the last pair directly with no separator. The bytes of the
        // whole string then go to AppUtils.toMd5.
        sb.append(Constants2.sharedKey);
        return AppUtils.toMd5(sb.toString().getBytes());
    }
}
