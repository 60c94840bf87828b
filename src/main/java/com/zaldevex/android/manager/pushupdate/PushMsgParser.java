/*
 * Converts between JSON text and PushBean with Gson, routing each public call through
 * TraceAspect's around advice. jsonToBean and beanToJson each build a JoinPoint from a static
 * description, pack their argument and the JoinPoint into a closure, and return what the advice
 * returns. The closures call back into the Body methods, which do the Gson work.
 */
package com.zaldevex.android.manager.pushupdate;

import com.google.gson.Gson;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PushMsgParser {
    private static JoinPoint.StaticPart jsonToBeanStaticPart = null;
    private static JoinPoint.StaticPart beanToJsonStaticPart = null;

    static {
        // Runs at class load, so both static parts exist before either public method builds a
        // JoinPoint.
        initJoinPoints();
    }

    // 创建两个方法的切点描述
    private static void initJoinPoints() {
        Factory factory = new Factory("PushMsgParser.java", PushMsgParser.class);
        jsonToBeanStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "jsonToBean", "com.zaldevex.android.manager.jpush.PushMsgParser",
                        "java.lang.String", "json", "", "com.zaldevex.android.manager.jpush.PushBean"), 18);
        beanToJsonStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "beanToJson", "com.zaldevex.android.manager.jpush.PushMsgParser",
                        "com.zaldevex.android.manager.jpush.PushBean", "bean", "", "java.lang.String"), 23);
    }

    static final PushBean jsonToBeanBody(String json, JoinPoint joinPoint) {
        // Gson fills the PushBean fields whose names match JSON keys.
        return new Gson().fromJson(json, PushBean.class);
    }

    public static PushBean jsonToBean(String json) {
        try {
            // this and target are null because the method is static; json is the single argument.
            JoinPoint joinPoint = Factory.makeJP(jsonToBeanStaticPart, null, null, json);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] closureState = {json, joinPoint};
            // The cast assumes the advice returns the closure's PushBean result.
            return (PushBean) aspect.around(new JsonToBeanClosure(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final String beanToJsonBody(PushBean bean, JoinPoint joinPoint) {
        return new Gson().toJson(bean);
    }

    public static String beanToJson(PushBean bean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(beanToJsonStaticPart, null, null, bean);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] closureState = {bean, joinPoint};
            // The string cast likewise depends on the advice handing back what
            // BeanToJsonClosure.run produced.
            return (String) aspect.around(new BeanToJsonClosure(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 将受检异常原样抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast passes checked throwables on without a throws clause.
        throw (T) thrown;
    }
}
