/*
 * Holds what sendZMessage packs (manager, Context, ZMessage, JoinPoint). run calls
 * broadcastMessage, which dispatches a message-received action using the channel taken from the
 * ZMessage itself.
 */
package com.zaldevex.pushlib.manager;

import android.content.Context;

import com.zaldevex.pushlib.bean.ZMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZMessageClosure extends AroundClosure {
    public ZMessageClosure(Object[] restored) {
        super(restored);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BroadcastManager.broadcastMessage((BroadcastManager)state[0],(Context)state[1],(ZMessage)state[2],(JoinPoint)state[3]);
        return null;
    }
}
