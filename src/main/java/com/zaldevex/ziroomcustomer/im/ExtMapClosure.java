/*
 * Around-advice closure that calls UserInfoCallbackAdapter.onExtMap with the adapter, a map, a
 * boolean and the join point held in its state.
 */
package com.zaldevex.ziroomcustomer.im;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ExtMapClosure extends AroundClosure {
    public ExtMapClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Index 2 holds the boolean boxed as an object; Conversions.booleanValue unboxes it.
        IM.UserInfoCallbackAdapter.onExtMap((IM.UserInfoCallbackAdapter) this.state[0], (Map) this.state[1], Conversions.booleanValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
