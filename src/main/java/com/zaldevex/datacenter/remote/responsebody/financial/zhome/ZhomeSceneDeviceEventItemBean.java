/*
 * Holds one device event entry: a selection flag, a state string and a nested event record. Unlike
 * the scene detail tree, it does not implement Serializable.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.zhome;

public class ZhomeSceneDeviceEventItemBean {

    public boolean selected;
    public EventBean event;
    public String state;

    public static class EventBean {

        /**
         * This field and the other Object-typed fields below can hold a value of any type, so
         * readers must check the runtime type before casting.
         */
        public Object ext;
        public String id;
        public int isDel;
        public String creater;
        public String lastModifer;
        public long createTime;
        public long lastModifyTime;
        public String prodId;
        public String prodName;
        public String eventCode;
        public String eventName;
        public String attribute;
        public String eventRule;
        public String eventValue;
        public String eventKey;
        public String eventKeyName;
        public int isScene;
        public String attrName;
        public int alarmType;
        public Object sortNum;
        public String type;
        public int method;
        public String eventCodeName;
        public Object orderLevel;
        public Object eventDesc;
    }
}
