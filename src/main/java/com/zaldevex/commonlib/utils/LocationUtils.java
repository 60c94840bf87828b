package com.zaldevex.commonlib.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * The last located position, kept in the common preferences as text under "lat" and "lng".
 */
public class LocationUtils {
    private static final String KEY_LAT = "lat";
    private static final String KEY_LNG = "lng";

    public static void saveLocation(double lat, double lng) {
        PreferenceUtils preferences = PreferenceUtils.getInstance();
        preferences.putString(KEY_LAT, String.valueOf(lat));
        preferences.putString(KEY_LNG, String.valueOf(lng));
    }

    /** "lat" and "lng" of the position saved last ("" while none was). */
    public static Map<String, String> getLocation() {
        PreferenceUtils preferences = PreferenceUtils.getInstance();
        Map<String, String> location = new HashMap<>();
        location.put(KEY_LAT, preferences.getString(KEY_LAT));
        location.put(KEY_LNG, preferences.getString(KEY_LNG));
        return location;
    }
}
