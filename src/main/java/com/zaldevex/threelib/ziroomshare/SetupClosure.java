/*
 * Holds a ShareHelper and a JoinPoint in slots 0 and 1; run ignores its args, calls
 * ShareHelper.setup with them and returns null.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;

public class SetupClosure extends org.aspectj.runtime.internal.AroundClosure {
    public SetupClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        final ShareHelper helper = (ShareHelper) state[0];
        ShareHelper.setup(helper, (JoinPoint) state[1]);
        return null;
    }
}
