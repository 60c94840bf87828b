/*
 * An around-advice closure that returns MessageServerImpl.resolveMessage's result for the captured
 * instance, MessageBean and join point, so the result reaches the advice through proceed.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.message.MessageBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResolveMessageClosure extends AroundClosure {
    public ResolveMessageClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MessageServerImpl.resolveMessage((MessageServerImpl) state[0], (MessageBean) state[1], (JoinPoint) state[2]);
    }
}
