/*
 * Holds a deferred refresh call for an AspectJ around advice. run ignores its argument, casts the
 * stored fragment and join point, calls HireToolBoxFragment.refresh, and returns null.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireToolBoxRefreshClosure extends AroundClosure {
    public HireToolBoxRefreshClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        HireToolBoxFragment.refresh((HireToolBoxFragment)state[0], (JoinPoint)state[1]);
        return null;
    }
}
