/*
 * Lets AspectJ around advice proceed into the body of
 * TRTCBaseActivity.BringToFrontReceiver.onReceive, replaying the receiver, Context, Intent and
 * join point stored at construction.
 */
package com.zaldevex.arch.lvb.view;

import android.content.Context;
import android.content.Intent;

import org.aspectj.lang.JoinPoint;

/* Closure that runs the original method body for around advice */
public class TRTCBaseActivity$BringToFrontReceiver$AjcClosure1  extends  org.aspectj.runtime.internal.AroundClosure{

    public TRTCBaseActivity$BringToFrontReceiver$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The static body takes the receiver instance explicitly in slot 0, followed by Context,
        // Intent and join point. Null is returned because onReceive returns nothing.
        TRTCBaseActivity.BringToFrontReceiver.onReceive_aroundBody0((TRTCBaseActivity.BringToFrontReceiver)state[0], (Context)state[1], (Intent)state[2], (JoinPoint) state[3]);
        return null;
    }
}
