/*
 * Wraps a resolveName call for an AspectJ around advice. run ignores its argument, casts the
 * stored fragment, String and join point, and returns the result of
 * HireToolBoxFragment.resolveName.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireToolBoxResolveNameClosure extends AroundClosure {
    public HireToolBoxResolveNameClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return HireToolBoxFragment.resolveName((HireToolBoxFragment)state[0], (String)state[1], (JoinPoint)state[2]);
    }
}
