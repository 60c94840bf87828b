/*
 * Closure around RentLiveRoom.setLiveFlag: state[2] is unboxed to a boolean on the way in, and the
 * int result is boxed on the way out.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeRentLiveIntObject extends AroundClosure {
    public InvokeRentLiveIntObject(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run must return an Object, hence Conversions.intObject; a result of 1, for example,
        // reaches the advice as an Integer holding 1.
        return Conversions.intObject(RentLiveRoom.setLiveFlag((RentLiveRoom) state[0], (String) state[1], Conversions.booleanValue(state[2]), (String) state[3], (JoinPoint) state[4]));
    }
}
