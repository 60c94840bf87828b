/*
 * Models the audio/video call payload carried in an IM message's ext map and classifies such
 * messages. isMediaChat decides whether a message is a call message and stores the answer on the
 * message; getInstance then re-serialises the ext map with fastjson and binds it to this class, so
 * field names must match the map's keys. The other static helpers build on getInstance to test
 * eventType and hangupReason codes, and getHangupText turns a hangup reason into display text.
 */
package com.gallera.im.util;

import com.alibaba.fastjson.JSON;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import java.util.List;
import java.util.Map;

/**
 * 音视频，语音也包含在内
 * 导入包
 * import com.gallera.im.util.MediaChatMessage;
 * <p>
 * 调用实例：
 * HashMap<String, IMMessage> recordMap = new HashMap<>();
 * for (Map.Entry<String, IMMessage> entry : recordMap.entrySet()) {
 * IMMessage message = entry.getValue();
 * //判断是否是音视频如果是根据音视频类型不同显示不同的内容
 * if (MediaChatMessage.isMediaChat(message)) {
 * MediaChatMessage instance = MediaChatMessage.getInstance(message);
 * }
 * }
 * <p>
 */

public class MediaChatMessage {


    //{"sessionType":1,"eventType":1,"mediaType":1,"targetID":"","callerID":"","roomID":"","hangupReason":1,
    // "modifyMemberType":0,"duration":0,"cmdType":"RENT_AV_MESSAGE","avToken":"","activeCall":true,
    // "inviteUserIDs":[""],"allMembers":[""],"modifyMembers":[""],"exchanged":true,"productLine":1,"ext":""}

    private int sessionType;

    /**
     * Event code tested by the helpers: 1, 2 and 4 hide a message, and 3 is a hang-up whose reason
     * decides isHangupMsgType.
     */
    private int eventType;

    private int mediaType;

    private String targetID;

    private String callerID; //主叫方

    private String roomID; //房间RoomID

    /**
     * Read only when eventType is 3; getHangupText has text for 1 to 7.
     */
    private int hangupReason;

    private int modifyMemberType;

    private long duration;

    private String cmdType;

    private String avToken;

    private boolean activeCall;

    /**
     * This list and the two below stay null when the ext map lacks the key.
     */
    private List<String> inviteUserIDs;

    private List<String> allMembers;

    private List<String> modifyMembers;

    private boolean exchanged;

    private int productLine;

    private String ext;

    /**
     * Needs zaldevexType 110 together with cmdType RENT_AV_MESSAGE; matching only one is not
     * enough. The result is written back with setMediaChatType; a stored true returns at once on
     * later calls, while a stored false is checked again.
     */
    public static boolean isMediaChat(IMMessage message) {
        boolean mediaChat = false;
        if (message == null) {
            return false;
        }
        if (message.isMediaChatType()) {
            return true;
        }
        if (message.getZaldevexType() == 110 && "RENT_AV_MESSAGE".equals(message.getCmdType())) {
            mediaChat = true;
        }
        message.setMediaChatType(mediaChat);
        return mediaChat;
    }

    /**
     * Returns null when the message is not a call message or has no ext map. Each call converts
     * the map to a JSON string and parses it into a new object; nothing is cached.
     */
    public static MediaChatMessage getInstance(IMMessage message) {
        if (isMediaChat(message)) {
            Map<String, Object> extMap = message.getExtMap();
            if (extMap != null) {
                return JSON.parseObject(JSON.toJSONString(extMap), MediaChatMessage.class);
            }
        }
        return null;
    }

    /**
     * Hides call messages whose eventType is 1, 2 or 4; eventType 3 or any other value, non-call
     * messages and call messages without an ext map are shown.
     */
    public static boolean isHideMessage(IMMessage message) {
        if (message == null) {
            return false;
        }
        boolean hide = false;
        if (isMediaChat(message)) {
            MediaChatMessage mediaChatMessage = MediaChatMessage.getInstance(message);
            if (mediaChatMessage == null) {
                return false;
            }
            // Example: an ext map with eventType 4 sets hide to true; eventType 3 reaches the
            // empty case and leaves it false.
            int eventType = mediaChatMessage.getEventType();
            switch (eventType) {
                case 1: //发起音视频通话并抵达房间
                    hide = true;
                    break;
                case 4: //音视频切换
                    hide = true;
                    break;
                case 2: //加入呼叫中，被呼叫方加入通话
                    hide = true;
                    break;
                case 3:
                    break;
            }
            return hide;
        }
        return false;
    }

    /**
     * True only for a call message with eventType 1; a null message or a non-call message gives
     * false.
     */
    public static boolean isStartAVChat(IMMessage message) {
        MediaChatMessage mediaChatMessage = getInstance(message);
        if (mediaChatMessage != null) {
            int eventType = mediaChatMessage.getEventType();
            switch (eventType) {
                case 1: //发起音视频通话并抵达房间
                    return true;
            }
        }
        return false;
    }

    /**
     * True only for a call message with eventType 4.
     */
    public static boolean isSwitchAudio(IMMessage message) {
        MediaChatMessage mediaChatMessage = getInstance(message);
        if (mediaChatMessage != null) {
            int eventType = mediaChatMessage.getEventType();
            switch (eventType) {
                case 4: //音视频切换
                    return true;
            }
        }
        return false;
    }

    /**
     * Takes an already parsed payload. Example: eventType 3 with hangupReason 2, 3, 4 or 5 returns
     * true; eventType 3 with reason 1, 6, 7 or another value, or any other eventType, returns
     * false.
     */
    public static boolean isHangupMsgType(MediaChatMessage msg) {
        if (msg != null) {
            int eventType = msg.getEventType();
            switch (eventType) {
                case 3:
                    int hangupReason = msg.getHangupReason();
                    switch (hangupReason) {
                        case 3:
                        case 4:
                        case 2:
                        case 5:
                            return true;
                    }
                    break;
            }
        }
        return false;
    }

    public int getSessionType() {
        return sessionType;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getTargetID() {
        return targetID;
    }

    public void setTargetID(String targetID) {
        this.targetID = targetID;
    }

    public String getCallerID() {
        return callerID;
    }

    public void setCallerID(String callerID) {
        this.callerID = callerID;
    }

    public String getRoomID() {
        return roomID;
    }

    public void setRoomID(String roomID) {
        this.roomID = roomID;
    }

    public int getHangupReason() {
        return hangupReason;
    }

    public void setHangupReason(int hangupReason) {
        this.hangupReason = hangupReason;
    }

    public int getModifyMemberType() {
        return modifyMemberType;
    }

    public void setModifyMemberType(int modifyMemberType) {
        this.modifyMemberType = modifyMemberType;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getCmdType() {
        return cmdType;
    }

    public void setCmdType(String cmdType) {
        this.cmdType = cmdType;
    }

    public String getAvToken() {
        return avToken;
    }

    public void setAvToken(String avToken) {
        this.avToken = avToken;
    }

    public List<String> getInviteUserIDs() {
        return inviteUserIDs;
    }

    public void setInviteUserIDs(List<String> inviteUserIDs) {
        this.inviteUserIDs = inviteUserIDs;
    }

    public List<String> getAllMembers() {
        return allMembers;
    }

    public void setAllMembers(List<String> allMembers) {
        this.allMembers = allMembers;
    }

    public List<String> getModifyMembers() {
        return modifyMembers;
    }

    public void setModifyMembers(List<String> modifyMembers) {
        this.modifyMembers = modifyMembers;
    }

    public boolean isActiveCall() {
        return activeCall;
    }

    public void setActiveCall(boolean activeCall) {
        this.activeCall = activeCall;
    }

    public boolean isExchanged() {
        return exchanged;
    }

    public void setExchanged(boolean exchanged) {
        this.exchanged = exchanged;
    }

    public int getProductLine() {
        return productLine;
    }

    public void setProductLine(int productLine) {
        this.productLine = productLine;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    @Override
    public String toString() {
        // The label printed is RentAVIMMessage rather than the class name, which matters when
        // searching logs.
        return "RentAVIMMessage{" +
                "sessionType=" + sessionType +
                ", eventType=" + eventType +
                ", mediaType=" + mediaType +
                ", targetID='" + targetID + '\'' +
                ", callerID='" + callerID + '\'' +
                ", roomID='" + roomID + '\'' +
                ", hangupReason=" + hangupReason +
                ", modifyMemberType=" + modifyMemberType +
                ", duration=" + duration +
                ", cmdType='" + cmdType + '\'' +
                ", avToken='" + avToken + '\'' +
                ", activeCall=" + activeCall +
                ", inviteUserIDs=" + inviteUserIDs +
                ", allMembers=" + allMembers +
                ", modifyMembers=" + modifyMembers +
                ", exchanged=" + exchanged +
                ", productLine=" + productLine +
                ", ext='" + ext + '\'' +
                '}';
    }

    /**
     * Reasons 1 to 7 map to fixed display strings; any other value gives an empty string, which
     * callers can test to skip the label.
     */
    public static String getHangupText(int hangupReason) {
        String hangupText;
        switch (hangupReason) {
            case 1:
                hangupText = "\u5df2\u53d6\u6d88";
                break;
            case 2:
                hangupText = "\u5df2\u62d2\u7edd";
                break;
            case 3:
                hangupText = "\u5df2\u6302\u65ad";
                break;
            case 4:
                hangupText = "\u5fd9\u788c";
                break;
            case 5:
                hangupText = "\u672a\u63a5\u542c";
                break;
            case 6:
                hangupText = "\u4e0d\u652f\u6301\u5f53\u524d\u5f15\u64ce\u7684\u97f3\u89c6\u9891";
                break;
            case 7:
                hangupText = "\u901a\u8bdd\u5f02\u5e38";
                break;
            default:
                hangupText = "";
                break;
        }
        return hangupText;
    }
}
