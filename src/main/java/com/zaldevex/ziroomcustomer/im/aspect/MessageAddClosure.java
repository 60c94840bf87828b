/*
 * An around-advice closure whose run passes the captured callback, message and join point to
 * MessageCallbackImpl.add. It returns null because the call yields nothing.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageAddClosure extends AroundClosure {
    public MessageAddClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageCallbackImpl.add((MessageCallbackImpl) state[0], (IMMessage) state[1], (JoinPoint) state[2]);
        return null;
    }
}
