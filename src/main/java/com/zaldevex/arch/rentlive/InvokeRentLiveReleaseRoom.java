/*
 * Closure whose state carries only the JoinPoint; run passes it to the static
 * RentLiveRoom.releaseRoom and then returns null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeRentLiveReleaseRoom extends AroundClosure {
    public InvokeRentLiveReleaseRoom(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        RentLiveRoom.releaseRoom((JoinPoint) this.state[0]);
        return null;
    }
}
