/*
 * Proceeds to TechnicalOrderStatusFragment.attachActivity with three stored values: the fragment
 * at index 0, the Activity at index 1 and the join point at index 2; null is returned.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TechnicalOrderStatusFragmentActivityInvoker extends AroundClosure {
    public TechnicalOrderStatusFragmentActivityInvoker(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        TechnicalOrderStatusFragment.attachActivity((TechnicalOrderStatusFragment) state[0], (Activity) state[1], (JoinPoint) state[2]);
        return null;
    }
}
