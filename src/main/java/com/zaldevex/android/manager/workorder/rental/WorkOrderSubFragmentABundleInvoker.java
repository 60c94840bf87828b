/*
 * Lets around advice proceed into WorkOrderSubFragment.applyInitialStatus with the captured
 * fragment and Bundle.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

public class WorkOrderSubFragmentABundleInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public WorkOrderSubFragmentABundleInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The fragment is at slot 0, the Bundle at slot 1 and the join point at slot 2.
        WorkOrderSubFragment.applyInitialStatus((WorkOrderSubFragment) state[0], (Bundle) state[1], (JoinPoint) state[2]);

        return null;
    }
}
