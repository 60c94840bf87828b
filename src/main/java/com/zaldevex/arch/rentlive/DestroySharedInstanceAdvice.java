/*
 * Closure run by the around advice for destroySharedInstance; its state holds only the join point,
 * which it passes to TRTCLiveRoomBase.destroySharedInstanceBody before returning null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DestroySharedInstanceAdvice
        extends AroundClosure {
    public DestroySharedInstanceAdvice(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        TRTCLiveRoomBase.destroySharedInstanceBody((JoinPoint) state[0]);
        return null;
    }
}
