/*
 * Around-advice closure for FinishFloatViewReceiver.onReceive: proceeding replays the body with
 * the receiver, context and intent captured at the join point.
 */
package com.zaldevex.arch.lvb.view;

import android.content.Context;
import android.content.Intent;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class BaseRoleActivity$FinishFloatViewReceiver$AjcClosure1 extends AroundClosure {
    public BaseRoleActivity$FinishFloatViewReceiver$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] stateArgs = this.state;
        // The slot order receiver, context, intent, join point must match how the state array was
        // filled.
        BaseRoleActivity.FinishFloatViewReceiver.onReceive_aroundBody0((BaseRoleActivity.FinishFloatViewReceiver) stateArgs[0], (Context) stateArgs[1], (Intent) stateArgs[2], (JoinPoint) stateArgs[3]);
        return null;
    }
}
