/*
 * Formats a count of seconds as minutes and seconds. parseSeconds is the public entry: it boxes
 * the value, builds a join point from the static part made at class load, and lets
 * MethodExecutionAspect run a ParseSecondsClosure, which calls formatSeconds for the string.
 */
package com.zaldevex.ziroomcustomer.im.util;

import com.zaldevex.MethodExecutionAspect;

import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>时间转换类</p>
 * 
 */
public class TimeUtil {
    /**
     * Built once in the static initializer, which class initialization runs before the first
     * parseSeconds call.
     */
    private static JoinPoint.StaticPart parseSecondsJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * <p>创建切面使用的连接点信息</p>
     */
    private static void initJoinPoints() {
        Factory factory;
        parseSecondsJoinPoint = (factory = new Factory("TimeUtil.java", TimeUtil.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("9", "parseSeconds", "com.zaldevex.ziroomcustomer.im.util.TimeUtil", "long", "seconds",
                "", "java.lang.String"), 8);
    }

    /**
     * <p>将秒转换成“mm:ss”格式</p>
     *
     * @return String
     *             <p>时间字符串格式</p>
     */
    public static String parseSeconds(long seconds) {
        try {
            // The long is boxed because join point arguments and closure state are Object arrays;
            // it is boxed again for state.
            JoinPoint joinPoint = Factory.makeJP(parseSecondsJoinPoint, null, null, Conversions.longObject(seconds));
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] state = {Conversions.longObject(seconds), joinPoint};
            return (String) aspect.around(new ParseSecondsClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Exceptions from the aspect or the formatting leave unwrapped, including checked
            // ones.
            throw rethrow(throwable);
        }
    }

    /**
     * <p>将秒转换成“mm:ss”格式</p>
     *
     * @return String
     *             <p>时间字符串格式</p>
     */
    final static String formatSeconds(long seconds, final JoinPoint joinPoint) {
        // Seconds are split into total minutes and remaining seconds, independent of time zone.
        // 125 gives "02:05", and values of an hour or more keep counting minutes: 3725 gives "62:05".
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    // 将切面抛出的异常原样抛出，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
