/*
 * Runs getPushName for IMMessageUtil.getMessageName once the advice proceeds. Slot 0 holds the
 * message and slot 1 the join point, and the returned name becomes the advised call's result.
 */
package com.zaldevex.ziroomcustomer.im.util;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageNameClosure extends AroundClosure {
    public MessageNameClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        IMMessage message = (IMMessage) this.state[0];
        JoinPoint aspectedJp = (JoinPoint) this.state[1];
        return IMMessageUtil.getPushName(message, aspectedJp);
    }
}
