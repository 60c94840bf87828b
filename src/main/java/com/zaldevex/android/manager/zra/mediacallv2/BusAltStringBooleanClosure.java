/*
 * Packs the arguments of a HandleBusActivity call into an AspectJ around closure so advice can
 * later proceed with them; run unpacks the state slots and forwards them to
 * callCustomerInfoParams.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class BusAltStringBooleanClosure extends AroundClosure
{
    public BusAltStringBooleanClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order is target, String, boxed boolean, JoinPoint, and must match the array given
        // to the constructor.
        HandleBusActivity.callCustomerInfoParams((HandleBusActivity) this.state[0],
                                                 (String) this.state[1],
                                                 Conversions.booleanValue(this.state[2]),
                                                 (JoinPoint) this.state[3]);
        // Always returns null and ignores the args parameter.
        return null;
    }
}
