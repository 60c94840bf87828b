/*
 * AspectJ around closure that runs FileCheckUtil.applyPathPair on the two strings and the
 * JoinPoint it captured.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class StringPairVoidActionClosure extends AroundClosure {
    public StringPairVoidActionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FileCheckUtil.applyPathPair((String) state[0], (String) state[1], (JoinPoint) state[2]);
        // applyPathPair returns nothing, so run returns null.
        return null;
    }
}
