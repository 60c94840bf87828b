package com.zaldevex.zsmart.workstation.config;

/**
 * Values the smart-workstation screens share while they run: the station (device) id picked on the
 * home screen, the house id (hid) of the device detail being shown, and the device API version
 * ("1" picks the plain icon set and hides the gateway add button).
 */
public class AppConfig {
    /** Set by DeviceHomePresenter / ZsworkHomeActivity when a station is chosen; sent as sid. */
    public static String deviceId;
    /** Set by DeviceDetailPresenter from the device's hid; sent as hid. */
    public static String uid;
    /** Device API version; nothing sets it in this build, so it stays unset. */
    public static String apiVersion;
}
