/*
 * Builds one message type from three push sources and carries it across processes as a Parcelable.
 * Each public entry point creates a JoinPoint from a static descriptor, wraps its arguments in an
 * AroundClosure and passes it to TraceAspect.around; that closure calls the matching static body,
 * which does the work on the fields. The conversions change the instance in place and catch parse
 * errors, so a failed conversion leaves a partly filled message instead of throwing.
 */
package com.zaldevex.pushlib.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSONObject;
import com.logging.core.Logger2;
import com.zaldevex.TraceAspect;
import com.zaldevex.pushlib.core.PushChannel;
import com.zaldevex.pushlib.core.PushSubject;
import com.igexin.sdk.message.GTTransmitMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Push message unified across EMQ, Getui pass-through and vendor channels. It is Parcelable, so
 * writeFields and the Parcel constructor must keep the same field order.
 */
public class ZMessage implements Parcelable {
    /**
     * One descriptor per traced method, filled by initJoinPoints at class load: indices 0 to 4
     * cover the three conversions, describeContents and writeToParcel, in that order.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;

    static {
        initJoinPoints();
    }

    public String getSingleContent() {
        return singleContent;
    }

    public void setSingleContent(String singleContent) {
        this.singleContent = singleContent;
    }

    public String getExtraJson() {
        return extraJson;
    }

    public void setExtraJson(String extraJson) {
        this.extraJson = extraJson;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public PushChannel getPushChannel() {
        return pushChannel;
    }

    public void setPushChannel(PushChannel pushChannel) {
        this.pushChannel = pushChannel;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public PushSubject getSubject() {
        return subject;
    }

    public void setSubject(PushSubject subject) {
        this.subject = subject;
    }

    private String msgId;// 消息ID

    private String sendTime;// 消息发送时间

    private PushChannel pushChannel;//推送通道

    private int messageType;   //消息类型  来自个推 ： 0 转发 1 第三方通道

    private String extraJson; //消息原始 JSON

    /**
     * The EMQ conversion replaces it with the given topic, and the Getui and vendor conversions
     * set "push" once their JSON parses; otherwise it keeps "default".
     */
    private String topic = "default"; //消息频道代码

    /**
     * EMQ looks it up from the JSON "subject" code and the other two conversions set PUSH, each
     * only after a successful parse; otherwise DEFAULT stays.
     */
    private PushSubject subject = PushSubject.DEFAULT; //消息所属主题

    private String singleContent;  //消息携带的内容

    /**
     * Leaves every field at its initializer; a convert method or the setters fill it.
     */
    public ZMessage() {
        super();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ZMessage.java", ZMessage.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "convertZMessageFromEMQ", "com.zaldevex.pushlib.bean.ZMessage", "java.lang.String:java.lang.String", "topic:mqMessage", "", "void"), 112);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "convertZMessageFromGT", "com.zaldevex.pushlib.bean.ZMessage", "com.igexin.sdk.message.GTTransmitMessage", "gtTransmitMessage", "", "void"), 133);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "convertZMessageFromVendor", "com.zaldevex.pushlib.bean.ZMessage", "java.lang.String", "extraJson", "", "void"), 159);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "describeContents", "com.zaldevex.pushlib.bean.ZMessage", "", "", "", "int"), 174);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "writeToParcel", "com.zaldevex.pushlib.bean.ZMessage", "android.os.Parcel:int", "dest:flags", "", "void"), 179);
    }

    /**
     * Example: topic "orders" and mqMessage " {"subject":"s","msgId":"7","content":"hi"} " give
     * topic "orders", type 0, channel EMQ, extraJson without the outer spaces, msgId "7" and
     * singleContent "hi", with the subject taken from PushSubject.getSubjectByCode("s").
     */
    static final void applyEmqMessage(ZMessage message, String topic, String mqMessage, JoinPoint joinPoint) {
        try {
            message.topic = topic;
            message.messageType = 0; //mqtt 无此概念 设置为透传
            message.pushChannel = PushChannel.EMQ;
            // A null mqMessage throws NullPointerException here; the catch prints it, and the
            // topic, type and channel already set stay in place.
            message.extraJson = mqMessage.trim();
            JSONObject data = JSONObject.parseObject(message.extraJson);
            // A missing key makes getString return null, so the lookup receives null and msgId or
            // singleContent stay null.
            message.subject = PushSubject.getSubjectByCode(data.getString("subject"));
            message.msgId = data.getString("msgId");
            message.singleContent = data.getString("content");
            // Logs the untrimmed input only after all fields are set, so a parse failure skips
            // this log.
            Logger2.e("mqMessage getData: " + mqMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Anything the advice throws is rethrown unwrapped; parse errors never reach this point
     * because applyEmqMessage catches them.
     */
    public void convertZMessageFromEMQ(String topic, String mqMessage) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, topic, mqMessage);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, topic, mqMessage, joinPoint};
            aspect.around(new ConvertFromEmqClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Channel and type 0 are set before the payload check, so even a message without a payload is
     * tagged GETUI.
     */
    static final void applyGtMessage(ZMessage message, GTTransmitMessage gtMessage, JoinPoint joinPoint) {
        try {
            message.pushChannel = PushChannel.GETUI;
            message.messageType = 0;
            byte[] payload = gtMessage.getPayload();
            if (payload == null) {
                Logger2.e("receiver payload = null");
            } else {
                // Decodes with the platform default charset.
                String data = new String(payload);
                Logger2.e("receiver payload = " + data);

                JSONObject dataOb = JSONObject.parseObject(data);
                message.subject = PushSubject.PUSH;
                message.topic = "push";
                message.msgId = dataOb.getString("msgId");
                // Keeps the raw text; unlike the EMQ path, it does not trim and sets no
                // singleContent.
                message.extraJson = data;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void convertZMessageFromGT(GTTransmitMessage gtMessage) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, gtMessage);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, gtMessage, joinPoint};
            aspect.around(new ZMessageTransmitClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same channel as Getui but type 1. extraJson is stored before parsing, so invalid JSON still
     * keeps the raw text, while subject, topic and msgId keep their earlier values.
     */
    static final void applyVendorMessage(ZMessage message, String extraJson, JoinPoint joinPoint) {
        try {
            message.pushChannel = PushChannel.GETUI;
            message.messageType = 1;
            message.extraJson = extraJson;
            JSONObject data = JSONObject.parseObject(extraJson);
            message.subject = PushSubject.PUSH;
            message.topic = "push";
            message.msgId = data.getString("msgId");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void convertZMessageFromVendor(String extraJson) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, extraJson);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, extraJson, joinPoint};
            aspect.around(new ZMessageStringClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns 0, the Parcelable value that declares no file descriptors in the parcel.
     */
    static final int describeContentsBody(ZMessage message, JoinPoint joinPoint) {
        return 0;
    }

    @Override
    public int describeContents() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // Conversions.intValue unboxes whatever the advice returns into the int this method
            // must return.
            return Conversions.intValue(aspect.around(new ZMessageIntClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The write order is the parcel format: msgId, sendTime, channel ordinal, type, extraJson,
     * topic, subject ordinal, singleContent, and the Parcel constructor reads in the same order.
     * Example: a null channel and a subject at ordinal 2 write -1 and 2, and reading back gives
     * null and PushSubject.values()[2].
     */
    static final void writeFields(ZMessage message, Parcel dest, int flags, JoinPoint joinPoint) {
        dest.writeString(message.msgId);
        dest.writeString(message.sendTime);
        // Ordinals tie a parcel to enum declaration order; reordering the PushChannel or
        // PushSubject constants makes data written before the change decode to other constants.
        dest.writeInt(message.pushChannel == null ? -1 : message.pushChannel.ordinal());
        dest.writeInt(message.messageType);
        dest.writeString(message.extraJson);
        dest.writeString(message.topic);
        dest.writeInt(message.subject != null ? message.subject.ordinal() : -1);
        dest.writeString(message.singleContent);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            // flags is boxed here for the join point and again for the closure state.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, dest, Conversions.intObject(flags));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, dest, Conversions.intObject(flags), joinPoint};
            aspect.around(new ZMessageParcelClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reads mirror writeFields. -1 restores a null enum, and any other value indexes
     * values(), so an out-of-range ordinal throws ArrayIndexOutOfBoundsException.
     */
    protected ZMessage(Parcel in) {
        this.msgId = in.readString();
        this.sendTime = in.readString();
        int tmpPushChannel = in.readInt();
        this.pushChannel = tmpPushChannel == -1 ? null : PushChannel.values()[tmpPushChannel];
        this.messageType = in.readInt();
        this.extraJson = in.readString();
        this.topic = in.readString();
        int tmpSubject = in.readInt();
        this.subject = tmpSubject == -1 ? null : PushSubject.values()[tmpSubject];
        this.singleContent = in.readString();
    }

    /**
     * Parcelable requires a public static field named CREATOR; Android uses it to rebuild a
     * ZMessage from a Parcel through the protected constructor.
     */
    public static final Creator<ZMessage> CREATOR = new Creator<ZMessage>() {
        @Override
        public ZMessage createFromParcel(Parcel source) {
            return new ZMessage(source);
        }

        @Override
        public ZMessage[] newArray(int size) {
            return new ZMessage[size];
        }
    };

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
