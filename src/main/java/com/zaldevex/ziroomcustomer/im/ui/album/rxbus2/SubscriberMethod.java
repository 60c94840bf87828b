/*
 * Pairs a subscriber object with a reflective Method, its event type, an int code and a
 * ThreadMode, and calls that method on demand. invoke(o) builds a join point and wraps it in a
 * SubscriberMethod$AjcClosure1, then passes both to TraceAspect's around advice. Running that
 * closure reaches invoke_aroundBody0, which makes the reflective call. The static initializer must
 * fill ajc$tjp_0 before the first invoke, because each call builds its join point from it.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.rxbus2;

import com.zaldevex.TraceAspect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;

public class SubscriberMethod {
    private static JoinPoint.StaticPart ajc$tjp_0;
    public Class<?> eventType;
    public Method method;
    public Object subscriber;
    public ThreadMode threadMode;
    public int code;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SubscriberMethod.java", SubscriberMethod.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invoke", "com.zaldevex.ziroomcustomer.im.ui.album.rxbus2.SubscriberMethod", "java.lang.Object", "o", "", "void"), 32);
    }

    public SubscriberMethod(Object subscriber, Method method, Class<?> eventType, int code, ThreadMode threadMode) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.subscriber = subscriber;
        this.code = code;
    }

    /**
     * Calls the method with o when it declares exactly one parameter, and with no arguments when
     * it declares none. A method with two or more parameters is not called. Access and target
     * exceptions are printed and not rethrown. A null method, or an o that the parameter type
     * rejects, still escapes as an unchecked exception.
     */
    static final void invoke_aroundBody0(SubscriberMethod subscriberMethod, Object o, JoinPoint thisJoinPoint) {
        try {
            Class[] types = subscriberMethod.method.getParameterTypes();
            if (types != null && types.length == 1) {
                subscriberMethod.method.invoke(subscriberMethod.subscriber, new Object[]{o});
            } else if (types == null || types.length == 0) {
                subscriberMethod.method.invoke(subscriberMethod.subscriber, new Object[0]);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    public void invoke(Object o) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, o);
            TraceAspect.aspectOf().around(new SubscriberMethod$AjcClosure1(new Object[]{this, o, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever the advice throws, checked or unchecked, leaves invoke unchanged without a
            // throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
