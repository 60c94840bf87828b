/*
 * Recognizes custom audio/video call messages in the IM stream and reads their extension map into
 * a bean of call fields such as event type, hangup reason, room, members, and project and
 * house-type data. isMediaChat gates all four IMMessage readers. getInstance turns the extMap into
 * a JSON string and parses it back into this class. isHideMessage, isStartAVChat and isSwitchAudio
 * then test eventType on that result. isHangupMsgType and getHangupText work on an already parsed
 * bean or reason code.
 */
package com.zaldevex.rentavkit.chat;

import com.alibaba.fastjson.JSON;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import java.util.List;
import java.util.Map;

public class RentAVIMMessage {

    /**
     * fastjson fills these fields through the setters from matching extMap keys; a key missing
     * from the map leaves the field at 0, false or null.
     */
    private int sessionType; // 会话类型
    private int eventType; // 事件类型
    private int mediaType; // 音视频类型
    private String targetID;
    private String callerID;
    private String roomID; // 房间号
    /**
     * isHangupMsgType tests this value, and getHangupText has text for 1 to 7.
     */
    private int hangupReason; // 挂断原因
    private int modifyMemberType; // 修改成员类型
    private long duration;  // 通话时长
    private String cmdType; // 消息类型
    private String avToken;
    private boolean activeCall; // 语音视频发起者标志
    private List<String> inviteUserIDs; // 邀请的成员ID列表
    private List<String> allMembers; // 全部成员列表
    private List<String> modifyMembers;
    private boolean exchanged;
    private int productLine; // 该次音视频产品线
    private String houseTypeFid;// 房源户型ID
    private String projectFid;// 项目ID
    private String projectName;// 项目名字
    private String houseTypeName;// 房源户型名字


    /**
     * Media chat means zaldevexType 110 with cmdType RENT_AV_MESSAGE. The answer is stored on the
     * message, but only a stored true short-circuits, so a false result is worked out again on
     * each call.
     */
    public static boolean isMediaChat(IMMessage message) {
        // A null message never counts as media chat, so getInstance and the eventType checks below
        // give null or false for null.
        if (message == null) {
            return false;
        }
        //已经查询过了，直接返回
        if (message.isMediaChatType()) {
            return true;
        }
        //先查询相关类型
        boolean isChat = false;
        // RentCouponMessage uses the same cmdType with zaldevexType 104, so this type check is what
        // tells the two apart.
        if (message.getZaldevexType() == 110) {
            if ("RENT_AV_MESSAGE".equals(message.getCmdType())) {
                isChat = true;
            }
        }
        // The result is written back whether true or false; only true is read back at the early
        // return above.
        message.setMediaChatType(isChat);
        return isChat;
    }

    /**
     * 从自定义音视频类型的消息中解析出消息内容
     */
    public static RentAVIMMessage getInstance(IMMessage message) {
        if (isMediaChat(message)) {
            // Even a matching message yields null here if it has no extMap.
            Map<String, Object> extMap = message.getExtMap();
            if (extMap != null) {
                // The map is serialized and parsed again so fastjson can bind it to this class
                // through its setters.
                return JSON.parseObject(JSON.toJSONString(extMap), RentAVIMMessage.class);
            }
        }
        return null;
    }

    /**
     * 判断消息是否需要在本地隐藏
     */
    public static boolean isHideMessage(IMMessage message){
        if (message == null) {
            return false;
        }
        //先查询是否是自定义消息音视频消息
        if (isMediaChat(message)) {
            // isMediaChat already ran once above; inside getInstance it returns at the early
            // check, because the first run stored true.
            RentAVIMMessage rentAVIMMessage = getInstance(message);
            if (rentAVIMMessage == null) {
                return false;
            }
            int eventType = rentAVIMMessage.getEventType();
            // For example, a parsed eventType of 1, 2 or 4 returns true, and 3 or the default 0
            // returns false.
            return eventType == 1 || eventType == 2
                    || eventType == 4;
        }
        return false;
    }

    /**
     * 判断是否是发起的消息
     */
    public static boolean isStartAVChat(IMMessage message) {
        // A null message, a non-media message and a missing extMap all reach false through the
        // null from getInstance.
        RentAVIMMessage rentAVIMMessage = getInstance(message);
        if (rentAVIMMessage != null) {
            return rentAVIMMessage.getEventType() == 1;
        }
        return false;
    }

    /**
     * Follows the same path as isStartAVChat but tests eventType 4, one of the values
     * isHideMessage also returns true for.
     */
    public static boolean isSwitchAudio(IMMessage message) {
        RentAVIMMessage rentAVIMMessage = getInstance(message);
        if (rentAVIMMessage != null) {
            return rentAVIMMessage.getEventType() == 4;
        }
        return false;
    }

    // 事件类型3为挂断，挂断原因为3、4、2、5时返回true
    public static boolean isHangupMsgType(RentAVIMMessage rentAVIMMessage) {
        // Reasons 1, 6 and 7, which getHangupText also labels, give false, and a null argument
        // gives false without error.
        if (rentAVIMMessage != null
                && rentAVIMMessage.getEventType() == 3) {
            return rentAVIMMessage.getHangupReason() == 3
                    || rentAVIMMessage.getHangupReason() == 4
                    || rentAVIMMessage.getHangupReason() == 2
                    || rentAVIMMessage.getHangupReason() == 5;
        } else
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

    public String getHouseTypeFid() {
        return houseTypeFid;
    }

    public void setHouseTypeFid(String houseTypeFid) {
        this.houseTypeFid = houseTypeFid;
    }

    public String getProjectFid() {
        return projectFid;
    }

    public void setProjectFid(String projectFid) {
        this.projectFid = projectFid;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getHouseTypeName() {
        return houseTypeName;
    }

    public void setHouseTypeName(String houseTypeName) {
        this.houseTypeName = houseTypeName;
    }

    @Override
    public String toString() {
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
                ", houseTypeFid='" + houseTypeFid + '\'' +
                ", projectFid='" + projectFid + '\'' +
                ", projectName='" + projectName + '\'' +
                ", houseTypeName='" + houseTypeName + '\'' +
                '}';
    }

    /**
     * Reasons outside 1 to 7 give an empty string, including the 0 of a field missing from extMap.
     * For example, 5 yields the "not answered" text.
     */
    public static String getHangupText(int reason) {
        String tips ="";
        if (reason == 1) {
            tips = "已取消";
        } else if (reason == 2) {
            tips = "已拒绝";
        } else if (reason == 3) {
                tips = "已挂断";
        } else if (reason == 4) {
                tips = "忙碌";
        } else if (reason == 5) {
            tips = "未接听";
        } else if (reason == 6) {
            tips = "不支持当前引擎的音视频";
        } else if (reason == 7) {
            tips = "通话异常";
        }
        return tips;
    }
}
