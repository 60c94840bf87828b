/*
 * Lets around advice proceed into WorkOrderDetailFragment.createFragment and returns the object it
 * creates.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

public class WorkOrderDetailBundleInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public WorkOrderDetailBundleInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // No instance is captured: slot 0 holds the Bundle and slot 1 the join point.
        return WorkOrderDetailFragment.createFragment((Bundle) state[0], (JoinPoint) state[1]);
    }
}
