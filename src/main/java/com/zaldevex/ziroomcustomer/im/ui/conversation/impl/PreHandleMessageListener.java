/*
 * Routes each call to onNewMessageReceived through TraceAspect's around advice. A static join
 * point description is built once at class load. Each call then wraps its arguments in an
 * OnNewMessageClosure, and the advice decides whether to proceed into passThroughList, which
 * returns the list unchanged. Whatever the advice returns becomes the method's result.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.chat.NewMessageListener;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

/**
 * 消息预处理监听器
 */

public class PreHandleMessageListener extends DefaultIMMessageListener implements NewMessageListener {

    /**
     * Set once by the static initializer, before any instance method can run, and shared by every
     * call.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PreHandleMessageListener.java", PreHandleMessageListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNewMessageReceived", "com.zaldevex.ziroomcustomer.im.ui.conversation.impl.PreHandleMessageListener", "java.util.List", "var1", "", "java.util.List"), 11);

    }

    @Override
    public List<IMMessage> onNewMessageReceived(List<IMMessage> list) {
        try {
            JoinPoint linkClosureAndJoinPoint =Factory.makeJP(joinPointStaticPart, this, this, list);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, list, linkClosureAndJoinPoint};
            // linkClosureAndJoinPoint ties the closure to this join point, so a proceed inside the
            // advice runs OnNewMessageClosure.run. A non-List result throws ClassCastException
            // here.
            return (List) aspect.around(new OnNewMessageClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Original method body: messages are passed through unchanged.
    static final List passThroughList(PreHandleMessageListener listener,List list,JoinPoint joinPoint){
        return list;
    }

    // Rethrows any throwable from the advice without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions escape without
        // being declared. The method never returns; its return type only lets callers write throw.
        throw (T) thrown;
    }

}
