/*
 * AspectJ around-closure whose run passes the Context at state[0] and the JoinPoint at state[1] to
 * RentLiveRoom.getInstance and returns whatever that call yields.
 */
package com.zaldevex.arch.rentlive;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeRentLiveContext extends AroundClosure {
    public InvokeRentLiveContext(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RentLiveRoom.getInstance((Context) state[0], (JoinPoint) state[1]);
    }
}
