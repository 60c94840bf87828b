/*
 * Lets around advice proceed into handleThrowable on HandleBusActivity$3, replaying the captured
 * instance, Throwable and JoinPoint from state.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class BusThrowableClosure extends AroundClosure
{
    public BusThrowableClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot zero must hold a HandleBusActivity$3, or the cast fails.
        HandleBusActivity$3.handleThrowable((HandleBusActivity$3) this.state[0], (Throwable) this.state[1],
                              (JoinPoint) this.state[2]);
        return null;
    }
}
