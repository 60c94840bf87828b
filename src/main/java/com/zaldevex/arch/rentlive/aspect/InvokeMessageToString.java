/*
 * Closure built by LiveMessageData.toString with {message, joinPoint}; run returns the text from
 * adviseToString, which toString casts back to String after the advice.
 */
package com.zaldevex.arch.rentlive.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeMessageToString extends AroundClosure {
    public InvokeMessageToString(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return LiveMessageData.adviseToString((LiveMessageData) state[0], (JoinPoint) state[1]);
    }
}
