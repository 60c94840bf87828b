/*
 * Around closure whose run replays the captured HandleBusActivity and JoinPoint into getRoomId.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class BusReturnClosure extends AroundClosure
{
    public BusReturnClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Unlike the void closures, this hands the callee's result straight back to the advice.
        return HandleBusActivity.getRoomId((HandleBusActivity) this.state[0],
                                           (JoinPoint) this.state[1]);
    }
}
