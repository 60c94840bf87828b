package com.zaldevex.zsmart.workstation.config.api;

import com.zaldevex.datacenter.remote.constant.ApiConfig;

/**
 * Addresses of the smart-workstation web pages that the device detail screens open in the web
 * screen with "?devUuid=...": the gateway's help page and the lock's.
 */
public class ApiConstants {

    public static class Urls {
        // No file gives these two pages: they are taken on the device API's host
        // (ApiConfig.BASE_URL, as ZhomeDeviceRequest's "zhome-zo/..." paths).
        /** The lock's help page. */
        public static String baseUrl = ApiConfig.BASE_URL + "zhome-zo/h5/lock/help";
        /** The gateway's help page. */
        public static String DEVICE_HELP_URL = ApiConfig.BASE_URL + "zhome-zo/h5/gateway/help";
    }
}
