/*
 * Bean extending BaseBean2 that holds a room ID and the audio/video token for that room.
 * ImCallback.onSuccess hands it to callers.
 */
package com.zaldevex.rentavkit.chat;

import com.zaldevex.ziroomcustomer.im.message.BaseBean2;

/**
 * 音视频token的实体类
 */
public class RoomTokenInfo extends BaseBean2 {
    /**
     * 房间ID
     */
    private String roomId;

    private String avToken;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getAvToken() {
        return avToken;
    }

    public void setAvToken(String avToken) {
        this.avToken = avToken;
    }
}
