/*
 * An around-advice closure. When the advice proceeds, run casts the captured target, message and
 * join point back out of state and calls MessageServerImpl.ackMessageRead.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AckMessageReadClosure extends AroundClosure {
    public AckMessageReadClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageServerImpl.ackMessageRead((MessageServerImpl) state[0], (IMMessage) state[1], (JoinPoint) state[2]);
        // Null is returned because the wrapped call yields no value.
        return null;
    }
}
