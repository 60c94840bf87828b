/*
 * Maps a lock's state attribute: quantity, timestamp and state, all kept as strings.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.zhome;

public class ZhomeDeviceLockAttrBean {

    public LockStateBean lock_state;

    public static class LockStateBean {
        public String quantity;
        public String timestamp;
        public String state;
    }
}
