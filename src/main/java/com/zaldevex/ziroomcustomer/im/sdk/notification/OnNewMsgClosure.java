/*
 * Unpacks the notifier, one IMMessage and the join point from state indexes 0 to 2 and runs
 * ChatNotifier.notifyNewMessage, the body of onNewMsg; returns null as that body is void.
 */
package com.zaldevex.ziroomcustomer.im.sdk.notification;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnNewMsgClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        ChatNotifier.notifyNewMessage((ChatNotifier) this.state[0], (IMMessage) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }

    public OnNewMsgClosure(Object[] state) {
        super(state);
    }
}
