/*
 * Closure run by the around advice for sharedInstance: it passes the Context and join point to
 * TRTCLiveRoomBase.sharedInstanceBody and returns the room it yields to the aspect.
 */
package com.zaldevex.arch.rentlive;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInstanceAdvice
        extends AroundClosure {
    public SharedInstanceAdvice(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        TRTCLiveRoomBase liveRoom = TRTCLiveRoomBase.sharedInstanceBody((Context) state[0], (JoinPoint) state[1]);
        return liveRoom;
    }
}
