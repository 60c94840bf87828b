/*
 * Closure the aspect runs to perform IMRegistrar.appendForegroundListeners, unpacking registrar,
 * listener array and join point from state in the order addMesReceivedOnAppForegroundListener
 * stored them.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ForegroundListenersClosure extends AroundClosure {
    public ForegroundListenersClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMRegistrar.appendForegroundListeners((IMRegistrar) state[0], (MessageReceiveListener[]) state[1], (JoinPoint) state[2]);
        return null;
    }
}
