/*
 * Converts between text and backslash-u escapes: string2Unicode escapes each char, and
 * unicode2String turns one hex code after a two-character prefix back into its character. Both
 * public methods wrap a package-private body in a join point that is passed to TraceAspect's
 * around advice, using static parts built once at class load.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UnicodeUtil {
    private static JoinPoint.StaticPart string2UnicodeStaticPart = null;
    private static JoinPoint.StaticPart unicode2StringStaticPart = null;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("UnicodeUtil.java", UnicodeUtil.class);
        string2UnicodeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "string2Unicode", "com.zaldevex.ziroomcustomer.im.widget.emotion.UnicodeUtil", "java.lang.String", "string", "", "java.lang.String"), 7);
        unicode2StringStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "unicode2String", "com.zaldevex.ziroomcustomer.im.widget.emotion.UnicodeUtil", "java.lang.String", "unicode", "", "java.lang.String"), 27);
    }

    static final String string2UnicodeBody(String text, JoinPoint joinPoint) {
        StringBuffer stringBuffer = new StringBuffer();
        // Works one UTF-16 char at a time, so a character outside the Basic Multilingual Plane
        // comes out as two escapes, one per surrogate; null text throws NullPointerException and
        // empty text gives an empty string.
        for (int i = 0; i < text.length(); i++) {
            char character = text.charAt(i);
            if (character < 256) {
                stringBuffer.append("\\u00");
            } else {
                stringBuffer.append("\\u");
            }
            stringBuffer.append(String.format(character < 256 ? "%02x" : "%04x", (int) character));
        }
        return stringBuffer.toString();
    }

    public static String string2Unicode(String text) {
        try {
            JoinPoint joinPoint = Factory.makeJP(string2UnicodeStaticPart, (Object) null, (Object) null, text);
            TraceAspect aspect = TraceAspect.aspectOf();
            return (String) aspect.around(new String2UnicodeClosure(new Object[]{text, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /* Parses the hex code point after the two-character prefix and returns it as a string. */
    static final String unicode2StringBody(String unicode, JoinPoint joinPoint) {
        int codePoint = Integer.parseInt(unicode.substring(2), 16);
        return new String(Character.toChars(codePoint));
    }

    public static String unicode2String(String unicode) {
        try {
            JoinPoint joinPoint = Factory.makeJP(unicode2StringStaticPart, (Object) null, (Object) null, unicode);
            TraceAspect aspect = TraceAspect.aspectOf();
            return (String) aspect.around(new Unicode2StringClosure(new Object[]{unicode, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /* Rethrows any Throwable from the advice unchanged, without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
