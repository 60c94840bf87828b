/*
 * Lets around advice resume getSingleMeterEntry on the activity in state slot 0, with the join
 * point from slot 1.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original woven method body.
public class HouseHandoverDetailFifthValueInvoker extends AroundClosure {
    public HouseHandoverDetailFifthValueInvoker(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        // The entry the body returns becomes the result of proceed.
        return HouseHandoverDetailActivity.getSingleMeterEntry((HouseHandoverDetailActivity) state[0], (JoinPoint) state[1]);
    }
}
