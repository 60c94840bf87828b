/*
 * Closure whose run calls IMToast.fetchSenderAndShowToast with the IMToast, the IMMessage, a
 * boolean unwrapped from slot 2 by Conversions.booleanValue, and the JoinPoint.
 */
package com.zaldevex.ziroomcustomer.im.main;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MessageFlagClosure extends AroundClosure {
    public MessageFlagClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMToast.fetchSenderAndShowToast((IMToast) state[0], (IMMessage) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
