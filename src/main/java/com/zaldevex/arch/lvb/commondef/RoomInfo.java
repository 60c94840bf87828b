package com.zaldevex.arch.lvb.commondef;

/**
 * 直播房间的信息。
 */
public class RoomInfo {
    /** 房间描述，创建房间时传给服务端 */
    public String roomInfo;
    /** 房间 ID */
    public String roomID;
    /** 房间创建者的用户 ID */
    public String roomCreator;
    /** 房间的混流播放地址 */
    public String mixedPlayURL;
    /** 房间内的主播 */
    public java.util.List<AnchorInfo> pushers;
}
