/*
 * Closure that runs RepairTRTCLiveRoom.checkState from captured state and gives its boolean result
 * back to the around advice.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CheckStateClosure extends AroundClosure {
    public CheckStateClosure(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        // run must return an Object, so the primitive result is boxed with
        // Conversions.booleanObject before it leaves the closure.
        return Conversions.booleanObject(RepairTRTCLiveRoom.checkState((RepairTRTCLiveRoom) objArr2[0], (JoinPoint) objArr2[1]));
    }
}
