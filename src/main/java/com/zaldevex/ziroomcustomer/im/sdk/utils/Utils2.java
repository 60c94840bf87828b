/*
 * Static helpers for the IM layer: they add a prefix to an id, build a short text preview of a
 * message, produce MD5 hex hashes and look up string resources. Each wrapper builds a join point,
 * wraps its arguments in a matching closure and hands it to TraceAspect's around advice. The real
 * work lives in a static method that the closure calls. Calls chain through that same path, so
 * MD5Encode reaches toMd5 and then toHexStringPart, with each step traced. The mutable static
 * emPrefix is shared by every caller and can be changed by appendEMPrefix.
 */
package com.zaldevex.ziroomcustomer.im.sdk.utils;

import android.content.Context;
import android.util.Log;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 工具类
 */
public class Utils2 {

    /**
     * Each description is built once in initStaticParts during class initialization and reused by
     * its wrapper on every call.
     */
    private static JoinPoint.StaticPart prefixPart = null;
    private static JoinPoint.StaticPart prefixWithValuePart = null;
    private static JoinPoint.StaticPart messageDigestPart = null;
    private static JoinPoint.StaticPart md5EncodePart = null;
    private static JoinPoint.StaticPart toMd5Part = null;
    private static JoinPoint.StaticPart hexStringPart = null;
    private static JoinPoint.StaticPart stringResPart = null;

    /**
     * Shared across all callers and threads; any prefix that StringUtils.isNull does not flag,
     * when passed to the two-argument appendEMPrefix, replaces this value for every later call.
     */
    public static String emPrefix = "app_";

    static {
        initStaticParts();
    }

    // Join point descriptions used by TraceAspect's around advice
    private static void initStaticParts() {
        // Each makeSJP call describes one traced method by its name, parameter types and names,
        // and return type; toHexStringPart and getStringPart are described under the names
        // toHexString and getString.
        Factory factory = new Factory("Utils.java", Utils2.class);
        prefixPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "appendEMPrefix", "com.zaldevex.ziroomcustomer.im.sdk.utils.Utils2",
                "java.lang.String", "uid", "", "java.lang.String"), 24);
        prefixWithValuePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "appendEMPrefix", "com.zaldevex.ziroomcustomer.im.sdk.utils.Utils2",
                "java.lang.String:java.lang.String", "uid:prefix", "", "java.lang.String"), 35);
        messageDigestPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getMessageDigest", "com.zaldevex.ziroomcustomer.im.sdk.utils.Utils2",
                "com.zaldevex.ziroomcustomer.im.message.IMMessage:android.content.Context", "message:context", "",
                "java.lang.String"), 56);
        md5EncodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "MD5Encode", "com.zaldevex.ziroomcustomer.im.sdk.utils.Utils2", "java.lang.String",
                "origin", "", "java.lang.String"), 102);
        toMd5Part = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "toMd5", "com.zaldevex.ziroomcustomer.im.sdk.utils.Utils2", "[B", "bytes", "",
                "java.lang.String"), 108);
        hexStringPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "toHexString", "com.zaldevex.ziroomcustomer.im.sdk.utils.Utils2",
                "[B:java.lang.String", "bytes:separator", "", "java.lang.String"), 119);
        stringResPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("8", "getString", "com.zaldevex.ziroomcustomer.im.sdk.utils.Utils2",
                "android.content.Context:int", "context:resId", "", "java.lang.String"), 151);
    }

    /**
     * 给id加上前缀
     *
     * @param uid
     */
    public static String appendEMPrefix(String uid) {
        try {
            // The method is static, so the join point has no this or target, only the uid
            // argument.
            JoinPoint point = Factory.makeJP(prefixPart, null, null, uid);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {uid, point};
            // the body runs inside TraceAspect's around advice
            return (String) aspect.around(new AppendEMPrefixClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Body of the one-argument overload: it calls the public two-argument appendEMPrefix with an
     * empty prefix, so that call is traced separately and the prefix rules below apply.
     */
    static final String appendEMPrefixDefault(String uid, JoinPoint thisJoinPoint) {
        return appendEMPrefix(uid, "");
    }

    static final String appendPrefixAdvice(String uid, String prefix, JoinPoint thisJoinPoint) {
        // This runs before uid is checked, so even when uid is returned as it came, an accepted
        // prefix has already replaced emPrefix.
        if (!StringUtils.isNull(prefix)) {
            emPrefix = prefix;
        }
        // A uid that StringUtils.isNull flags comes back exactly as given.
        if (StringUtils.isNull(uid))
            return uid;
        // The check uses contains, not startsWith. With emPrefix app_, uid 123 becomes app_123,
        // while app_123 and also x_app_1 come back unchanged.
        if (uid.contains(emPrefix))
            return uid;
        return emPrefix + uid;
    }

    /**
     * 给id加上前缀
     *
     * @param uid
     * @param prefix
     */
    public static String appendEMPrefix(String uid, String prefix) {
        try {
            JoinPoint point = Factory.makeJP(prefixWithValuePart, null, null, uid, prefix);
            TraceAspect aspect = TraceAspect.aspectOf();
            // AppendPrefixClosure reads uid at index 0, prefix at index 1 and the join point at
            // index 2.
            Object[] state = {uid, prefix, point};
            return (String) aspect.around(new AppendPrefixClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String getMessageDigest(IMMessage message, Context context) {
        try {
            JoinPoint point = Factory.makeJP(messageDigestPart, null, null, message, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {message, context, point};
            return (String) aspect.around(new GetMessageDigestClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Body of getMessageDigest: types not handled below give an empty string. The message must be
     * non-null, since its type is read first.
     */
    static final String getMessageDigestAdvice(IMMessage message, Context context, JoinPoint thisJoinPoint){
        String digest="";
        switch (message.getType()) {
            case IMAGE:
                // Only this branch checks context. The VOICE and VIDEO branches, and the TXT paths
                // that look up a string, need a non-null context, because getStringAdvice calls
                // context.getResources().
                if (context!=null){
                    digest = getStringPart(context,R.string.picture);
                }
                break;
            case VOICE:
                digest = getStringPart(context,R.string.voice);
                break;

            case VIDEO:
                digest = getStringPart(context,R.string.video);
                break;
            case TXT:
                // A voice-call text becomes the chat_video string with the raw message content
                // appended directly after it.
                if (message.getBooleanAttribute("is_voice_call", false)) {
                    String messageInfo = getStringPart(context,R.string.chat_video) + message.getMsgContent();
                    digest = messageInfo;
                } else {
                    String msgType = message.getStringAttribute("msgType", "");
                    // msgType 4 returns the invite string at once; the break skips the error,
                    // share and card checks below.
                    if ("4".equals(msgType)) {
                        digest = getStringPart(context,R.string.invite_you_to_join);
                        break;
                    }

                    String content = message.getMsgContent();
                    // The #error# marker turns into an empty preview instead of being shown.
                    if(Utils2.isImError(content)){
                        content = "";
                    }

                    digest = content;
                    //民宿分享
                    if (Utils2.isMinsuHouseShare(message)) {
                        digest="房源推荐消息";
                    }

                    //房卡
                    if (Utils2.isHouseCard(message)) {
                        digest="房源咨询消息";
                    }
                }
                break;
            default:
                break;
        }
        return digest;

    }

    /**
     * 对字符串进行MD5加密
     *
     * @param origin
     */
    public static String MD5Encode(String origin) {
        try {
            JoinPoint point = Factory.makeJP(md5EncodePart, null, null, origin);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {origin, point};
            return (String) aspect.around(new Md5Closure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final String md5Advice(String origin, JoinPoint thisJoinPoint) {
        // getBytes uses the platform default charset; a null origin throws NullPointerException.
        return toMd5(origin.getBytes());
    }

    /**
     * 对字节数组进行MD5加密
     *
     * @param bytes
     */
    public static String toMd5(byte[] bytes) {
        try {
            JoinPoint point = Factory.makeJP(toMd5Part, null, null, bytes);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {bytes, point};
            return (String) aspect.around(new ToMd5Closure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Body of toMd5: it uses a fresh MessageDigest on each call, so no digest state is shared
     * between threads. The 16 digest bytes, joined with an empty separator, give 32 lowercase hex
     * characters.
     */
    static final String toMd5Bytes(byte[] bytes, JoinPoint thisJoinPoint) {
        try {
            MessageDigest algorithm = MessageDigest.getInstance("MD5");
            algorithm.reset();
            algorithm.update(bytes);
            return toHexStringPart(algorithm.digest(), "");

        } catch (NoSuchAlgorithmException e) {
            Log.v("util", "toMd5():" + e);
            // A missing algorithm is logged at verbose level and rethrown unchecked, so callers
            // never receive a null hash.
            throw new RuntimeException(e);
        }
    }

    /**
     * takes the raw bytes from the digest and formats them correct.
     * 从摘要中取出原始字节并正确地格式化它们。
     * @param bytes
     *            the raw bytes from the digest.
     * @return the formatted bytes.
     */
    private static String toHexStringPart(byte[] bytes, String separator) {
        try {
            JoinPoint point = Factory.makeJP(hexStringPart, null, null, bytes, separator);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {bytes, separator, point};
            return (String) aspect.around(new ToHexStringClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Body of toHexStringPart. Masking with 0xFF maps a negative byte into 0 to 255, so -1 becomes
     * ff rather than ffffffff; single digits get a leading 0, so 10 becomes 0a.
     */
    static final String toHexStringAdvice(byte[] bytes, String separator, JoinPoint thisJoinPoint) {
        StringBuilder hexString = new StringBuilder();
        for (byte aByte : bytes) {
            String hex = Integer.toHexString(0xFF & aByte);
            if (hex.length() == 1)
                hexString.append('0');
            hexString.append(hex);
            // The separator follows every byte, including the last: bytes 1 and 2 with separator :
            // give 01:02:.
            hexString.append(separator);
        }
        return hexString.toString();
    }

    /**
     * 是否是民宿房源分享
     *
     * @param message
     */
    public static boolean isMinsuHouseShare(final IMMessage message) {
        // msgType 2 marks a share. A missing attribute defaults to an empty string here, so the
        // result is false.
        String value = "2";
        return value.equals(message.getStringAttribute("msgType", ""));
    }

    /**
     * 是否是房卡
     *
     * @param message
     */
    public static boolean isHouseCard(final IMMessage message) {
        String value = "1";
        // True when either attribute equals 1, so msgType 1 counts as a house card even without a
        // houseCard attribute.
        return value.equals(message.getStringAttribute("houseCard", ""))
                || value.equals(message.getStringAttribute("msgType", ""));
    }

    static String getStringPart(Context context, int resId){
        try {
            // resId is boxed for both the join point and the closure state; GetStringClosure
            // unboxes it from index 1.
            JoinPoint point = Factory.makeJP(stringResPart, null, null, context, Conversions.intObject(resId));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {context, Conversions.intObject(resId), point};
            return (String) aspect.around(new GetStringClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final String getStringAdvice(Context context, int resId, JoinPoint thisJoinPoint){
        // A null context throws NullPointerException, and an unknown id makes Resources.getString
        // throw Resources.NotFoundException.
        return context.getResources().getString(resId);
    }

    public static boolean isImError(String messageStr) {
        // Only an exact, case-sensitive match counts; a null message string gives false.
        return "#error#".equals(messageStr);
    }

    // rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable leaves unchanged; callers
        // infer T as RuntimeException, so checked exceptions need no throws clause.
        throw (T) thrown;
    }

}
