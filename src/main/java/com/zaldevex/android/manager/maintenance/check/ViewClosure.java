/*
 * Closure that casts its state to activity, View and join point and runs
 * AddOrUpdateMeterActivity.handleViewBody, returning null because that body produces no value.
 */
package com.zaldevex.android.manager.maintenance.check;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClosure extends AroundClosure {
    public ViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AddOrUpdateMeterActivity.handleViewBody((AddOrUpdateMeterActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
