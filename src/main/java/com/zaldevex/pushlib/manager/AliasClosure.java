/*
 * Holds what sendAlias packs (manager, Context, PushChannel, boxed bind result, JoinPoint) in that
 * order. When the trace advice proceeds, run unboxes the boolean and calls broadcastAlias, which
 * dispatches the alias action.
 */
package com.zaldevex.pushlib.manager;

import android.content.Context;

import com.zaldevex.pushlib.core.PushChannel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AliasClosure extends AroundClosure {
    public AliasClosure(Object[] restored) {
        super(restored);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BroadcastManager.broadcastAlias((BroadcastManager)state[0],(Context)state[1],(PushChannel)state[2], Conversions.booleanValue(state[3]),(JoinPoint)state[4]);
        return null;
    }
}
