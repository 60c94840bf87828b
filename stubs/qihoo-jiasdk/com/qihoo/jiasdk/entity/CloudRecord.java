// Stand-in for the 360 smart-camera SDK "jiasdk" (com.qihoo.jiasdk.entity.CloudRecord): one recording kept in the camera cloud.
package com.qihoo.jiasdk.entity;

public class CloudRecord {
    public String eventHls;
    public long eventTime;
    public String eventCover;
    public String playKey;

    public String getEventCover() { return eventCover; }
}
