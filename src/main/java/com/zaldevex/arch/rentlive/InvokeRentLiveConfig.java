/*
 * Wraps a RentLiveRoom and a JoinPoint as AspectJ around-closure state, and run hands both to
 * RentLiveRoom.getLiveConfig and returns its result.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeRentLiveConfig extends AroundClosure {
    public InvokeRentLiveConfig(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RentLiveRoom.getLiveConfig((RentLiveRoom) state[0], (JoinPoint) state[1]);
    }
}
