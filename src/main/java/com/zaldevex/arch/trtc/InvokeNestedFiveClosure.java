package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeNestedFiveClosure extends AroundClosure {
    public InvokeNestedFiveClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // ForwarderFive success with no payload; state is the forwarder followed by its join
        // point.
        ForwarderFive.forwardSuccess((ForwarderFive) state[0], (JoinPoint) state[1]);
        return null;
    }
}
