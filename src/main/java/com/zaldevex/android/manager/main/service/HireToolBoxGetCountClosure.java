/*
 * Wraps a getCount call for an AspectJ around advice. run ignores its argument, casts the stored
 * fragment and join point, and returns the result of HireToolBoxFragment.getCount unchanged.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireToolBoxGetCountClosure extends AroundClosure {
    public HireToolBoxGetCountClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return HireToolBoxFragment.getCount((HireToolBoxFragment)state[0], (JoinPoint)state[1]);
    }
}
