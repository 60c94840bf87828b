/*
 * Turns IM messages into the short text shown for them, and reads a push display name from a
 * message's ext data. Each entry point packs its arguments and a join point into a closure and
 * hands it to TraceAspect's around advice. The join point is made from a static part prepared in
 * the static initializer. When the advice proceeds, the closure calls a package-private body here
 * (resolveMessageShow, resolveSpecialTypeShow, extractSelfHelpPassword or getPushName). The
 * message overload falls through to the type overload, and type 1056 calls
 * getSelfHelpPasswordContent, so one lookup can enter the advice up to three times.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.message.AVIMMessage;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * IM消息格式化显示规则类
 *
 */
public class IMMessageUtil {
    /**
     * Static parts describing each advised method's signature. They are set once by initPointcuts
     * and reused for every join point that Factory.makeJP creates here.
     */
    private static JoinPoint.StaticPart msgShowPointcut = null;
	private static JoinPoint.StaticPart specialTypeShowPointcut = null;
	private static JoinPoint.StaticPart selfHelpPasswordPointcut = null;
	private static JoinPoint.StaticPart messageNamePointcut = null;

	static {
		// Class initialization runs this before any static method can be called, so no entry point
		// ever sees a null static part.
		initPointcuts();
	}

	private static void initPointcuts() {
		// makeMethodSig takes modifiers, name, declaring type, colon-separated parameter types and
		// names, thrown types and return type, and the Factory ties each static part to this
		// source name and class.
		Factory factory = new Factory("IMMessageUtil.java", IMMessageUtil.class);
		msgShowPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getSpecicalMsgShow", "com.zaldevex.ziroomcustomer.im.util.IMMessageUtil", "com.zaldevex.ziroomcustomer.im.message.IMMessage", "message", "", "java.lang.String"), 26);
		// Both overloads of getSpecicalMsgShow share a name, so only the parameter lists tell
		// their static parts apart.
		specialTypeShowPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getSpecicalMsgShow", "com.zaldevex.ziroomcustomer.im.util.IMMessageUtil", "int:java.lang.String:java.lang.String", "zaldevexType:normalMsgContent:eightReply", "", "java.lang.String"), 67);
		selfHelpPasswordPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getSelfHelpPasswordContent", "com.zaldevex.ziroomcustomer.im.util.IMMessageUtil", "java.lang.String", "originContent", "", "java.lang.String"), 179);
		messageNamePointcut = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getMessageName", "com.zaldevex.ziroomcustomer.im.util.IMMessageUtil", "com.zaldevex.ziroomcustomer.im.message.IMMessage", "message", "", "java.lang.String"), 195);
	}

    /**
     * 获取IM消息的显示文本
     */
    public static String getSpecicalMsgShow(IMMessage message) {
        try {
            // The state layout (message, then join point) must match the indexes
            // SpecialMsgShowClosure reads. The join point has no this or target and takes the
            // message as its only argument.
            return (String) TraceAspect.aspectOf().around(new SpecialMsgShowClosure(new Object[]{message, Factory.makeJP(msgShowPointcut, null, null, message)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // around is declared to throw Throwable, and rethrow lets that reach the caller
            // unchanged even though this method declares no checked exceptions.
            throw rethrow(throwable);
        }
    }

    /**
     * Media-chat messages show their raw content whether or not an AVIMMessage can be built; other
     * messages are mapped by zaldevexType. A null message gets the generic unsupported label.
     */
    static final String resolveMessageShow(IMMessage message, JoinPoint aspectedJp) {
        if (message != null) {
            if (AVIMMessage.isMediaChat(message)) {
                AVIMMessage msg = AVIMMessage.getInstance(message);
                int mediaType;
                if (msg != null) {
                    mediaType = msg.getMediaType();
                    if (AVIMMessage.isStartAVChat(message)) {
                        return message.getMsgContent();
                    }
                    if (mediaType != 1 && mediaType != 2) {
                        message.getMsgContent();
                    }
                    return message.getMsgContent();
                }
                return message.getMsgContent();
            }
            // Non-media messages are mapped by type code. eightReply is always empty on this path,
            // so types 500 to 504 and 506 to 508 show an empty string.
            int zaldevexType = message.getZaldevexType();
            String msgContent = message.getMsgContent();
            String eightReply = "";
            return getSpecicalMsgShow(zaldevexType, msgContent, eightReply);
        }
        return "[系统暂不支持，请点击进入查看]";
    }

    public static String getSpecicalMsgShow(int zaldevexType, String normalMsgContent, String eightReply) {
        try {
            // Same advice routing as the single-argument overload; zaldevexType is boxed for the
            // state array and unboxed again in SpecialTypeShowClosure.
            return (String) TraceAspect.aspectOf().around(new SpecialTypeShowClosure(new Object[]{Conversions.intObject(zaldevexType), normalMsgContent, eightReply, Factory.makeJP(specialTypeShowPointcut, null, null, new Object[]{Conversions.intObject(zaldevexType), normalMsgContent, eightReply})}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Unknown codes get the same unsupported label a null message gets. Codes 100, 105, 2012,
     * 4001, 1045 to 1047, 1049 to 1051 and 5001 to 5004 show the content unchanged, 500 to 504 and
     * 506 to 508 show eightReply, and the others show fixed labels.
     */
    static final String resolveSpecialTypeShow(int zaldevexType, String normalMsgContent, String eightReply, JoinPoint aspectedJp) {
        switch (zaldevexType) {
            case 100:
                return normalMsgContent;
            case 102:
                return "房源推荐消息";
            case 105:
                return normalMsgContent;
            case 106:
                return "房源咨询消息";
            case 300:
                return "[图片]";
            case 301:
                return "[语音]";
            case 303:
                return "[位置]";
            case 305:
                // Wraps the content in brackets: "abc" becomes "[abc]", and a null content becomes
                // "[null]" through string concatenation.
                return "["+normalMsgContent+"]";
            case 1010:
            case 1013:
                return "[房源]";
            case 1042:
                return "[VR语音带看]";
            case 1055:
                return "物业交割流程";
            case 1056:
                // This goes through the advised helper rather than extractSelfHelpPassword
                // directly, so the nested lookup is a join point of its own.
                return getSelfHelpPasswordContent(normalMsgContent);
            case 1057:
                return "查看物品清单";
            case 1058:
                return "物业交割确认单";
            case 1059:
                return "物业交割超时";
            case 1060:
                return "[待评价消息]";
            case 2012:
            case 4001:
                return normalMsgContent;
            case 400:
                return "向您发起了心里价位咨询";
            case 401:
                return "向您发起了入住时间咨询";
            case 402:
                return "向您发起了入住城市咨询";
            case 403:
                return "向您发起了租住方式咨询";
            case 404:
                return "向您发起了入住人数咨询";
            case 406:
                return "向您发起了通勤方式咨询";
            case 407:
                return "向您发起了特殊需求咨询";
            case 408:
                return "向您发起了意向居室咨询";
            case 500:
            case 501:
            case 502:
            case 503:
            case 504:
                return eightReply;
            case 506:
            case 507:
            case 508:
                return eightReply;
            case 1045:
            case 1046:
            case 1047:
                return normalMsgContent;
            case 1049:
            case 1050:
            case 1051:
                return normalMsgContent;
            case 5001:
            case 5002:
            case 5003:
            case 5004:
                return normalMsgContent;
            default:
                return "[系统暂不支持，请点击进入查看]";
        }
    }

    private static String getSelfHelpPasswordContent(String originContent) {
        try {
            // Same routing as the public entry points even though the method is private.
            // SelfHelpPasswordClosure reads the content from slot 0.
            return (String) TraceAspect.aspectOf().around(new SelfHelpPasswordClosure(new Object[]{originContent, Factory.makeJP(selfHelpPasswordPointcut, null, null, originContent)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Null or empty content, or content without the [1056] marker, gets the fixed prompt.
     * Otherwise every [1056] occurrence is removed, so "[1056]1234" gives "1234".
     */
    static final String extractSelfHelpPassword(String originContent, JoinPoint aspectedJp) {
        if (TextUtils.isEmpty(originContent) || !originContent.contains("[1056]")) {
            return "获取密码";
        }
        return originContent.replace("[1056]", "");
    }

    public static String getMessageName(IMMessage message) {
        try {
            // MessageNameClosure unpacks this state and hands the message to getPushName.
            return (String) TraceAspect.aspectOf().around(new MessageNameClosure(new Object[]{message, Factory.makeJP(messageNamePointcut, null, null, message)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reads em_push_name from the JSON string stored under em_apns_ext in the message's ext map. A
     * null message or a null ext map gives an empty string.
     */
    static final String getPushName(IMMessage message, JoinPoint aspectedJp) {
        if (message == null) {
            return "";
        }
        try {
            Map<String, Object> data = message.getExtMap();
            if (data != null) {
                // The map is wrapped as a fastjson JSONObject so the value can be read as a
                // string, and that string is then parsed as an object. A missing key, non-JSON
                // text or a non-object value makes this line throw, which lands in the catch.
                return ((JSONObject) JSONObject.parse(new JSONObject(data).getString("em_apns_ext"))).getString("em_push_name");
            }
        } catch (Exception e) {
            // malformed ext data yields an empty name
        }
        return "";
    }

    // Rethrows whatever the advice threw without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
