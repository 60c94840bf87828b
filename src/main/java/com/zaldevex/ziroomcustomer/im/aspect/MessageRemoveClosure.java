/*
 * An around-advice closure that replays MessageCallbackImpl.remove with the captured callback, int
 * value, string, message and join point once the advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MessageRemoveClosure extends AroundClosure {
    public MessageRemoveClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] holds the int in boxed form, so Conversions.intValue unboxes it first.
        MessageCallbackImpl.remove((MessageCallbackImpl) state[0], Conversions.intValue(state[1]), (String) state[2], (IMMessage) state[3], (JoinPoint) state[4]);
        return null;
    }
}
