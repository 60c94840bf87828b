/*
 * Rebuilds the onError call from DefaultIMMessageStatusCallBack's five-slot state: callback,
 * message, boxed code unboxed with Conversions.intValue, error string and join point. It then runs
 * notifyError and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

public class StatusErrorClosure extends AroundClosure {
    public StatusErrorClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DefaultIMMessageStatusCallBack.notifyError((DefaultIMMessageStatusCallBack) state[0], (IMMessage) state[1], Conversions.intValue(state[2]), (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}
