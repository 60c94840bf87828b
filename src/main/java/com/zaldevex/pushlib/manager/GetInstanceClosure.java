/*
 * Lets TraceAspect's around advice create or fetch the singleton; unlike the other closures, run
 * returns the PushManager2 from createInstance, which getInstance then casts and returns.
 */
package com.zaldevex.pushlib.manager;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetInstanceClosure extends AroundClosure {
    public GetInstanceClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] reuseStates) {
        return PushManager2.createInstance((Context) this.state[0], (JoinPoint) this.state[1]);
    }

}
