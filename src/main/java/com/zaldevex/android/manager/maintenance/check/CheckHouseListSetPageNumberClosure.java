/*
 * Passes the stored page number to CheckHouseListActivity.setPageNumber and returns that call's
 * int, boxed, to the around advice.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CheckHouseListSetPageNumberClosure extends AroundClosure {
    public CheckHouseListSetPageNumberClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CheckHouseListActivity activity = (CheckHouseListActivity)state[0];
        // The indices are 0 activity, 1 boxed page number (unboxed by Conversions.intValue) and 2
        // join point.
        int pageNumber = Conversions.intValue(state[1]);
        return Conversions.intObject(CheckHouseListActivity.setPageNumber(activity, pageNumber, (JoinPoint)state[2]));
    }
}
