package com.zaldevex.commonlib.utils;

import android.text.TextUtils;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.commonlib.map.util.DefaultCity;

/**
 * 当前城市
 */
public class CityUtil {

    /**
     * The city the user works in; the default city while none is stored.
     */
    public static City getCurrentCity() {
        String code = UserPreferences.getCityCode();
        if (TextUtils.isEmpty(code)) {
            return new City(DefaultCity.defaultCityCode);
        }
        return new City(code);
    }

    public static class City {

        private final String code;

        public City(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
