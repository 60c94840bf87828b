/*
 * An around-advice closure whose run returns whatever MessageServerImpl.getMessageFromStores gives
 * for the captured instance, string argument and join point.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetMessageClosure extends AroundClosure {
    public GetMessageClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MessageServerImpl.getMessageFromStores((MessageServerImpl) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
