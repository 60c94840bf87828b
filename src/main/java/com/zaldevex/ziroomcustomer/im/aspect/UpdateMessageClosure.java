/*
 * An around-advice closure. When the advice proceeds, it calls
 * MessageServerImpl.updateMessageCallback with the captured instance, message,
 * MessageUpdateListener and join point.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.MessageUpdateListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateMessageClosure extends AroundClosure {
    public UpdateMessageClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageServerImpl.updateMessageCallback((MessageServerImpl) state[0], (IMMessage) state[1], (MessageUpdateListener) state[2], (JoinPoint) state[3]);
        // Null is returned because the wrapped call has no result.
        return null;
    }
}
