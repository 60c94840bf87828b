/*
 * An around-closure that unboxes the flag in state[1] with Conversions.booleanValue and calls
 * TakeVideoActivity.toggleRecording. It reboxes the primitive boolean result through
 * Conversions.booleanObject, because run must return an Object.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TakeVideoActivityBooleanCall extends AroundClosure {

    public TakeVideoActivityBooleanCall(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(TakeVideoActivity.toggleRecording((TakeVideoActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]));
    }
}
