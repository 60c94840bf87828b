/*
 * Holds what sendInitResult packs (manager, Context, PushChannel, boxed init flag, resId,
 * JoinPoint) in that order. run unboxes the flag and calls broadcastInitResult, which dispatches
 * the init action with no message.
 */
package com.zaldevex.pushlib.manager;

import android.content.Context;

import com.zaldevex.pushlib.core.PushChannel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InitResultClosure extends AroundClosure {
    public InitResultClosure(Object[] restored) {
        super(restored);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BroadcastManager.broadcastInitResult((BroadcastManager)state[0],(Context)state[1],(PushChannel)state[2], Conversions.booleanValue(state[3]),(String) state[4],(JoinPoint)state[5]);
        return null;
    }
}
