/*
 * Unpacks the notifier, one IMMessage, the boxed isInForeground and numIncrease flags and the join
 * point from state indexes 0 to 4. Both flags are unboxed in that order before
 * ChatNotifier.buildNotification runs; returns null.
 */
package com.zaldevex.ziroomcustomer.im.sdk.notification;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SendMessageWithCountClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        ChatNotifier.buildNotification((ChatNotifier) this.state[0], (IMMessage) this.state[1], Conversions.booleanValue(this.state[2]), Conversions.booleanValue(this.state[3]), (JoinPoint) this.state[4]);
        return null;
    }

    public SendMessageWithCountClosure(Object[] state) {
        super(state);
    }
}
