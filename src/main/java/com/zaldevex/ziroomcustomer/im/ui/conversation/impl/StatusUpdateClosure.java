/*
 * Rebuilds onUpdate's call from four slots. The flag in slot 2, boxed by onUpdate with
 * Conversions.booleanObject, is unboxed with Conversions.booleanValue before notifyUpdate receives
 * it alongside the callback, message and join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

public class StatusUpdateClosure extends AroundClosure {
    public StatusUpdateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DefaultIMMessageStatusCallBack.notifyUpdate((DefaultIMMessageStatusCallBack) state[0], (IMMessage) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
