/*
 * Builds and sends call-signalling messages for one conversation by delegating to the static
 * AVMessageSender in the IM phone package. Each send first runs convert(). When no SenderPushInfo
 * was given, convert() creates a default one holding the current IM user, then turns it into a
 * fastjson JSONObject that travels with the conversation. startChat, acceptChat and
 * sendHangupAVIMessage differ mainly in the event type they send: 1, 2 and 3 respectively.
 */
package com.zaldevex.avuikit.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.ziroomcustomer.im.message.AVIMMessage;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy;

public class AVMessageSender {
    private SenderPushInfo senderPushInfo;
    private Conversation2 conversation;

    public AVMessageSender(SenderPushInfo senderPushInfo,Conversation2 conversation) {
        this.senderPushInfo = senderPushInfo;
        this.conversation = conversation;
    }



    /**
     * Leaves conversation null; setConversation must be called before startChat, which reads the
     * conversation id as the target.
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


    public void sendAVMessage(final AVIMMessage message) {
        com.zaldevex.ziroomcustomer.im.ui.phone.AVMessageSender.sendAVMessage(convert(),conversation,message);
    }




    /**
     * Sets event type 2 with the media type, room and token; sender details travel separately
     * through convert().
     */
    public void acceptChat(int mediaType, String roomID,String avToken) {
        AVIMMessage message = new AVIMMessage();
        message.setEventType(2);
        message.setMediaType(mediaType);
        message.setRoomID(roomID);
        message.setAvToken(avToken);

        sendAVMessage(message);
    }

    /**
     * @param mediaType 通话类型
     * @param roomID          房间号
     * @param avToken      音视频 token
     */
    public void startChat(int mediaType, String roomID,String avToken) {

        AVIMMessage msg = new AVIMMessage();
        // convert() runs first so the lazy default sender info is in place before it is read.
        convert();
        msg.setCallerID(senderPushInfo.getCurrentUser());

        msg.setRoomID(roomID);
        msg.setAvToken(avToken);
        msg.setCmdType("AVMESSAGE");
        msg.setEventType(1);
        msg.setMediaType(mediaType);
        // The target is the conversation id, so a null conversation throws NullPointerException
        // here.
        msg.setTargetID(conversation.getConversationId());
        msg.setActiveCall(true);
        sendAVMessage(msg);
    }


    public void sendHangupAVIMessage(int mediaType, int errorCode, String roomID, boolean actionCall) {

        // No AVIMMessage is built here; event type 3 and the call fields go to the static sender
        // as separate arguments.
        com.zaldevex.ziroomcustomer.im.ui.phone.AVMessageSender.sendAVMessage(
                convert(),
                conversation,
                3,
                mediaType,
                errorCode,
                roomID,
                actionCall);
    }

    public Conversation2 getConversation() {
        return conversation;
    }

    public void setConversation(Conversation2 conversation) {
        this.conversation = conversation;
    }

    /**
     * Lazy default: when no sender info was supplied, one is created holding only the current user
     * from IMClientServerProxy and kept for later calls. fastjson maps the bean's getters to keys
     * such as currentUser and name.
     */
    public JSONObject convert() {
        if (senderPushInfo == null) {
            senderPushInfo = new SenderPushInfo();
            senderPushInfo.setCurrentUser(new IMClientServerProxy().getCurrentUser());

        }
        return (JSONObject) JSON.toJSON(senderPushInfo);
    }



    /**
     * 发送音视频消息实体
     */
    public static class SenderPushInfo {
        private String currentUser;
        private String content;
        private String name;

        private String userHeadIconUrl;


        /**
         * Only currentUser and name receive values here; the other fields keep their defaults
         * until their setters run.
         */
        public SenderPushInfo(String currentUser, String userName) {
            this.currentUser = currentUser;
            this.name = userName;
            this.content = content;
        }

        public SenderPushInfo() {
        }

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

}
