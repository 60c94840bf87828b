/*
 * Holds the fields of a coupon message and fills them from an IM message's extension map.
 * getInstance returns a bean only when isCouponMessage accepts the message and the message has an
 * extMap. The map goes through a JSON string round trip so that fastjson binds it to this class;
 * any other case returns null.
 */
package com.zaldevex.rentavkit.chat;

import com.alibaba.fastjson.JSON;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import java.util.Map;

//优惠券
public class RentCouponMessage {

    /**
     * fastjson binds by setter name, such as setGroupSn, not by parameter names such as mGroupSn;
     * a missing key leaves a field at 0 or null.
     */
    private int sendType;
    private String couponCode; //券码
    private String groupSn;
    private String roomID;
    private String cmdType; //消息类型
    public String getGroupSn() {
        return groupSn;
    }

    public void setGroupSn(String mGroupSn) {
        this.groupSn = mGroupSn;
    }

    public String getCmdType() {
        return cmdType;
    }

    public void setCmdType(String cmdType) {
        this.cmdType = cmdType;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getRoomID() {
        return roomID;
    }

    public void setRoomID(String roomID) {
        this.roomID = roomID;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int mType) {
        this.sendType = mType;
    }


    /**
     * A coupon message has zaldevexType 104 and cmdType RENT_AV_MESSAGE. Unlike
     * RentAVIMMessage.isMediaChat, nothing is stored on the message, so the check runs in full
     * each time.
     */
    public static boolean isCouponMessage(IMMessage message){
        boolean isCouponMessage = false;
        if (message == null) {
            return false;
        }
        // A message with the same cmdType but zaldevexType 110 is rejected here, and
        // RentAVIMMessage.isMediaChat accepts it instead.
        if (104 == (message.getZaldevexType())) {
            if ("RENT_AV_MESSAGE".equals(message.getCmdType())) {
                isCouponMessage = true;
            }
        }
        return isCouponMessage;
    }


    /**
     * 从优惠券类型的消息中解析出消息内容
     */
    public static RentCouponMessage getInstance(IMMessage message) {
        if (isCouponMessage(message)) {
            Map<String, Object> extMap = message.getExtMap();
            // A null extMap gives null, the same as a non-coupon message, so the return value
            // alone cannot tell the two cases apart.
            if (extMap != null) {
                return JSON.parseObject(JSON.toJSONString(extMap), RentCouponMessage.class);
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "RentCouponMessage{" +
                "sendType=" + sendType +
                ", couponCode='" + couponCode + '\'' +
                ", groupSn='" + groupSn + '\'' +
                ", roomID='" + roomID + '\'' +
                ", cmdType='" + cmdType + '\'' +
                '}';
    }
}
