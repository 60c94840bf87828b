/*
 * Holds a room id and an av token as two separate strings; no code here links them or checks
 * either one.
 */
package com.zaldevex.ziroomcustomer.im.send.entity;

import com.zaldevex.ziroomcustomer.im.message.BaseBean2;

public class AvRoomInfo extends BaseBean2 {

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
