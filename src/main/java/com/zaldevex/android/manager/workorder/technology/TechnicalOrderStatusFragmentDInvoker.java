/*
 * Proceeding runs TechnicalOrderStatusFragment.adviseFindView on the fragment and join point
 * stored at state indexes 0 and 1; a wrong type in either slot makes the cast throw.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TechnicalOrderStatusFragmentDInvoker extends AroundClosure {
    public TechnicalOrderStatusFragmentDInvoker(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        TechnicalOrderStatusFragment.adviseFindView((TechnicalOrderStatusFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
