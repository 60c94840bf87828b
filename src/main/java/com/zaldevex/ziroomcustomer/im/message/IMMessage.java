package com.zaldevex.ziroomcustomer.im.message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 消息实体：各渠道（环信、客服、自如网）的消息都转换成它，在会话、列表、通知之间传递。
 */
public class IMMessage implements Serializable {

    public enum ChatType {
        Chat, GroupChat, ChatRoom, CEC;

        static final ChatType[] values_aroundBody0(JoinPoint joinPoint) {
            return values();
        }

        static final ChatType valueOf_aroundBody2(String name, JoinPoint joinPoint) {
            return valueOf(name);
        }
    }

    public enum Direct {
        SEND, RECEIVE;

        static final Direct[] values_aroundBody0(JoinPoint joinPoint) {
            return values();
        }

        static final Direct valueOf_aroundBody2(String name, JoinPoint joinPoint) {
            return valueOf(name);
        }
    }

    public enum Status {
        SUCCESS, FAIL, INPROGRESS, CREATE
    }

    public enum Status2 {
        SUCCESS, FAIL, INPROGRESS, CREATE;

        static final Status2[] values_aroundBody0(JoinPoint joinPoint) {
            return values();
        }

        static final Status2 valueOf_aroundBody2(String name, JoinPoint joinPoint) {
            return valueOf(name);
        }
    }

    public enum Type {
        TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD
    }

    public enum MessageType {
        TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD;

        static final MessageType[] values_aroundBody0(JoinPoint joinPoint) {
            return values();
        }

        static final MessageType valueOf_aroundBody2(String name, JoinPoint joinPoint) {
            return valueOf(name);
        }
    }

    public enum MessageSource {
        ZIROOMNET, HYPHENATE, KEFU;

        static final MessageSource[] values_aroundBody0(JoinPoint joinPoint) {
            return values();
        }

        static final MessageSource valueOf_aroundBody2(String name, JoinPoint joinPoint) {
            return valueOf(name);
        }
    }

    private String msgId;
    private String conversationId;
    private String from;
    private String to;
    private String msgContent;
    private long msgTime;
    private ChatType chatType;
    private Direct direct;
    private Status2 status;
    private MessageType type;
    private MessageSource source;
    private boolean acked;
    private String msgSenderType;
    private String toUserRoleType;
    private String scene;
    private String zaldevexFlag;
    private String domainFlag;
    private int zaldevexType;
    private String cmdType;
    private String name;
    private String url;
    private String filename;
    private long fileLength;
    private int imageWidth;
    private int imageHeight;
    private int length;
    private double lat;
    private double lng;
    private String addr;
    private String pushContent;
    private String zrMessageId;
    private String duration;
    private String isShow;
    private String transTxtNew;
    private String transTxtAbort;
    private String sessionCreate;
    private String sessionTerminate;
    private String sessionAbort;
    private Long sessionEndTime;
    private boolean mediaChatType;
    private boolean screen;

    /**
     * 扩展字段：渠道消息的 ext 原样放在这里，业务字段（cmdType、zaldevexType ...）也从这里读。
     */
    private Map<String, Object> extMap = new HashMap<>();

    public Map<String, Object> getExtMap() {
        return extMap;
    }

    public void setExtMap(Map<String, Object> extMap) {
        this.extMap = extMap;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public Direct getDirect() {
        return direct;
    }

    public void setDirect(Direct direct) {
        this.direct = direct;
    }

    public Status2 getStatus() {
        return status;
    }

    public void setStatus(Status2 status) {
        this.status = status;
    }

    public MessageType getType() {
        return type;
    }

    public void setType(MessageType type) {
        this.type = type;
    }

    public MessageSource getSource() {
        return source;
    }

    public void setSource(MessageSource source) {
        this.source = source;
    }

    public boolean isAcked() {
        return acked;
    }

    public void setAcked(boolean acked) {
        this.acked = acked;
    }

    public String getMsgSenderType() {
        return msgSenderType;
    }

    public void setMsgSenderType(String msgSenderType) {
        this.msgSenderType = msgSenderType;
    }

    public String getToUserRoleType() {
        return toUserRoleType;
    }

    public void setToUserRoleType(String toUserRoleType) {
        this.toUserRoleType = toUserRoleType;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getZaldevexFlag() {
        return zaldevexFlag;
    }

    public void setZaldevexFlag(String zaldevexFlag) {
        this.zaldevexFlag = zaldevexFlag;
    }

    public String getDomainFlag() {
        return domainFlag;
    }

    public void setDomainFlag(String domainFlag) {
        this.domainFlag = domainFlag;
    }

    public int getZaldevexType() {
        return zaldevexType;
    }

    public void setZaldevexType(int zaldevexType) {
        this.zaldevexType = zaldevexType;
    }

    public String getCmdType() {
        return cmdType;
    }

    public void setCmdType(String cmdType) {
        this.cmdType = cmdType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public String getZrMessageId() {
        return zrMessageId;
    }

    public void setZrMessageId(String zrMessageId) {
        this.zrMessageId = zrMessageId;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getTransTxtNew() {
        return transTxtNew;
    }

    public void setTransTxtNew(String transTxtNew) {
        this.transTxtNew = transTxtNew;
    }

    public String getTransTxtAbort() {
        return transTxtAbort;
    }

    public void setTransTxtAbort(String transTxtAbort) {
        this.transTxtAbort = transTxtAbort;
    }

    public String getSessionCreate() {
        return sessionCreate;
    }

    public void setSessionCreate(String sessionCreate) {
        this.sessionCreate = sessionCreate;
    }

    public String getSessionTerminate() {
        return sessionTerminate;
    }

    public void setSessionTerminate(String sessionTerminate) {
        this.sessionTerminate = sessionTerminate;
    }

    public String getSessionAbort() {
        return sessionAbort;
    }

    public void setSessionAbort(String sessionAbort) {
        this.sessionAbort = sessionAbort;
    }

    public Long getSessionEndTime() {
        return sessionEndTime;
    }

    public void setSessionEndTime(Long sessionEndTime) {
        this.sessionEndTime = sessionEndTime;
    }

    public boolean isMediaChatType() {
        return mediaChatType;
    }

    public void setMediaChatType(boolean mediaChatType) {
        this.mediaChatType = mediaChatType;
    }

    public boolean isScreen() {
        return screen;
    }

    public void setScreen(boolean screen) {
        this.screen = screen;
    }

    private static JoinPoint.StaticPart lookupStaticPart;
    private static JoinPoint.StaticPart hasValueStaticPart;
    private static JoinPoint.StaticPart setValueStaticPart;
    private static JoinPoint.StaticPart putAllStaticPart;

    static {
        Factory factory = new Factory("IMMessage.java", IMMessage.class);
        lookupStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStringAttribute",
                "com.zaldevex.ziroomcustomer.im.message.IMMessage", "java.lang.String:java.lang.String",
                "key:defaultValue", "", "java.lang.String"), 1);
        hasValueStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBooleanAttribute",
                "com.zaldevex.ziroomcustomer.im.message.IMMessage", "java.lang.String:boolean",
                "key:defaultValue", "", "boolean"), 1);
        setValueStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addExt",
                "com.zaldevex.ziroomcustomer.im.message.IMMessage", "java.lang.String:java.lang.Object",
                "key:value", "", "void"), 1);
        putAllStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addExtMap",
                "com.zaldevex.ziroomcustomer.im.message.IMMessage", "java.util.Map", "map", "", "void"), 1);
    }

    /**
     * ext 中的字符串值；没有该键或值为 null 时返回 defaultValue。
     */
    public String getStringAttribute(String key, String defaultValue) {
        try {
            JoinPoint joinPoint = Factory.makeJP(lookupStaticPart, this, this, key, defaultValue);
            Object[] state = {this, key, defaultValue, joinPoint};
            return (String) TraceAspect.aspectOf().around(new GroupLookupClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * ext 中的布尔值，可写作 true/false 或 "true"/"false"；没有该键时返回 defaultValue。
     */
    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        try {
            JoinPoint joinPoint = Factory.makeJP(hasValueStaticPart, this, this, key, Conversions.booleanObject(defaultValue));
            Object[] state = {this, key, Conversions.booleanObject(defaultValue), joinPoint};
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new GroupCheckClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 向 ext 中放入一个值。
     */
    public void addExt(String key, Object value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setValueStaticPart, this, this, key, value);
            Object[] state = {this, key, value, joinPoint};
            TraceAspect.aspectOf().around(new GroupSetClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 把 map 中的所有键值并入 ext。
     */
    public void addExtMap(Map<String, Object> map) {
        try {
            JoinPoint joinPoint = Factory.makeJP(putAllStaticPart, this, this, map);
            Object[] state = {this, map, joinPoint};
            TraceAspect.aspectOf().around(new GroupMapClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static Map<String, Object> ext(IMMessage message) {
        if (message.extMap == null) {
            message.extMap = new HashMap<>();
        }
        return message.extMap;
    }

    static final String lookup(IMMessage message, String key, String defaultValue, JoinPoint joinPoint) {
        Object value = ext(message).get(key);
        return value == null ? defaultValue : String.valueOf(value);
    }

    static final boolean hasValue(IMMessage message, String key, boolean defaultValue, JoinPoint joinPoint) {
        Object value = ext(message).get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            return Boolean.parseBoolean((String) value);
        }
        return defaultValue;
    }

    static final int getIntValue(IMMessage message, String key, JoinPoint joinPoint) {
        Object value = ext(message).get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        return value == null ? 0 : Integer.parseInt(String.valueOf(value));
    }

    static final long getLongValue(IMMessage message, String key, JoinPoint joinPoint) {
        Object value = ext(message).get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return value == null ? 0L : Long.parseLong(String.valueOf(value));
    }

    static final JSONObject find(IMMessage message, String key, JoinPoint joinPoint) {
        Object value = ext(message).get(key);
        if (value == null || value instanceof JSONObject) {
            return (JSONObject) value;
        }
        return JSON.parseObject(value instanceof String ? (String) value : JSON.toJSONString(value));
    }

    static final JSONArray resolve(IMMessage message, String key, JoinPoint joinPoint) {
        Object value = ext(message).get(key);
        if (value == null || value instanceof JSONArray) {
            return (JSONArray) value;
        }
        return JSON.parseArray(value instanceof String ? (String) value : JSON.toJSONString(value));
    }

    static final void setValue(IMMessage message, String key, Object value, JoinPoint joinPoint) {
        ext(message).put(key, value);
    }

    static final void putAll(IMMessage message, Map map, JoinPoint joinPoint) {
        if (map != null) {
            ext(message).putAll(map);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
