/*
 * Groups devices by area: an area name with a list of entries, each pairing a device record with a
 * state string. The classes only carry data and check nothing, so deviceStateList stays null
 * unless it is set.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.zhome;

import java.util.List;

public class ZhomeSceneDeviceListBean {

    public String areaName;
    public List<DeviceListBean> deviceStateList;

    public static class DeviceListBean {

        public DeviceBean device;
        public String state;

        public static class DeviceBean {

            public String areaTypeName;
            public int isDel;
            public String areaTypeCode;
            public String devUuid;
            public String lastModifer;
            public String creater;
            /**
             * Both timestamps here are longs, so they read as 0 when never set.
             */
            public long lastModifyTime;
            public String rid;
            public String uid;
            public String hid;
            public String devName;
            public String prodTypeName;
            public int id;
            public int isOftenUse;
            public String prodTypeId;
            public long createTime;
            public int sortNum;
            public int allowDel;
            public int allowScenario;
        }
    }
}
