/*
 * Carries the handler and join point through TraceAspect's around advice, and when run calls
 * PushMsgHandler.runCallback, which runs the stored callback, then returns null.
 */
package com.zaldevex.android.manager.push.pushmodule;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ自动生成
 */

public class OnHandleMessageClosure extends AroundClosure {
    public OnHandleMessageClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PushMsgHandler.runCallback((PushMsgHandler) state[0], (JoinPoint) state[1]);
        return null;
    }
}
