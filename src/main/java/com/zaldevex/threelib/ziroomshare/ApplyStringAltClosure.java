/*
 * Holds a ShareHelper, a String and a JoinPoint in state slots 0 to 2; run ignores its args,
 * passes them to ShareHelper.applyStringAlt and returns null.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;

public class ApplyStringAltClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ApplyStringAltClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        final ShareHelper helper = (ShareHelper) state[0];
        ShareHelper.applyStringAlt(helper, (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
