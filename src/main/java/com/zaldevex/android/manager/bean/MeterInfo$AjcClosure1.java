/*
 * TraceAspect's around advice runs this closure to build MeterInfo's text. state[0] is the
 * MeterInfo and state[1] is the join point, the order in which toString packs them.
 */
package com.zaldevex.android.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeterInfo$AjcClosure1 extends AroundClosure {
    public MeterInfo$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MeterInfo.toString_aroundBody0((MeterInfo) state[0], (JoinPoint) state[1]);
    }
}
