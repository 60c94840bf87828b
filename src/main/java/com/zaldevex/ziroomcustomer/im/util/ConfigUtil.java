/*
 * Computes the lowercase hex MD5 digest of a string and builds comma-joined keys from three
 * strings. Each entry method makes a JoinPoint from a static part built once in the static
 * initializer. It packs its arguments plus that join point into a matching Work closure and hands
 * it to TraceAspect's around advice; the closure's run calls the Impl method holding the real
 * body. MD5Encode therefore goes through the advice three times: MD5EncodeWork to md5EncodeImpl,
 * then toMd5 via ToMd5Work to toMd5Impl, then toHexString via ToHexStringWork to toHexStringImpl.
 * Anything thrown inside the advice leaves through rethrow unchanged.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.zaldevex.TraceAspect;

public class ConfigUtil {
    /**
     * Static parts describing each method's execution; they are filled by the static block before
     * any entry method can run, and makeJP reads them on every call.
     */
    private static JoinPoint.StaticPart MD5EncodePoint = null;
    private static JoinPoint.StaticPart toMd5Point = null;
    private static JoinPoint.StaticPart toHexStringPoint = null;
    private static JoinPoint.StaticPart makeStringKeyPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Each static part records a method-execution signature: modifiers, name, declaring type,
     * parameter types, parameter names, exceptions and return type, plus the source line passed as
     * the last makeSJP argument.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ConfigUtil.java", ConfigUtil.class);
        // In AspectJ's string form, modifiers are hex, so "9" is public static and "a" (for
        // toHexString) is private static; "[B" is the JVM name for byte[], and colons separate
        // parameters.
        MD5EncodePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "MD5Encode",
                        "com.zaldevex.ziroomcustomer.im.util.ConfigUtil",
                        "java.lang.String", "origin", "",
                        "java.lang.String"), 15);

        toMd5Point = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "toMd5",
                        "com.zaldevex.ziroomcustomer.im.util.ConfigUtil", "[B",
                        "bytes", "", "java.lang.String"), 21);

        toHexStringPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("a", "toHexString",
                        "com.zaldevex.ziroomcustomer.im.util.ConfigUtil",
                        "[B:java.lang.String", "bytes:separator", "",
                        "java.lang.String"), 32);

        makeStringKeyPoint = factory.makeSJP(
                "method-execution",
                factory
                        .makeMethodSig(
                                "9",
                                "makeStringKey",
                                "com.zaldevex.ziroomcustomer.im.util.ConfigUtil",
                                "java.lang.String:java.lang.String:java.lang.String",
                                "id:user:to", "", "java.lang.String"), 44);
    }

    public static String MD5Encode(String paramString) {
        try {
            // The this and target slots are null because the method is static; the string becomes
            // the join point's single argument.
            JoinPoint localJoinPoint = Factory.makeJP(MD5EncodePoint,
                    null, null, paramString);
            TraceAspect localTraceAspect = TraceAspect.aspectOf();
            // The order must match MD5EncodeWork.run, which reads index 0 as the string and index
            // 1 as the join point.
            Object[] arrayOfObject = new Object[] { paramString, localJoinPoint };
            return (String) localTraceAspect.around(new MD5EncodeWork(
                    arrayOfObject).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // The compiler sees a returned RuntimeException, but rethrow throws before returning,
            // so checked exceptions pass out without a throws clause.
            throw rethrow(throwable);
        }
    }

    final static String md5EncodeImpl(String paramString, JoinPoint joinPoint) {
        // getBytes uses the platform default charset, so the same text can hash differently under
        // another charset; a null argument fails here with a NullPointerException.
        return toMd5(paramString.getBytes());
    }

    final static String toMd5Impl(byte[] bytes, JoinPoint joinPoint) {
        try {
            MessageDigest localMessageDigest = MessageDigest
                    .getInstance("MD5");
            localMessageDigest.reset();
            localMessageDigest.update(bytes);
            byte[] arrayOfByte = localMessageDigest.digest();
            // An empty separator yields exactly 32 hex characters for the 16-byte MD5 digest.
            return toHexString(arrayOfByte, "");
        } catch (NoSuchAlgorithmException localNoSuchAlgorithmException) {
            // A missing MD5 provider is logged at verbose level and then surfaces as an unchecked
            // RuntimeException wrapping the original.
            Log.v("util", "toMd5():" + localNoSuchAlgorithmException);
            throw new RuntimeException(localNoSuchAlgorithmException);
        }
    }

    public static String toMd5(byte[] bytes) {
        try {
            JoinPoint localJoinPoint = Factory.makeJP(toMd5Point, null,
                    null, bytes);
            TraceAspect localTraceAspect = TraceAspect.aspectOf();
            // ToMd5Work.run expects the bytes at index 0 and the join point at index 1.
            Object[] arrayOfObject = new Object[] { bytes, localJoinPoint };
            return (String) localTraceAspect.around(new ToMd5Work(arrayOfObject)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static String toHexString(byte[] bytes, String separator) {
        try {
            JoinPoint localJoinPoint = Factory.makeJP(toHexStringPoint,
                    null, null, bytes, separator);
            TraceAspect localTraceAspect = TraceAspect.aspectOf();
            // ToHexStringWork.run expects bytes, separator and join point in this order.
            Object[] arrayOfObject = new Object[] { bytes, separator, localJoinPoint };
            return (String) localTraceAspect
                    .around(new ToHexStringWork(arrayOfObject)
                            .linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static String toHexStringImpl(byte[] bytes, String separator,
            JoinPoint joinPoint) {
        StringBuilder localStringBuilder = new StringBuilder();
        int i = bytes.length;
        for (int j = 0; j < i; j++) {
            // Masking with 0xFF turns the signed byte into 0 to 255, so byte -1 gives "ff" rather
            // than a sign-extended "ffffffff"; byte 10 gives "a", which the next line pads to
            // "0a".
            String str = Integer.toHexString(0xFF & bytes[j]);
            if (str.length() == 1)
                localStringBuilder.append('0');
            // The separator follows every byte, including the last: bytes {10, -1} with ":" give
            // "0a:ff:". An empty array gives "".
            localStringBuilder.append(str).append(separator);
        }
        return localStringBuilder.toString();
    }

    final static String makeStringKeyImpl(String paramString1,
            String paramString2, String paramString3, JoinPoint joinPoint) {
        // makeStringKey("7", "u", "t") gives "7,u,t", and a null part appears as "null". Commas
        // inside the parts are not escaped, so ("a,b", "c", "d") and ("a", "b,c", "d") both give
        // "a,b,c,d".
        return paramString1 + "," + paramString2 + "," + paramString3;
    }

    public static String makeStringKey(String paramString1,
            String paramString2, String paramString3) {
        try {
            // With three arguments, makeJP takes them as an explicit Object array, in the order
            // MakeStringKeyWork.run reads them.
            JoinPoint localJoinPoint = Factory.makeJP(makeStringKeyPoint,
                    null, null, new Object[] { paramString1, paramString2, paramString3 });
            TraceAspect localTraceAspect = TraceAspect.aspectOf();
            Object[] arrayOfObject = new Object[] { paramString1, paramString2,
                    paramString3, localJoinPoint };
            return (String) localTraceAspect
                    .around(new MakeStringKeyWork(arrayOfObject)
                            .linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is erased, so the
        // original throwable is thrown unwrapped whatever its type.
        throw (T) thrown;
    }
}
