package com.zaldevex.ziroomcustomer.im.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to IMClientServerProxy.unbindChatBody. The state holds the proxy, then the join point.
 */
public class UnbindChatClosure extends AroundClosure {
    public UnbindChatClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMClientServerProxy.unbindChatBody((IMClientServerProxy) state[0], (JoinPoint) state[1]);
        return null;
    }
}
