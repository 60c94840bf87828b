/*
 * Lets around advice proceed into ZraMediaNotificationClickReceiver.performOnReceive. run passes
 * the receiver, context, intent and join point from state slots 0 to 3 and returns null.
 */
package com.zaldevex.android.manager.zra.mediacall;

import android.content.Context;
import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReceiverOnReceiveClosure extends AroundClosure {
    public ReceiverOnReceiveClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZraMediaNotificationClickReceiver.performOnReceive((ZraMediaNotificationClickReceiver) state[0], (Context) state[1], (Intent) state[2], (JoinPoint) state[3]);
        return null;
    }
}
