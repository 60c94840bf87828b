/*
 * Around-advice closure that passes the captured helper and String to ShareHelper.setContent, then
 * returns null.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HelperStringClosure extends AroundClosure {
    public HelperStringClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The order in state is helper, String, join point.
        ShareHelper.setContent((ShareHelper) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
