/*
 * ThreadExecutor.runOnUI builds this closure; run passes the Runnable in slot 0 and the join point
 * in slot 1 to postToMain and returns null.
 */
package com.zaldevex.ziroomcustomer.im.safety;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//call-back to the original code
public class PostMainClosure extends AroundClosure {
    public PostMainClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ThreadExecutor.postToMain((Runnable) state[0], (JoinPoint) state[1]);
        return null;
    }
}
