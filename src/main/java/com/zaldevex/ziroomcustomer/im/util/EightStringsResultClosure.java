/*
 * AspectJ around closure that passes its captured state to IMMessageBuildHelper.emotAdvice and
 * returns that result.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class EightStringsResultClosure extends AroundClosure {
    public EightStringsResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects eight strings in slots 0 to 7 and the JoinPoint in slot 8, so the array needs at
        // least nine entries.
        return IMMessageBuildHelper.emotAdvice((String) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (String) state[6], (String) state[7], (JoinPoint) state[8]);
    }
}
