/*
 * An around-advice closure. When the advice proceeds, it passes the captured instance, message and
 * join point to MessageServerImpl.deleteMessage and returns null.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteMessageClosure extends AroundClosure {
    public DeleteMessageClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageServerImpl.deleteMessage((MessageServerImpl) state[0], (IMMessage) state[1], (JoinPoint) state[2]);
        return null;
    }
}
