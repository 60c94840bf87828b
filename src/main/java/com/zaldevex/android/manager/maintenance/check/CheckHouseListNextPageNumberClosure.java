/*
 * Returns the int from CheckHouseListActivity.postIncrementPageNumber for the activity in state,
 * so around advice wraps that page-number step.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CheckHouseListNextPageNumberClosure extends AroundClosure {
    public CheckHouseListNextPageNumberClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CheckHouseListActivity activity = (CheckHouseListActivity)state[0];
        // Boxing through Conversions.intObject lets the int go back as run's Object result.
        return Conversions.intObject(CheckHouseListActivity.postIncrementPageNumber(activity, (JoinPoint)state[1]));
    }
}
