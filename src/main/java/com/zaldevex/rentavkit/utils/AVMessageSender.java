/*
 * Builds and sends audio/video call signalling and coupon messages into one IM conversation,
 * delegating delivery to MessageBuildHelper. Every send first turns the sender's push info into a
 * JSONObject through convert(), then passes it with the stored conversation. The conversation must
 * be set before startChat, which reads its id as the target.
 */
package com.zaldevex.rentavkit.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.rentavkit.chat.MessageBuildHelper;
import com.zaldevex.rentavkit.chat.RentAVIMMessage;
import com.zaldevex.rentavkit.chat.RentCouponMessage;
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;

public class AVMessageSender {

    /**
     * Sender details serialized by fastjson in convert(); the bean getters decide the JSON keys.
     */
    public static class SenderPushInfo {

        private String userHeadIconUrl;

        public SenderPushInfo(){

        }

        /**
         * Sets user and display name only; content stays null until setContent is called.
         */
        public SenderPushInfo(String currentUesr,String name){
            this.currentUser=currentUesr;
            this.name=name;
            this.content=content;
        }

        private String currentUser;

        private String name;

        private String content;

        public String getCurrentUser() {
            return currentUser;
        }

        public void setCurrentUser(String currentUser) {
            this.currentUser = currentUser;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUserHeadIconUrl() {
            return userHeadIconUrl;
        }

        public void setUserHeadIconUrl(String userHeadIconUrl) {
            this.userHeadIconUrl = userHeadIconUrl;
        }
    }

    private SenderPushInfo senderPushInfo;

    public AVMessageSender(SenderPushInfo senderPushInfo, Conversation2 conversation2) {
        this.senderPushInfo = senderPushInfo;
        this.conversation = conversation2;
    }

    /**
     * Leaves conversation null, so setConversation must run before any send.
     */
    public AVMessageSender(SenderPushInfo senderPushInfo) {
        this.senderPushInfo = senderPushInfo;
    }

    public SenderPushInfo getSenderPushInfo() {
        return senderPushInfo;
    }

    public void setSenderPushInfo(SenderPushInfo senderPushInfo) {
        this.senderPushInfo = senderPushInfo;
    }

    private Conversation2 conversation;

    public void sendAVMessage(RentAVIMMessage avimMessage) {
        MessageBuildHelper.sendAVMessage(convert(), conversation, avimMessage);
    }

    public void sendCouponMessage(RentCouponMessage rentCouponMessage) {
        MessageBuildHelper.couponMessage(convert(), conversation, rentCouponMessage);
    }

    /**
     * Sends through the same helper call as sendCouponMessage.
     */
    public void acceptCouponMessage(RentCouponMessage rentCouponMessage) {
        MessageBuildHelper.couponMessage(convert(), conversation, rentCouponMessage);
    }

    /**
     * Event type 2 is "accept" in DebugLog2's labels. Unlike startChat, no caller or target id is
     * set here.
     */
    public void acceptChat(int mediaType, String roomId, String avToken) {
        RentAVIMMessage message = new RentAVIMMessage();
        message.setEventType(2);
        message.setMediaType(mediaType);
        message.setRoomID(roomId);
        message.setAvToken(avToken);
        MessageBuildHelper.sendAVMessage(convert(), conversation, message);
    }

    /**
     * Event type 1 is "initiate". convert() runs first so senderPushInfo exists before
     * getCurrentUser is read below.
     */
    public void startChat(int mediaType, String roomId, String avToken) {
        RentAVIMMessage avimMessage = new RentAVIMMessage();
        convert();
        avimMessage.setCallerID(senderPushInfo.getCurrentUser());
        avimMessage.setRoomID(roomId);
        avimMessage.setAvToken(avToken);
        avimMessage.setCmdType("RENT_AV_MESSAGE");
        avimMessage.setEventType(1);
        avimMessage.setMediaType(mediaType);
        avimMessage.setTargetID(conversation.getConversationId());
        avimMessage.setActiveCall(true);
        MessageBuildHelper.sendAVMessage(convert(), conversation, avimMessage);
    }

    /***
     * 挂断电话
     */
    public void sendHangupAVIMessage(int callType, int hangupReason, String roomId, boolean activeCall) {
        // Event type 3 is "hang up"; hangupReason uses the codes that
        // DebugLog2.getHangupReasonText labels, such as 2 refuse or 4 busy.
        MessageBuildHelper.sendAVMessage(convert(), conversation, 3, callType, hangupReason, roomId, activeCall);
    }

    public Conversation2 getConversation() {
        return conversation;
    }

    public void setConversation(Conversation2 conversation) {
        this.conversation = conversation;
    }

    /**
     * Lazily creates push info holding only the current IM user when none was given; later calls
     * reuse that instance.
     */
    public JSONObject convert() {
        if (senderPushInfo == null) {
            senderPushInfo = new SenderPushInfo();
            senderPushInfo.setCurrentUser(new IMClientServerProxy().getCurrentUser());
        }
        return (JSONObject) JSON.toJSON(senderPushInfo);
    }
}
