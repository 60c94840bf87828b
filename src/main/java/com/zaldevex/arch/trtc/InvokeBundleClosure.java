/*
 * Lets around advice resume TRTCLiveRoomImpl.invokeBundle with the same slot layout as
 * InvokeBundleBClosure: receiver, boxed int (unboxed before the call), string, Bundle and join
 * point. run returns null.
 */
package com.zaldevex.arch.trtc;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeBundleClosure extends AroundClosure {
    public InvokeBundleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLiveRoomImpl.invokeBundle((TRTCLiveRoomImpl) state[0], Conversions.intValue(state[1]), (String) state[2], (Bundle) state[3], (JoinPoint) state[4]);
        return null;
    }
}
