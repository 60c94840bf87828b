/*
 * NamedThreadFactory.newThread hands this closure to the advice; run calls createThread with the
 * factory in slot 0, the Runnable in slot 1 and the join point in slot 2, returning the Thread.
 */
package com.zaldevex.ziroomcustomer.im.safety;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//call-back of the AOP Closure type
public class CreateThreadClosure extends AroundClosure {
    public CreateThreadClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ThreadExecutor.NamedThreadFactory.createThread((ThreadExecutor.NamedThreadFactory) state[0], (Runnable) state[1], (JoinPoint) state[2]);
    }
}
