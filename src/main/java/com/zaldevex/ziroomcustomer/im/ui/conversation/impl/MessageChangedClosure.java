/*
 * Unpacks the four-slot state built by DefaultIMMessageListener.onMessageChanged, leaving the
 * change in slot 2 as an uncast Object. run forwards everything to notifyMessageChanged and
 * returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

public class MessageChangedClosure extends AroundClosure {
    public MessageChangedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DefaultIMMessageListener.notifyMessageChanged((DefaultIMMessageListener) state[0], (IMMessage) state[1], state[2], (JoinPoint) state[3]);
        return null;
    }
}
