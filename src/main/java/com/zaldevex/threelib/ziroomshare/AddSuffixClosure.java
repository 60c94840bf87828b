/*
 * Holds a ShareUtil2, a URL and a JoinPoint in state slots 0 to 2; run ignores its args and
 * returns the string from ShareUtil2.addSuffixAdvice.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;

public class AddSuffixClosure extends org.aspectj.runtime.internal.AroundClosure {
    public AddSuffixClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        final ShareUtil2 util = (ShareUtil2) state[0];
        String result = ShareUtil2.addSuffixAdvice(util, (String) state[1], (JoinPoint) state[2]);
        return result;
    }
}
