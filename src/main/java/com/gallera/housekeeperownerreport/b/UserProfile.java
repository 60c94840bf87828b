/*
 * Holds the user fields that SensorsTracker serializes into common analytics properties, plus a
 * device id chosen once at construction.
 */
package com.gallera.housekeeperownerreport.b;

import com.zaldevex.commonlib.utils.DensityUtils2;

import java.util.UUID;

public class UserProfile {

    //用户id
    public String userAccount;
    //代理人
    public String agentName;
    //大区
    public String regionName;
    //行政城市
    public String cityCode;
    public String deviceId;

    public UserProfile() {
        // A null id, or one starting with seven zeros, is replaced by a random UUID, so each new
        // instance gets a different id in that case.
        String id = DensityUtils2.getDeviceId();
        //如果获取为空或者0000000则使用uuid
        if (id == null || id.startsWith("0000000")) {
            id = UUID.randomUUID().toString();
        }
        this.deviceId = id;
    }
}
