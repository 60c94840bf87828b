/*
 * Around closure that calls OptNewsActivity.performOnCreate with the activity, the saved-instance
 * Bundle and the join point taken from its state.
 */
package com.zaldevex.android.manager.main;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The closure returns null after the call, because performOnCreate's work produces no value for
 * the advice.
 */
public class OptNewsActivityBundleCall extends AroundClosure {
    public OptNewsActivityBundleCall(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] object) {

        Object[] state = this.state;
        OptNewsActivity activity = (OptNewsActivity)state[0];

        // Slot 1 holds the Bundle given to onCreate; the cast accepts null as well.
        Bundle savedInstanceState= (Bundle)state[1];
        JoinPoint joinPoint= (JoinPoint)state[2];
        OptNewsActivity.performOnCreate(activity, savedInstanceState, joinPoint);

        return null;
    }

}
