/*
 * Lets around advice resume getSingleMeterLayout on the activity in state slot 0, passing the join
 * point from slot 1.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original woven method body.
public class HouseHandoverDetailSixthValueInvoker extends AroundClosure {
    public HouseHandoverDetailSixthValueInvoker(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        // The layout object the body returns is handed back from proceed.
        return HouseHandoverDetailActivity.getSingleMeterLayout((HouseHandoverDetailActivity) state[0], (JoinPoint) state[1]);
    }
}
