/*
 * Closure the aspect runs to perform IMRegistrar.appendBackgroundListeners, unpacking registrar,
 * listener array and join point from state in the order addMesReceivedOnAppBackgroundListener
 * stored them.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BackgroundListenersClosure extends AroundClosure {
    public BackgroundListenersClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMRegistrar.appendBackgroundListeners((IMRegistrar) state[0], (MessageReceiveHandler[]) state[1], (JoinPoint) state[2]);
        return null;
    }
}
