/*
 * Around-closure that runs the sharedInstance body with a Context taken from its state.
 */
package com.zaldevex.arch.lvb;

import android.content.Context;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure1 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Returns the body's result as the closure's result, unlike the void closures.
        return MLVBLiveRoomImpl_V2.sharedInstance_aroundBody0((Context) state[0], (JoinPoint) state[1]);
    }
}
