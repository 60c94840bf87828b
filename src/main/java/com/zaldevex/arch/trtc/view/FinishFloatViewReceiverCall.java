/*
 * Lets AspectJ around advice proceed into
 * ZryTRTCBaseActivity.FinishFloatViewReceiver.onReceiveAroundBody, replaying the receiver, Context
 * and Intent from the closure state.
 */
package com.zaldevex.arch.trtc.view;

import android.content.Context;
import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FinishFloatViewReceiverCall extends AroundClosure {
    public FinishFloatViewReceiverCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The expected slot order is receiver, Context, Intent, JoinPoint, and any other layout
        // fails at the casts.
        ZryTRTCBaseActivity.FinishFloatViewReceiver.onReceiveAroundBody((com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity.FinishFloatViewReceiver) state[0], (Context) state[1], (Intent) state[2], (JoinPoint) state[3]);
        return null;
    }
}
