/*
 * Returns the result of CheckHouseListActivity.readPageNumber for the stored activity to the
 * around advice.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CheckHouseListPageNumberClosure extends AroundClosure {
    public CheckHouseListPageNumberClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CheckHouseListActivity activity = (CheckHouseListActivity)state[0];
        // Conversions.intObject boxes the int because run returns Object; state index 0 is the
        // activity and index 1 the join point.
        return Conversions.intObject(CheckHouseListActivity.readPageNumber(activity, (JoinPoint)state[1]));
    }
}
