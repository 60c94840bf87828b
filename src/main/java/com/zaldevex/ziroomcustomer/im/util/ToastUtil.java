/*
 * Shows toast messages through a chain of showToast overloads, each routed through
 * MethodExecutionAspect. Every public overload builds a join point from a static part prepared at
 * class load, packs its arguments and that join point into a closure, and hands it to the aspect's
 * around advice; the closure then calls the matching advice method. Most advice methods fill in
 * defaults and call the next, longer overload, so if the aspect proceeds each time a one-argument
 * call passes it four times before ToastHelper.showToast receives the message and a duration.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zaldevex.MethodExecutionAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * toast工具类
 * 
 */
public class ToastUtil extends AppContextHolder {
    /**
     * One static part per public overload, all set in the static initializer; each identifies
     * which overload a join point belongs to.
     */
    private static JoinPoint.StaticPart showToastJoinPoint = null;
    private static JoinPoint.StaticPart showToastSizeJoinPoint = null;
    private static JoinPoint.StaticPart showDevelopToastJoinPoint = null;
    private static JoinPoint.StaticPart showDevelopToastSizeJoinPoint = null;
    private static JoinPoint.StaticPart showToastCenterJoinPoint = null;
    private static JoinPoint.StaticPart showToastSizeCenterJoinPoint = null;
    private static JoinPoint.StaticPart showToastDurationJoinPoint = null;
    private static Toast toast = null;
    private static Handler handler = new Handler(Looper.getMainLooper());

    static {
        initJoinPoints();
    }

    /**
     * 创建切面使用的连接点信息
     */
    private static void initJoinPoints() {
        // A single Factory builds all seven static parts; the five showToast signatures differ
        // only in parameter types and names, which is how the overloads are told apart.
        Factory factory = new Factory("ToastUtil.java", ToastUtil.class);
        showToastJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "showToast", "com.zaldevex.ziroomcustomer.im.util.ToastUtil", "java.lang.String",
                "msg", "", "void"), 34);
        showToastSizeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "showToast", "com.zaldevex.ziroomcustomer.im.util.ToastUtil",
                "java.lang.String:int", "msg:textSize", "", "void"), 46);
        showDevelopToastJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "showDevelopToast", "com.zaldevex.ziroomcustomer.im.util.ToastUtil",
                "java.lang.String", "msg", "", "void"), 56);
        showDevelopToastSizeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "showDevelopToast", "com.zaldevex.ziroomcustomer.im.util.ToastUtil",
                "java.lang.String:int", "msg:textSize", "", "void"), 71);
        showToastCenterJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "showToast", "com.zaldevex.ziroomcustomer.im.util.ToastUtil",
                "java.lang.String:boolean", "msg:layoutCenter", "", "void"), 77);
        showToastSizeCenterJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "showToast", "com.zaldevex.ziroomcustomer.im.util.ToastUtil",
                "java.lang.String:int:boolean", "msg:textSize:layoutCenter", "", "void"), 82);
        showToastDurationJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "showToast", "com.zaldevex.ziroomcustomer.im.util.ToastUtil",
                "java.lang.String:int:boolean:int", "msg:textSize:layoutCenter:duration", "", "void"), 94);
    }


    /***
     * 根据消息显示toast
     *
     * @param msg 消息的文本
     */
    final static void showToastAdvice(String msg, final JoinPoint joinPoint) {
        // Defaults to not centered and continues through the boolean overload, so the message
        // passes the aspect again.
        showToast(msg, false);
    }

    /***
     * 根据消息显示toast
     *
     * @param msg 消息的文本
     */
    public static void showToast(final String msg) {
        try {
            // This and target are null because the method is static; the join point's argument
            // list is just the message.
            JoinPoint joinPoint = Factory.makeJP(showToastJoinPoint, null, null, msg);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            // The join point must be the last state entry, because linkClosureAndJoinPoint reads
            // it from there to attach the closure.
            Object[] state = {msg, joinPoint};
            aspect.around(new ShowToastClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Whatever the aspect throws, checked or not, is rethrown unwrapped; the leading throw
            // marks this path as ending for the compiler.
            throw rethrow(throwable);
        }
    }


    final static void showToastSizeAdvice(String msg, int textSize, final JoinPoint joinPoint) {
        // Keeps the size, fixes centering to false and continues through the three-argument
        // overload.
        showToast(msg, textSize, false);
    }
    /***
     * 根据消息显示toast
     *
     * @param msg  消息的文本
     * @param size 字体大小
     */
    public static void showToast(final String msg, int size) {
        try {
            // The int is boxed because join point arguments are Objects, and boxed again for the
            // state array.
            JoinPoint joinPoint = Factory.makeJP(showToastSizeJoinPoint, null, null, msg, Conversions.intObject(size));
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] state = {msg, Conversions.intObject(size), joinPoint};
            aspect.around(new ShowToastSizeClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    /**
     * 功能描述：
     * 1.开发环境toast提示，当前不显示任何内容
     */
    public static void showDevelopToast(String msg) {
        try {
            JoinPoint joinPoint = Factory.makeJP(showDevelopToastJoinPoint, null, null, msg);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] state = {msg, joinPoint};
            aspect.around(new ShowDevelopToastClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    final static void showDevelopToastSizeAdvice(String msg, int textSize, JoinPoint joinPoint) {
    }
    /**
     * 功能描述：
     * 1.开发环境toast提示，当前不显示任何内容
     */
    public static void showDevelopToast(String msg, int textSize) {
        try {
            JoinPoint joinPoint = Factory.makeJP(showDevelopToastSizeJoinPoint, null, null, msg,
                    Conversions.intObject(textSize));
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] state = {msg, Conversions.intObject(textSize), joinPoint};
            aspect.around(new ShowDevelopToastSizeClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    final static void showDevelopToastAdvice(String msg, JoinPoint joinPoint) {
    }


    final static void showToastCenterAdvice(String msg, boolean layoutCenter, final JoinPoint joinPoint) {
        // Supplies -1 as the text size before continuing through the three-argument overload;
        // showToast(msg) arrives here too, with layoutCenter false.
        showToast(msg, -1, layoutCenter);
    }
    /***
     * 根据消息显示toast
     *
     * @param msg          消息的文本
     * @param layoutCenter 是否居中显示
     */
    public static void showToast(String msg, boolean layoutCenter) {
        try {
            JoinPoint joinPoint = Factory.makeJP(showToastCenterJoinPoint, null, null, msg,
                    Conversions.booleanObject(layoutCenter));
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] state = {msg, Conversions.booleanObject(layoutCenter), joinPoint};
            aspect.around(new ShowToastCenterClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    final static void showToastSizeCenterAdvice(String msg, int textSize, boolean layoutCenter, final JoinPoint joinPoint) {
        // Adds duration 0, the value of Toast.LENGTH_SHORT, and continues through the
        // four-argument overload.
        showToast(msg, textSize, layoutCenter, 0);
    }



    /***
     * 根据消息显示toast
     *
     * @param msg          消息的文本
     * @param textSize     字体大小
     * @param layoutCenter 是否居中显示
     */
    public static void showToast(String msg, int textSize, boolean layoutCenter) {
        try {
            // Three arguments go to makeJP in an explicit array, in the same order as the
            // signature's parameter types.
            JoinPoint joinPoint = Factory.makeJP(showToastSizeCenterJoinPoint, null, null,
                    new Object[]{msg, Conversions.intObject(textSize), Conversions.booleanObject(layoutCenter)});
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] state = {msg, Conversions.intObject(textSize), Conversions.booleanObject(layoutCenter), joinPoint};
            aspect.around(new ShowToastSizeCenterClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    final static void showToastDurationAdvice(String msg, int textSize, boolean layoutCenter, int duration, final JoinPoint joinPoint) {
        // Only msg and duration are forwarded to ToastHelper.showToast. Trace: showToast("hi", 16)
        // reaches here with textSize 16, layoutCenter false and duration 0, so ToastHelper
        // receives "hi" and 0.
        com.zaldevex.commonlib.utils.ToastHelper.showToast(msg, duration);
    }
    /***
     * 根据消息显示toast
     *
     * @param msg          消息的文本
     * @param textSize     字体大小
     * @param layoutCenter 是否居中显示
     * @param duration     显示时长
     */
    @SuppressWarnings("ResourceType")
    public static void showToast(String msg, int textSize, boolean layoutCenter, int duration) {
        try {
            // The four arguments go in an explicit array in declaration order; state uses the same
            // order with the join point last, so ShowToastDurationClosure can read them by index.
            JoinPoint joinPoint = Factory.makeJP(showToastDurationJoinPoint, null, null,
                    new Object[]{msg, Conversions.intObject(textSize), Conversions.booleanObject(layoutCenter),
                    Conversions.intObject(duration)});
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] state = {msg, Conversions.intObject(textSize), Conversions.booleanObject(layoutCenter),
                    Conversions.intObject(duration), joinPoint};
            aspect.around(new ShowToastDurationClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 将切面抛出的异常原样抛出，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is; at the call sites T is
        // inferred as RuntimeException, which is why no throws clause is needed.
        throw (T) thrown;
    }
}
