/*
 * Parses numeric strings without throwing and falls back to zero or a default the caller gives.
 * Each public parse method goes through TraceAspect's around advice. Such a method builds a join
 * point from its static part and its arguments. It packs the arguments and the join point into an
 * array, wraps that array in the matching Parse*Closure and hands it to the advice. When the
 * advice proceeds, the closure calls the package-private *OrZero or *OrDefault body. The
 * one-argument bodies call back into the two-argument public method with zero, so a parse without
 * a default passes through the advice twice.
 */
package com.zaldevex.im.hyphenate.silence;

import com.zaldevex.TraceAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SilenceUtil {
    /**
     * Static join point parts, one for each public parse overload. Each is null until
     * initStaticParts fills it at class load, and makeJP reads them on every call.
     */
    private static JoinPoint.StaticPart parseIntPoint = null;
    private static JoinPoint.StaticPart parseIntDefaultPoint = null;
    private static JoinPoint.StaticPart parseLongPoint = null;
    private static JoinPoint.StaticPart parseLongDefaultPoint = null;
    private static JoinPoint.StaticPart parseFloatPoint = null;
    private static JoinPoint.StaticPart parseFloatDefaultPoint = null;
    private static JoinPoint.StaticPart parseDoublePoint = null;
    private static JoinPoint.StaticPart parseDoubleDefaultPoint = null;

    public static int parseInt(String str) {
        try {
            // The join point has no this or target, because the method is static. It carries the
            // argument so the advice can see it.
            JoinPoint makeJP = Factory.makeJP(parseIntPoint, null, null, str);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // The slot order is the string, then the join point. ParseIntClosure.run reads the
            // same slots, so the two must change together.
            Object[] objArr = new Object[]{str, makeJP};
            // The advice's Object result is unboxed back to int. With parseIntOrDefault behind it,
            // the value comes from Integer.parseInt or from the fallback.
            return Conversions.intValue(aspectOf.around(new ParseIntClosure(objArr).linkClosureAndJoinPoint(65536)));
        } catch (Throwable th) {
            // Any throwable from the advice leaves through rethrow unchanged, so checked
            // exceptions stay out of the signature. The throw keyword here only lets the method
            // end without a return.
            throw rethrow(th);
        }
    }

    public static int parseInt(String str, int i) {
        try {
            JoinPoint makeJP = Factory.makeJP(parseIntDefaultPoint, null, null, str, Conversions.intObject(i));
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // Here the default sits boxed in slot 1 and the join point in slot 2, which is the
            // layout ParseIntDefaultClosure.run expects.
            Object[] objArr = new Object[]{str, Conversions.intObject(i), makeJP};
            return Conversions.intValue(aspectOf.around(new ParseIntDefaultClosure(objArr).linkClosureAndJoinPoint(65536)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static long parseLong(String str) {
        try {
            JoinPoint makeJP = Factory.makeJP(parseLongPoint, null, null, str);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = new Object[]{str, makeJP};
            return Conversions.longValue(aspectOf.around(new ParseLongClosure(objArr).linkClosureAndJoinPoint(65536)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static long parseLong(String str, long j) {
        try {
            JoinPoint makeJP = Factory.makeJP(parseLongDefaultPoint, null, null, str, Conversions.longObject(j));
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = new Object[]{str, Conversions.longObject(j), makeJP};
            return Conversions.longValue(aspectOf.around(new ParseLongDefaultClosure(objArr).linkClosureAndJoinPoint(65536)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static float parseFloat(String str) {
        try {
            JoinPoint makeJP = Factory.makeJP(parseFloatPoint, null, null, str);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = new Object[]{str, makeJP};
            return Conversions.floatValue(aspectOf.around(new ParseFloatClosure(objArr).linkClosureAndJoinPoint(65536)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static float parseFloat(String str, float f) {
        try {
            JoinPoint makeJP = Factory.makeJP(parseFloatDefaultPoint, null, null, str, Conversions.floatObject(f));
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = new Object[]{str, Conversions.floatObject(f), makeJP};
            return Conversions.floatValue(aspectOf.around(new ParseFloatDefaultClosure(objArr).linkClosureAndJoinPoint(65536)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static double parseDouble(String str) {
        try {
            JoinPoint makeJP = Factory.makeJP(parseDoublePoint, null, null, str);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = new Object[]{str, makeJP};
            return Conversions.doubleValue(aspectOf.around(new ParseDoubleClosure(objArr).linkClosureAndJoinPoint(65536)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static double parseDouble(String str, double d) {
        try {
            JoinPoint makeJP = Factory.makeJP(parseDoubleDefaultPoint, null, null, str, Conversions.doubleObject(d));
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = new Object[]{str, Conversions.doubleObject(d), makeJP};
            return Conversions.doubleValue(aspectOf.around(new ParseDoubleDefaultClosure(objArr).linkClosureAndJoinPoint(65536)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Builds the static join point parts for every woven parse method.
    private static void initStaticParts() {
        // The Factory is tied to this class, so each signature names SilenceUtil as its declaring
        // type. The parameter type and name lists are colon-separated, with one entry for each
        // argument.
        Factory factory = new Factory("SilenceUtil.java", SilenceUtil.class);
        parseIntPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "parseInt", "com.zaldevex.im.hyphenate.silence.SilenceUtil", "java.lang.String", "number", "", "int"), 12);
        parseIntDefaultPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "parseInt", "com.zaldevex.im.hyphenate.silence.SilenceUtil", "java.lang.String:int", "number:defaultValue", "", "int"), 17);
        parseLongPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "parseLong", "com.zaldevex.im.hyphenate.silence.SilenceUtil", "java.lang.String", "number", "", "long"), 24);
        parseLongDefaultPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "parseLong", "com.zaldevex.im.hyphenate.silence.SilenceUtil", "java.lang.String:long", "number:defaultValue", "", "long"), 29);
        parseFloatPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "parseFloat", "com.zaldevex.im.hyphenate.silence.SilenceUtil", "java.lang.String", "number", "", "float"), 36);
        parseFloatDefaultPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "parseFloat", "com.zaldevex.im.hyphenate.silence.SilenceUtil", "java.lang.String:float", "number:defaultValue", "", "float"), 41);
        parseDoublePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "parseDouble", "com.zaldevex.im.hyphenate.silence.SilenceUtil", "java.lang.String", "number", "", "double"), 48);
        parseDoubleDefaultPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "parseDouble", "com.zaldevex.im.hyphenate.silence.SilenceUtil", "java.lang.String:double", "number:defaultValue", "", "double"), 53);
    }

    /**
     * Any exception from Integer.parseInt yields the default, for example the
     * NumberFormatException for null, "" or "12a". The input "42" returns 42. The join point is
     * taken to fit the closure's call shape, but it is never read.
     */
    static final int parseIntOrDefault(String str, int i, JoinPoint joinPoint) {
        try {
            return Integer.parseInt(str);
        } catch (Exception unused) {
            return i;
        }
    }

    /**
     * Calls the public two-argument parseInt, so the advice runs a second, nested time. For "abc"
     * that call reaches parseIntOrDefault, catches the failure and returns 0.
     */
    static final int parseIntOrZero(String str, JoinPoint joinPoint) {
        return parseInt(str, 0);
    }

    static final long parseLongOrDefault(String str, long j, JoinPoint joinPoint) {
        try {
            return Long.parseLong(str);
        } catch (Exception unused) {
            return j;
        }
    }

    static final long parseLongOrZero(String str, JoinPoint joinPoint) {
        return parseLong(str, 0);
    }

    /**
     * Float.parseFloat throws NullPointerException for null, not NumberFormatException. Catching
     * Exception covers both cases, so null still gives the default here and in the double variant.
     */
    static final float parseFloatOrDefault(String str, float f, JoinPoint joinPoint) {
        try {
            return Float.parseFloat(str);
        } catch (Exception unused) {
            return f;
        }
    }

    static final float parseFloatOrZero(String str, JoinPoint joinPoint) {
        return parseFloat(str, 0.0f);
    }

    static final double parseDoubleOrDefault(String str, double d, JoinPoint joinPoint) {
        try {
            return Double.parseDouble(str);
        } catch (Exception unused) {
            return d;
        }
    }

    static final double parseDoubleOrZero(String str, JoinPoint joinPoint) {
        return parseDouble(str, 0.0d);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast to T lets a checked exception leave without being declared. Callers
        // never get a return value, because this method always throws.
        throw (T) th;
    }

    static {
        // Runs after the field initializers above have set the static parts to null. If this block
        // were moved above those declarations, their initializers would reset the parts to null.
        initStaticParts();
    }
}
