/*
 * Packs a HandleBusActivity target, a String, a boolean and a JoinPoint into around-closure state,
 * and forwards them to requestCustomerInfoParams when advice proceeds.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class BusStringBooleanClosure extends AroundClosure
{
    public BusStringBooleanClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots must stay in constructor order; the boolean comes from the third slot and is
        // unboxed by Conversions.booleanValue.
        HandleBusActivity.requestCustomerInfoParams((HandleBusActivity) this.state[0],
                                                    (String) this.state[1],
                                                    Conversions.booleanValue(this.state[2]),
                                                    (JoinPoint) this.state[3]);
        // Returns null whatever the callee does, and the args parameter is ignored.
        return null;
    }
}
