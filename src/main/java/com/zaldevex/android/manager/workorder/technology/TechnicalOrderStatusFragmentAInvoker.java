/*
 * When the around advice proceeds, calls TechnicalOrderStatusFragment.bindViews with the fragment
 * in state slot 0 and the join point in slot 1, then returns null.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TechnicalOrderStatusFragmentAInvoker extends AroundClosure {
    public TechnicalOrderStatusFragmentAInvoker(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        TechnicalOrderStatusFragment.bindViews((TechnicalOrderStatusFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
