/*
 * Holds the nine values dispatchAction packs (manager, Context, PushChannel, action, resId, boxed
 * isInited, boxed isBindAliasSucc, ZMessage, JoinPoint). When the trace advice proceeds, run
 * unboxes both booleans and calls postAction, which builds and posts the PushState.
 */
package com.zaldevex.pushlib.manager;

import android.content.Context;

import com.zaldevex.pushlib.bean.ZMessage;
import com.zaldevex.pushlib.core.PushChannel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActionClosure extends AroundClosure {
    public ActionClosure(Object[] restored) {
        super(restored);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BroadcastManager.postAction((BroadcastManager)state[0],(Context)state[1],(PushChannel)state[2],(String) state[3],(String) state[4], Conversions.booleanValue(state[5]), Conversions.booleanValue(state[6]),(ZMessage)state[7],(JoinPoint)state[8]);
        return null;
    }
}
