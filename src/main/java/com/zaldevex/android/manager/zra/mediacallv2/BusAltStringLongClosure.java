/*
 * Holds a HandleBusActivity target, a String, a Long and a JoinPoint as closure state, and replays
 * them into callSaveRecordV2 when the advice proceeds.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class BusAltStringLongClosure extends AroundClosure
{
    public BusAltStringLongClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The third slot is cast to Long rather than unboxed, so a null there reaches the callee
        // as null.
        HandleBusActivity.callSaveRecordV2((HandleBusActivity) this.state[0],
                                           (String) this.state[1], (Long) this.state[2],
                                           (JoinPoint) this.state[3]);
        return null;
    }
}
