/*
 * Unpacks the notifier, one IMMessage, the boxed foreground flag and the join point from state
 * indexes 0 to 3. It unboxes the flag with Conversions.booleanValue and runs
 * ChatNotifier.sendMessageNotification, which adds numIncrease true; returns null.
 */
package com.zaldevex.ziroomcustomer.im.sdk.notification;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SendMessageClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        ChatNotifier.sendMessageNotification((ChatNotifier) this.state[0], (IMMessage) this.state[1], Conversions.booleanValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }

    public SendMessageClosure(Object[] state) {
        super(state);
    }
}
