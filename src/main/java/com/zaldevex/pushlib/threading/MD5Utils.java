/*
 * Computes the lowercase hex MD5 of a string. The public md5 builds a join point from
 * md5StaticPart, which the static initializer sets, and routes the call through TraceAspect's
 * around advice. md5Digest does the hashing when the advice proceeds through Md5DigestClosure.
 */
package com.zaldevex.pushlib.threading;

import android.text.TextUtils;

import com.zaldevex.TraceAspect;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MD5Utils {
    private static JoinPoint.StaticPart md5StaticPart = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MD5Utils.java", MD5Utils.class);
        md5StaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "md5", "com.zaldevex.pushlib.util.MD5Utils", "java.lang.String", "string", "",
                "java.lang.String"), 16);
    }

    /**
     * Null or empty input returns "" without hashing, and a missing MD5 provider also yields ""
     * after the stack trace is printed. Input bytes come from the platform default charset.
     */
    static final String md5Digest(String string, JoinPoint joinPoint) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        String result = "";
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            byte[] bs = digest.digest(string.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : bs) {
                // Masking maps a negative byte into 0 to 255, so -1 becomes 255 and prints "ff". A
                // value below 16, such as 10, gives "a" and is padded to "0a", so the 16-byte
                // digest always yields 32 characters.
                int c = b & 0xff;
                String hexString = Integer.toHexString(c);
                if (hexString.length() == 1) {
                    hexString = "0" + hexString;
                }
                sb.append(hexString);
            }
            result = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns whatever the advice returns, cast to String; when the advice proceeds unchanged,
     * that is md5Digest's result.
     */
    public static String md5(String string) {
        try {
            JoinPoint joinPoint = Factory.makeJP(md5StaticPart, null, null, string);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {string, joinPoint};
            return (String) aspect.around(new Md5DigestClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 不声明受检异常而原样抛出切面中的异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
