/*
 * Maps a curtain's attributes: an error-code holder, and a state holder with opening,
 * manual-enable, distance, motor state and motor direction, all kept as strings.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.zhome;

public class ZhomeDeviceCurtainAttrBean {

    public CurtainErrorCodeBean curtain_error_code;
    public CurtainStateBean curtain_state;

    public static class CurtainErrorCodeBean {
        public String error_code;
    }

    public static class CurtainStateBean {
        public String opening;
        public String manual_enable;
        public String distance_state;
        public String motor_state;
        public String motor_direction;
    }
}
