package com.zaldevex.pushlib.aspect;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * State order is store, string, join point; run() calls _com_zaldevex_put and returns null.
 */
public class PutStringAdvice extends AroundClosure {

    public PutStringAdvice(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        StringStore._com_zaldevex_put((StringStore)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
