/*
 * Holds a deferred toggleLoading call for an AspectJ around advice. The flag is stored boxed in
 * the second slot, so run unboxes it with Conversions.booleanValue before calling
 * HireToolBoxFragment.toggleLoading, then returns null.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HireToolBoxToggleLoadingClosure extends AroundClosure {
    public HireToolBoxToggleLoadingClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        HireToolBoxFragment.toggleLoading((HireToolBoxFragment)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
