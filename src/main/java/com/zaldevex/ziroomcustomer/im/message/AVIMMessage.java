/*
 * Parses and classifies audio/video call messages that travel inside an IMMessage's ext map.
 * isMediaChat decides whether a message is a call message and records the answer on it.
 * getInstance hands a GetInstanceClosure to TraceAspect.around; that closure's run calls
 * parseExtMessage, which turns the ext map into an AVIMMessage. isStartAVChat, isSwitchAudio,
 * isHideMessage and isHangupMsgType then test the parsed eventType and hangupReason. getHangupText
 * and toString follow the same aspect pattern, so the static initializer must fill the static
 * parts before any of those three methods runs.
 */
package com.zaldevex.ziroomcustomer.im.message;

import com.alibaba.fastjson.JSON;
import com.zaldevex.TraceAspect;

import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/***
 * 媒体消息
 */
public class AVIMMessage{

    /**
     * Shared join-point descriptions for the three traced methods, set once by initStaticParts and
     * reused on every call.
     */
    private static JoinPoint.StaticPart hangupTextStaticPart;
    private static JoinPoint.StaticPart getInstanceStaticPart;
    private static JoinPoint.StaticPart toStringStaticPart;

    static {
        // Runs at class load, so the static parts are non-null before getInstance, getHangupText
        // or toString can build a join point.
        initStaticParts();
    }

    private static void initStaticParts() {
        // Each makeSJP pairs a method signature (modifiers, name, declaring type, parameter types
        // and names, return type) with a line number, all bound to this class.
        Factory factory = new Factory("AVIMMessage.java", AVIMMessage.class);
        hangupTextStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getHangupText", "com.zaldevex.ziroomcustomer.im.message.AVIMMessage", "int",
                "type", "", "java.lang.String"), 161);
        getInstanceStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getInstance", "com.zaldevex.ziroomcustomer.im.message.AVIMMessage",
                "com.zaldevex.ziroomcustomer.im.message.IMMessage", "imMessage", "",
                "com.zaldevex.ziroomcustomer.im.message.AVIMMessage"), 192);
        toStringStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "toString", "com.zaldevex.ziroomcustomer.im.message.AVIMMessage", "", "", "",
                "java.lang.String"), 374);
    }

    /**
     * Filled by fastjson from matching ext-map keys. eventType 1 is tested by isStartAVChat, 4 by
     * isSwitchAudio and 3 by isHangupMsgType, and 1, 2 and 4 are hidden by isHideMessage.
     */
    private int sessionType;
    private int eventType;
    private int mediaType;
    private String targetID;
    private String callerID;
    private String roomID;

    /**
     * Reasons 1 to 7 have labels in hangupReasonText, and any other value maps to an empty string.
     */
    private int hangupReason;
    private  int modifyMemberType;
    private long duration;

    private String cmdType;

    private String avToken;
    /**
     * 邀请的人员ID
     */
    private List<String> inviteUserIDs;
    /**
     * 通话中的人
     */
    private List<String> allMembers;

    /**
     * 参与通话的人员ID，用于接受的个人拒绝接受、取消邀请的时候判断是否移除该人
     */
    private List<String> modifyMembers;

    /**
     * 是否是群聊的发起者
     */
    private boolean activeCall;

    private boolean exchanged; //表示语音切换成视频

    /**
     * Returns null unless the message passes isMediaChat and has a non-null ext map. The map is
     * serialized to a JSON string and parsed back, so only keys that match this class's properties
     * set fields. For example, {eventType:3, hangupReason:2} yields eventType 3 and hangupReason
     * 2, with every other field left at 0, false or null.
     */
    static final AVIMMessage parseExtMessage(IMMessage imMessage, JoinPoint joinPoint){
        if(isMediaChat(imMessage)) {
            Map<String, Object> extMap = imMessage.getExtMap();
            if (extMap != null) {
                String json = JSON.toJSONString(extMap);
                return JSON.parseObject(json, AVIMMessage.class);
            }
        }
        return null;
    }

    public static boolean isStartAVChat(IMMessage imMessage){
        AVIMMessage callMessage = AVIMMessage.getInstance(imMessage);
        // A message that yields no instance counts as false, not as an error.
        return !(callMessage == null) && callMessage.getEventType() == 1;
    }

    public static boolean isSwitchAudio(IMMessage imMessage){
        AVIMMessage callMessage = AVIMMessage.getInstance(imMessage);
        return !(callMessage == null) && callMessage.getEventType() == 4;
    }

    /**
     * True only for eventType 3 with reason 2, 3, 4 or 5. For example, eventType 3 with reason 1,
     * 6 or 7 returns false, and so does any null message.
     */
    public static boolean isHangupMsgType(AVIMMessage callMessage) {
        if (callMessage != null && callMessage.getEventType() == 3) {
            if (callMessage.getHangupReason() == 3
                    || callMessage.getHangupReason() == 4
                    || callMessage.getHangupReason() == 2
                    || callMessage.getHangupReason() == 5) {
                return true;
            }
        }
        return false;
    }

    /**
     * Non-call messages and unparsable call messages stay visible. Call messages with eventType 1,
     * 2 or 4 are hidden, while eventType 3 (for example) returns false and is shown.
     */
    public static boolean isHideMessage(IMMessage imMessage){
        if(imMessage == null){
            return false;
        }
        if(isMediaChat(imMessage)) {//是音视频通话，过滤掉一些无用的，前端没有用的消息
            AVIMMessage callMessage = AVIMMessage.getInstance(imMessage);
            if(callMessage == null){
                return false;
            }
            int eventType = callMessage.getEventType();
            if(eventType == 1
                    || eventType == 2
                    || eventType == 4){
                return true;
            }
        }
        return  false;
    }


    /**
     * 判断是否为音视频通话消息，并把结果记录到消息上
     */
    public static boolean isMediaChat(IMMessage imMessage) {
        // Has a side effect: it writes the result onto the message. Only a cached true
        // short-circuits, so a message judged false is checked again on every call.
        if(imMessage == null){
            return false;
        }
        //已经转换且是音视频类型
        if(imMessage.isMediaChatType()){
            return true;
        }
        // Both the type code and the command string must match; putting the literal first keeps a
        // null cmdType from throwing.
        if(imMessage.getZaldevexType() == 110 && "AVMESSAGE".equals(imMessage.getCmdType())){
            imMessage.setMediaChatType(true);
            return true;
        }
        imMessage.setMediaChatType(false);
        return  false;
    }

    /**
     * The state array is built in the order {message, join point}, which is the order
     * GetInstanceClosure.run reads it. The result is whatever the aspect's around returns, cast to
     * AVIMMessage, and any throwable is rethrown unchanged.
     */
    public static AVIMMessage getInstance(IMMessage imMessage){
        try {
            JoinPoint joinPoint = Factory.makeJP(getInstanceStaticPart, null, null, imMessage);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {imMessage, joinPoint};
            return (AVIMMessage) aspect.around(new GetInstanceClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static String getHangupText(int reason){
        try {
            // The int is boxed with Conversions.intObject because the join point and the state
            // array hold objects; HangupTextClosure unboxes it again.
            JoinPoint joinPoint = Factory.makeJP(hangupTextStaticPart, null, null, Conversions.intObject(reason));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {Conversions.intObject(reason), joinPoint};
            return (String) aspect.around(new HangupTextClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * For example, reason 5 gives "未接听", while 0 or 8 falls through to "".
     */
    static final String hangupReasonText(int reason, JoinPoint joinPoint){

        if(reason == 1){
            return "已取消";
        }else if(reason == 2){
            return "已拒绝";
        }else if(reason == 3){
            return "已挂断";
        }else if(reason == 4){
            return "忙碌";
        }else if(reason == 5){
            return "未接听";
        }else if(reason == 6){
            return "不支持当前引擎的音视频";
        }else if(reason == 7){
            return "通话异常";
        }
        return "";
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

    @Override
    public String toString(){
        // The instance is passed as both this and target, and the state is {this, join point}, the
        // order ToStringClosure expects.
        try {
            JoinPoint joinPoint = Factory.makeJP(toStringStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            return (String) aspect.around(new ToStringClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Lists only some fields: sessionType, cmdType, avToken, modifyMemberType and the three lists
     * are left out. Null strings print as 'null', and the two booleans are quoted like strings.
     */
    static final String describe(AVIMMessage callMessage, JoinPoint joinPoint) {
        return "AVIMMessage{" +
                "eventType=" + callMessage.eventType +
                ", hangupReason=" + callMessage.hangupReason +
                ", mediaType=" + callMessage.mediaType +
                ", duration=" + callMessage.duration +
                ", targetID='" + callMessage.targetID + '\'' +
                ", callerID='" + callMessage.callerID + '\'' +
                ", roomID='" + callMessage.roomID + '\'' +
                ", isActiveCall='" + callMessage.activeCall + '\'' +
                ", exchanged='" + callMessage.exchanged + '\'' +
                '}';
    }

    // Rethrows checked throwables from the aspect without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables need no
        // throws clause. The declared return value is never produced and only lets callers write
        // throw.
        throw (T) thrown;
    }
}
