/*
 * Around-advice closure whose run calls handleMessages with the listener, the message list and the
 * join point from its state, in that order, and returns null for the void method.
 */
package com.zaldevex.ziroomcustomer.im;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandleMessagesClosure extends AroundClosure {
    public HandleMessagesClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        IMModuleLifecycle$1$1.handleMessages((IMModuleLifecycle$1$1) this.state[0], (List) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
