/*
 * An around-advice closure that replays MessageCallbackImpl.addWithStatus from five captured
 * slots: callback, int value, string, message and join point.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MessageAddWithStatusClosure extends AroundClosure {
    public MessageAddWithStatusClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int arrives boxed in state[1], so it is unboxed with Conversions.intValue.
        MessageCallbackImpl.addWithStatus((MessageCallbackImpl) state[0], Conversions.intValue(state[1]), (String) state[2], (IMMessage) state[3], (JoinPoint) state[4]);
        return null;
    }
}
