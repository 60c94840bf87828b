/*
 * Holds the common properties sent with every tracking event. The constructor sets imei, and the
 * caller fills the other fields.
 */
package com.gallera.commonlib.track;

import com.zaldevex.commonlib.utils.DensityUtils2;

import java.util.UUID;

public class GJPublicProperties{
        public String imei = "";
        public String keeperId ;
        public String deptName ;
        public String regionName ;
        public String cityCode ;
        public String jobCode ;
        public String halorole ;

        public GJPublicProperties() {
            try {
                String deviceId = DensityUtils2.getDeviceId();
                // A null id, or one starting with seven zeros, becomes a random UUID. If
                // getDeviceId throws, imei keeps its empty default.
                imei = (deviceId == null || deviceId.startsWith("0000000")) ? UUID.randomUUID().toString() : deviceId;
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }
