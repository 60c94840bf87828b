/*
 * Maps a lamp's brightness and temperature attributes, each a nested bean whose one value is kept
 * as a string.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.zhome;

public class ZhomeDeviceLampAttrBean {

    public LightBrightBean light_bright;
    public LightTemperatureBean light_temperature;

    public static class LightBrightBean {
        public String bright;
    }

    public static class LightTemperatureBean {
        public String temperature;
    }
}
