/*
 * Carries the handler and join point through TraceAspect's around advice, and when run calls
 * PushMsgHandler.clearCallback and returns null.
 */
package com.zaldevex.android.manager.push.pushmodule;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RemoveCallbackClosure extends AroundClosure {
    public RemoveCallbackClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PushMsgHandler.clearCallback((PushMsgHandler) state[0], (JoinPoint) state[1]);
        return null;
    }
}
