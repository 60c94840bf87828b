/*
 * Lets around advice resume getOweFeeList on the activity in state slot 0, with the join point
 * from slot 1.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original woven method body.
public class HouseHandoverDetailSecondValueInvoker extends AroundClosure {
    public HouseHandoverDetailSecondValueInvoker(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        // The body's return value is passed straight back as the result of proceed.
        return HouseHandoverDetailActivity.getOweFeeList((HouseHandoverDetailActivity) state[0], (JoinPoint) state[1]);
    }
}
