/*
 * Closure that proceeds into IMDBHolder.openDatabases with the holder, uId and JoinPoint packed by
 * IMDBHolder.init, and returns null.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMDBHolderInitAdvice extends AroundClosure {
    public IMDBHolderInitAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMDBHolder.openDatabases((IMDBHolder) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
