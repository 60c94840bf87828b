/*
 * Room id and name pair; roomId reads 0 until assigned.
 */
package com.garbevia.bean;

public class RoomListBean {

    /**
     * roomId : 1
     * roomName : 房间1
     */

    public long roomId;
    public String roomName;
}
