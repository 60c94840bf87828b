/*
 * Lets an AspectJ around advice proceed into RechargeProofActivity.startPhotoZoomBody with the
 * activity, an int and two strings from the closure state.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RechargeProofActivityShowPairCall extends AroundClosure {
    public RechargeProofActivityShowPairCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 is unboxed to an int, and the strings in slots 2 and 3 keep their order. The
        // JoinPoint sits in slot 4.
        RechargeProofActivity.startPhotoZoomBody((RechargeProofActivity) state[0], Conversions.intValue(state[1]), (String) state[2], (String) state[3], (JoinPoint) state[4]);
        // Null is returned so proceed yields no value.
        return null;
    }
}
