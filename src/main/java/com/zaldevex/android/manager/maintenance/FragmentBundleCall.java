/*
 * Around-advice closure for the fragment's activity-created step. run passes the fragment, the
 * saved-state Bundle and the join point to onActivityCreatedBody and returns null.
 */
package com.zaldevex.android.manager.maintenance;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class FragmentBundleCall extends AroundClosure {
    public FragmentBundleCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IrregularBillPeriodicFragment.onActivityCreatedBody((IrregularBillPeriodicFragment) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
