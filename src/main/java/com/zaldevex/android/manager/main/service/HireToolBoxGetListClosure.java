/*
 * Wraps a getList call for an AspectJ around advice. run ignores its argument, casts the stored
 * fragment and join point, and returns the result of HireToolBoxFragment.getList unchanged.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireToolBoxGetListClosure extends AroundClosure {
    public HireToolBoxGetListClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return HireToolBoxFragment.getList((HireToolBoxFragment)state[0], (JoinPoint)state[1]);
    }
}
