/*
 * When the advice proceeds, passes the callback, message and join point captured by
 * DefaultIMMessageStatusCallBack.onStart to notifyStart. The arguments handed to run are ignored.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

public class StatusStartClosure extends AroundClosure {
    public StatusStartClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DefaultIMMessageStatusCallBack.notifyStart((DefaultIMMessageStatusCallBack) state[0], (IMMessage) state[1], (JoinPoint) state[2]);
        return null;
    }
}
