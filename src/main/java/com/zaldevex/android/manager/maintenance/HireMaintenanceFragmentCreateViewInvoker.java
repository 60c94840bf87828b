/*
 * Wraps a call to HireMaintenanceFragment.inflateRootView as an AspectJ around closure. run
 * ignores its args and returns the call's result unchanged.
 */
package com.zaldevex.android.manager.maintenance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireMaintenanceFragmentCreateViewInvoker extends AroundClosure {
    public HireMaintenanceFragmentCreateViewInvoker(Object[] parameterNames) {
        super(parameterNames);
    }

    @Override
    public Object run(Object[] args) {
        final Object[] state = this.state;
        final HireMaintenanceFragment object = (HireMaintenanceFragment) state[0];
        final LayoutInflater inflater = (LayoutInflater) state[1];
        final ViewGroup container = (ViewGroup) state[2];
        final Bundle savedInstanceState = (Bundle) state[3];
        final JoinPoint joinPoint = (JoinPoint) state[4];
        // Slot order is fixed as fragment, inflater, container, saved state, then JoinPoint.
        // Whoever fills the state array must keep this order, or one of the casts above throws
        // ClassCastException.
        return HireMaintenanceFragment.inflateRootView(object, inflater, container, savedInstanceState, joinPoint);
    }

}
