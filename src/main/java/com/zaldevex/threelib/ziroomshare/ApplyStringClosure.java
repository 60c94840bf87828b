/*
 * Holds a ShareHelper, a String and a JoinPoint in state slots 0 to 2; run ignores its args,
 * passes them to ShareHelper.applyString and returns null.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;

public class ApplyStringClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ApplyStringClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        final ShareHelper helper = (ShareHelper) state[0];
        ShareHelper.applyString(helper, (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
