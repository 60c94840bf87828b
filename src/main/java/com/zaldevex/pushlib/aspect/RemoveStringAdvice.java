package com.zaldevex.pushlib.aspect;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * State order is store, string, join point; run() calls _com_zaldevex_remove and always returns
 * null.
 */
public class RemoveStringAdvice extends AroundClosure {

    public RemoveStringAdvice(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        StringStore._com_zaldevex_remove((StringStore)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
