/*
 * AspectJ around closure that returns IMMessageBuildHelper.imageAdvice for its captured arguments.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SevenStringsBuildResultClosure extends AroundClosure {
    public SevenStringsBuildResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Seven strings fill slots 0 to 6 and the JoinPoint sits in slot 7, so the state array
        // must have at least eight entries.
        return IMMessageBuildHelper.imageAdvice((String) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (String) state[6], (JoinPoint) state[7]);
    }
}
