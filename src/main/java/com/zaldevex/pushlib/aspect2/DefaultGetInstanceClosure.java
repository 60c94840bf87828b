/*
 * Lets the trace aspect's around advice run DefaultReceiver's instance setup and hands back the
 * singleton it returns.
 */
package com.zaldevex.pushlib.aspect2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DefaultGetInstanceClosure extends AroundClosure {
    public DefaultGetInstanceClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        DefaultReceiver ret = DefaultReceiver.initInstance((Class) state2[0], (JoinPoint) state2[1]);
        // This value becomes the result of getInstance.
        return ret;
    }
}
