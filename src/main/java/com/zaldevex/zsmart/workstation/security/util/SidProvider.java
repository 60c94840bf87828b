/*
 * Supplies the sid for security requests, taken from AppConfig.deviceId.
 */
package com.zaldevex.zsmart.workstation.security.util;

import com.zaldevex.zsmart.workstation.config.AppConfig;

public class SidProvider {

    public static String getSid() {
        return AppConfig.deviceId;
    }
}
