/*
 * An around-advice closure for MessageServerImpl.updateMessageCallbackWithFlag. It takes the
 * captured instance, message, listener, a boxed boolean flag and the join point.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.MessageUpdateListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UpdateMessageWithFlagClosure extends AroundClosure {
    public UpdateMessageWithFlagClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The flag in state[3] is unboxed by Conversions.booleanValue before the call. The
        // listener sits in the slot before it.
        MessageServerImpl.updateMessageCallbackWithFlag((MessageServerImpl) state[0], (IMMessage) state[1], (MessageUpdateListener) state[2], Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
