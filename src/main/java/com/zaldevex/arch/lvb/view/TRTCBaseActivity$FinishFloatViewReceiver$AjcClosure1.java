/*
 * Lets AspectJ around advice proceed into the body of
 * TRTCBaseActivity.FinishFloatViewReceiver.onReceive, replaying the receiver, Context, Intent and
 * join point stored at construction.
 */
package com.zaldevex.arch.lvb.view;

import android.content.Context;
import android.content.Intent;

import org.aspectj.lang.JoinPoint;

/* Closure that runs the original method body for around advice */
public class TRTCBaseActivity$FinishFloatViewReceiver$AjcClosure1  extends  org.aspectj.runtime.internal.AroundClosure{

    public TRTCBaseActivity$FinishFloatViewReceiver$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the FinishFloatViewReceiver instance passed explicitly to the static body. The
        // run parameter is ignored, and null is returned for the void method.
        TRTCBaseActivity.FinishFloatViewReceiver.onReceive_aroundBody0((TRTCBaseActivity.FinishFloatViewReceiver)state[0], (Context)state[1], (Intent)state[2], (JoinPoint) state[3]);
        return null;
    }
}
