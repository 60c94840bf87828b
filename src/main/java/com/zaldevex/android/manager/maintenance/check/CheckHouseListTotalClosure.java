/*
 * Returns CheckHouseListActivity.readTotal for the stored activity to the around advice that
 * proceeds.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CheckHouseListTotalClosure extends AroundClosure {
    public CheckHouseListTotalClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CheckHouseListActivity activity = (CheckHouseListActivity)state[0];
        // Conversions.intObject boxes the int, because run must hand back an Object; state index 1
        // is the join point.
        return Conversions.intObject(CheckHouseListActivity.readTotal(activity, (JoinPoint)state[1]));
    }
}
