/*
 * Calls CheckHouseListActivity.setLastVisiblePosition with the stored position and returns its int
 * result, boxed, to the around advice.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CheckHouseListSetLastVisiblePositionClosure extends AroundClosure {
    public CheckHouseListSetLastVisiblePositionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CheckHouseListActivity activity = (CheckHouseListActivity)state[0];
        // State index 1 holds the position boxed; intValue unboxes it, and intObject boxes the
        // setter's int again, because run yields an Object.
        int position = Conversions.intValue(state[1]);
        return Conversions.intObject(CheckHouseListActivity.setLastVisiblePosition(activity, position, (JoinPoint)state[2]));
    }
}
