/*
 * Around closure that replays a captured HandleBusActivity and JoinPoint into getCallTime.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class BusStateReturnClosure extends AroundClosure
{
    public BusStateReturnClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The callee's result goes back to the advice as returned, without conversion.
        return HandleBusActivity.getCallTime((HandleBusActivity) this.state[0],
                                             (JoinPoint) this.state[1]);
    }
}
