/*
 * Lets around advice resume TRTCLiveRoomImpl.invokeBundleB. The slots hold receiver, boxed int,
 * string, Bundle and join point; Conversions.intValue turns a null slot 1 into 0 and a non-Number
 * into a ClassCastException.
 */
package com.zaldevex.arch.trtc;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeBundleBClosure extends AroundClosure {
    public InvokeBundleBClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLiveRoomImpl.invokeBundleB((TRTCLiveRoomImpl) state[0], Conversions.intValue(state[1]), (String) state[2], (Bundle) state[3], (JoinPoint) state[4]);
        return null;
    }
}
