package com.zaldevex.arch.lvb.commondef;

/**
 * 直播房间的信息。
 */
public class RoomInfo {
    /** 房间描述，创建房间时传给服务端 */
    public String roomInfo;
}
