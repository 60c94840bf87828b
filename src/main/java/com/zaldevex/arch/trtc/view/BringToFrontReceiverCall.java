/*
 * Lets AspectJ around advice proceed into
 * ZryTRTCBaseActivity.BringToFrontReceiver.onReceiveAroundBody with the receiver, Context, Intent
 * and JoinPoint held in the closure state.
 */
package com.zaldevex.arch.trtc.view;

import android.content.Context;
import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BringToFrontReceiverCall extends AroundClosure {
    public BringToFrontReceiverCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The four slots must keep this order, or a cast throws ClassCastException.
        ZryTRTCBaseActivity.BringToFrontReceiver.onReceiveAroundBody((com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity.BringToFrontReceiver) state[0], (Context) state[1], (Intent) state[2], (JoinPoint) state[3]);
        return null;
    }
}
