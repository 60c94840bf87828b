/*
 * Lets the trace aspect's around advice run Interceptor2's event filtering with the saved
 * interceptor and push state.
 */
package com.zaldevex.pushlib.aspect2;

import com.zaldevex.pushlib.bean.PushState;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnReceiveClosure extends AroundClosure {
    public OnReceiveClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        // Slot order matches the array built in onReceive.
        Interceptor2.dispatchEvent((Interceptor2) state2[0], (PushState) state2[1], (JoinPoint) state2[2]);
        return null;
    }
}
