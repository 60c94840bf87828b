/*
 * Reads CheckHouseListActivity.readLastVisiblePosition for the stored activity and returns the
 * value to the around advice.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CheckHouseListLastVisiblePositionClosure extends AroundClosure {
    public CheckHouseListLastVisiblePositionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CheckHouseListActivity activity = (CheckHouseListActivity)state[0];
        // Conversions.intObject boxes the int result, because run must return an Object.
        return Conversions.intObject(CheckHouseListActivity.readLastVisiblePosition(activity, (JoinPoint)state[1]));
    }
}
