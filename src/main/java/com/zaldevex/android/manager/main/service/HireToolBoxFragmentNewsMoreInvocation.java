/*
 * AspectJ around-closure that forwards its two saved slots, fragment then join point, to
 * HireToolBoxFragment.showNewsMore and returns null.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireToolBoxFragmentNewsMoreInvocation extends AroundClosure {
    public HireToolBoxFragmentNewsMoreInvocation(Object[] clone) {
        super(clone);
    }

    @Override
    public Object run(Object[] state) {
        HireToolBoxFragment.showNewsMore((HireToolBoxFragment)this.state[0], (JoinPoint)this.state[1]);
        return null;
    }
}
