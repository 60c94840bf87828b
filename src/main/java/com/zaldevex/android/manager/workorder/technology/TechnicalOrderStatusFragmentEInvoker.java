/*
 * Returns TechnicalOrderStatusFragment.getHostActivity for the fragment in state slot 0 and the
 * join point in slot 1, so that value becomes the result of the around advice's proceed.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TechnicalOrderStatusFragmentEInvoker extends AroundClosure {
    public TechnicalOrderStatusFragmentEInvoker(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return TechnicalOrderStatusFragment.getHostActivity((TechnicalOrderStatusFragment) state[0], (JoinPoint) state[1]);
    }
}
