/*
 * Computes the uppercase hexadecimal MD5 of a string's UTF-8 bytes and sends each step through
 * TraceAspect's around advice. The entry points GetMD5Code, byteToString, byteToArrayString and
 * main each build a JoinPoint from a static part made once in the static initializer. Each one
 * packs its arguments and that join point into a closure and passes the closure to
 * TraceAspect.around. The closure's run then calls the matching package-private body:
 * computeMd5Hex, bytesToHexString, byteToHexPair or demoMd5. Throwables from the advice leave
 * through rethrow unchanged.
 */
package com.zaldevex.android.manager.newbuild;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import com.zaldevex.TraceAspect;

//MD5加密算法工具类
public class Md5Utils {
    private static JoinPoint.StaticPart byteToArrayStringPart = null;
    private static JoinPoint.StaticPart byteToNumPart = null;
    private static JoinPoint.StaticPart byteToStringPart = null;
    private static JoinPoint.StaticPart getMd5CodePart = null;
    private static JoinPoint.StaticPart mainPart = null;
    /**
     * Lookup table indexed by a value from 0 to 15. byteToHexPair takes two entries per byte, so
     * the text is lowercase until computeMd5Hex uppercases it.
     */
    private final static String[] hexDigits = {"0", "1", "2", "3", "4", "5", "6", "7",
            "8", "9", "a", "b", "c", "d", "e", "f"};

    static {
        // Runs when the class loads, before any static method can be called, so every join point
        // built later finds its static part already set.
        initStaticParts();
    }

    // 初始化切面连接点的静态信息
    private static void initStaticParts() {
        // The Factory records the source file name and class. Each makeSJP call describes one
        // method execution (modifiers, name, declaring type, parameter types and names, thrown
        // exceptions, return type) for the join points made at call time.
        Factory factory = new Factory("Md5Utils.java", Md5Utils.class);
        byteToArrayStringPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "byteToArrayString", "com.zaldevex.android.manager.newbuild.Md5Utils", "byte",
                        "bByte", "", "java.lang.String"), 22);
        byteToNumPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "byteToNum", "com.zaldevex.android.manager.newbuild.Md5Utils", "byte",
                        "bByte", "", "java.lang.String"), 34);
        byteToStringPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "byteToString", "com.zaldevex.android.manager.newbuild.Md5Utils", "[B",
                        "bByte", "", "java.lang.String"), 43);
        getMd5CodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "GetMD5Code", "com.zaldevex.android.manager.newbuild.Md5Utils",
                        "java.lang.String", "strObj", "java.io.UnsupportedEncodingException", "java.lang.String"), 51);
        mainPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "main", "com.zaldevex.android.manager.newbuild.Md5Utils",
                        "[Ljava.lang.String;", "args", "java.io.UnsupportedEncodingException", "void"), 64);
    }

    /**
     * Appends two hex characters per byte, so a 16-byte MD5 digest becomes 32 characters and an
     * empty array gives an empty string. Each byte passes through byteToArrayString and therefore
     * through the aspect once.
     */
    static final String bytesToHexString(byte[] bytes, org.aspectj.lang.JoinPoint joinPoint){
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            stringBuffer.append(byteToArrayString(bytes[i]));
        }
        return stringBuffer.toString();
    }

    private static String byteToArrayString(byte bByte) {
        try {
            // A static method has no this or target, hence the two nulls. The byte is boxed
            // because join point arguments are Objects.
            JoinPoint joinPoint = Factory.makeJP(byteToArrayStringPart, null, null, Conversions.byteObject(bByte));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] closureArgs = {Conversions.byteObject(bByte), joinPoint};
            // The cast expects the advice to return the String produced by ByteToHexClosure.run.
            return (String) aspect.around(new ByteToHexClosure(closureArgs).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Whatever the advice threw, checked or not, propagates as is, without wrapping.
            throw rethrow(throwable);
        }
    }

    static final String byteToHexPair(byte b, org.aspectj.lang.JoinPoint joinPoint) {
        // Widening to int keeps the sign, so negative bytes are shifted into 0..255. For example,
        // byte -1 becomes 255, which gives d1 = 15 and d2 = 15, or "ff"; byte 10 gives 0 and 10,
        // or "0a".
        int d = b;
        if (d < 0) {
            d += 256;
        }
        // Division and remainder by 16 split the value into its high and low hex digit, both
        // inside the 0..15 range of hexDigits.
        int d1 = d / 16;
        int d2 = d % 16;
        return hexDigits[d1] + hexDigits[d2];
    }

    private static String byteToString(byte[] bByte) {
        try {
            // The whole array goes in as the single join point argument; it is not spread into its
            // elements.
            JoinPoint joinPoint = Factory.makeJP(byteToStringPart, null, null, bByte);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] closureArgs = {bByte, joinPoint};
            return (String) aspect.around(new BytesToHexClosure(closureArgs).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the 32-character uppercase MD5 hex of strObj's UTF-8 bytes, as computed by
     * computeMd5Hex under TraceAspect's around advice. An UnsupportedEncodingException raised
     * inside the closure still reaches the caller through rethrow.
     */
    public static String GetMD5Code(String strObj) throws UnsupportedEncodingException {
        try {
            JoinPoint joinPoint = Factory.makeJP(getMd5CodePart, null, null, strObj);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] closureArgs = {strObj, joinPoint};
            return (String) aspect.around(new StringMd5Closure(closureArgs).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Hashes the UTF-8 bytes with MessageDigest, hex-encodes the digest through byteToString and
     * uppercases the text. A digest starting 0x0a, 0xff therefore yields text starting "0AFF".
     */
    static final String computeMd5Hex(String strObj, org.aspectj.lang.JoinPoint joinPoint) {
        try {
            String newstr = null;
            try {
                newstr = new String(strObj);
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                // An MD5 digest is always 16 bytes, whatever the input length, including an empty
                // string.
                byte[] mByte = messageDigest.digest(newstr.getBytes("UTF-8"));
                newstr = byteToString(mByte);
            } catch (NoSuchAlgorithmException e) {
                Log.e("tag---->", "发送的参数" + e.toString());
            }
            return newstr.toUpperCase();//返回这个转为大写
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Prints the current time in milliseconds, then the MD5 of a fixed sample string. GetMD5Code
     * already uppercases, so the extra toUpperCase leaves the text unchanged.
     */
    static final void demoMd5(String[] args, org.aspectj.lang.JoinPoint joinPoint) {
        try {
            System.out.println(System.currentTimeMillis());
            System.out.println(GetMD5Code("accessToken=actdistrictId=11gbCode=1state=[1]md5crt=123").toUpperCase());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The args array is cast to Object so it becomes one join point argument rather than being
     * spread. Its body, demoMd5, runs through MainClosure2.
     */
    public static void main(String[] args) throws UnsupportedEncodingException {
        try {
            JoinPoint joinPoint = Factory.makeJP(mainPart, null, null, (Object) args);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] closureArgs = {args, joinPoint};
            aspect.around(new MainClosure2(closureArgs).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 不经声明地原样抛出异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked ones included, is thrown
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(...);
        // the method never returns normally.
        throw (T) thrown;
    }
}
