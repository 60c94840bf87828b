/*
 * Holds what sendZNotification packs (manager, Context, ZMessage, JoinPoint). run calls
 * broadcastNotification, which dispatches a notification-received action using the channel read
 * from the ZMessage itself.
 */
package com.zaldevex.pushlib.manager;

import android.content.Context;

import com.zaldevex.pushlib.bean.ZMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZNotificationClosure extends AroundClosure {
    public ZNotificationClosure(Object[] restored) {
        super(restored);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BroadcastManager.broadcastNotification((BroadcastManager)state[0],(Context)state[1],(ZMessage)state[2],(JoinPoint)state[3]);
        return null;
    }
}
