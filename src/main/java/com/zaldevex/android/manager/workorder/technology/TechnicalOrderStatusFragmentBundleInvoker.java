/*
 * Proceeds to TechnicalOrderStatusFragment.afterActivityCreated with the fragment at state index
 * 0, the Bundle at 1 and the join point at 2; that order must match the array given to the
 * constructor.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TechnicalOrderStatusFragmentBundleInvoker extends AroundClosure {
    public TechnicalOrderStatusFragmentBundleInvoker(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        TechnicalOrderStatusFragment.afterActivityCreated((TechnicalOrderStatusFragment) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
