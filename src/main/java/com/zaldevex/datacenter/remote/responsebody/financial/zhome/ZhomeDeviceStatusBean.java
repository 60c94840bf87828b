/*
 * Wraps one deviceState record holding online and delete flags, ids, the gateway MAC, the product
 * type and an update time.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.zhome;

public class ZhomeDeviceStatusBean {

    public deviceStateBean deviceState;

    public static class deviceStateBean {
        public int isOnline;
        public String _id;
        public int isDel;
        public int businessType;
        /**
         * attrBean is a plain string, unlike the typed attribute beans in this package, so any
         * parsing into those beans is left to the caller.
         */
        public String attrBean;
        public String devId;
        public String devUuid;
        public String gatewayMac;
        public String prodTypeId;
        public String updateTime;
        public String prodTypeName;
    }
}
