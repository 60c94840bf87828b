/*
 * Lets the trace aspect's around advice run MQReceiver's init-failure broadcast for the saved
 * receiver.
 */
package com.zaldevex.pushlib.aspect2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitFailureClosure extends AroundClosure {
    public InitFailureClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        // Index 0 is the receiver and index 1 its join point.
        MQReceiver.notifyInitFailure((MQReceiver) state2[0], (JoinPoint) state2[1]);
        return null;
    }
}
