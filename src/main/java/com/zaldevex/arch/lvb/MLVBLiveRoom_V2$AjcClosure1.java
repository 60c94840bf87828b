/*
 * Closure for sharedInstance. state[0] is the Context and state[1] the join point, matching the
 * array built in MLVBLiveRoom_V2.sharedInstance; run returns the instance the real body supplies.
 */
package com.zaldevex.arch.lvb;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MLVBLiveRoom_V2$AjcClosure1 extends AroundClosure {
    public MLVBLiveRoom_V2$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        return MLVBLiveRoom_V2.sharedInstance_aroundBody0((Context) this.state[0], (JoinPoint) this.state[1]);
    }
}
