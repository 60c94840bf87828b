/*
 * AspectJ around-closure for a static call. There is no target object, so slot 0 holds only the
 * join point.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireToolBoxFragmentStaticInvocation extends AroundClosure {
    public HireToolBoxFragmentStaticInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        // Returns whatever createInstance produces.
        return HireToolBoxFragment.createInstance((JoinPoint)this.state[0]);
    }
}
