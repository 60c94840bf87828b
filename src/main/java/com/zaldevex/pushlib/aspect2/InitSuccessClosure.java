/*
 * Lets the trace aspect's around advice run MQReceiver's init-success broadcast for the saved
 * receiver.
 */
package com.zaldevex.pushlib.aspect2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitSuccessClosure extends AroundClosure {
    public InitSuccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        // Index 0 is the receiver and index 1 its join point.
        MQReceiver.notifyInitSuccess((MQReceiver) state2[0], (JoinPoint) state2[1]);
        return null;
    }
}
