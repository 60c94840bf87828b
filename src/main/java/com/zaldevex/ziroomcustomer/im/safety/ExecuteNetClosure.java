/*
 * ThreadExecutor.runOnNet builds this closure; run passes the Runnable in slot 0 and the join
 * point in slot 1 to executeOnNet and returns null.
 */
package com.zaldevex.ziroomcustomer.im.safety;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//call-back to the original code
public class ExecuteNetClosure extends AroundClosure {
    public ExecuteNetClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ThreadExecutor.executeOnNet((Runnable) state[0], (JoinPoint) state[1]);
        return null;
    }
}
