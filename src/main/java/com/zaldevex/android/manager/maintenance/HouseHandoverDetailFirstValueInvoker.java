/*
 * Lets around advice resume getBottomLayout on the activity in state slot 0, passing the join
 * point from slot 1.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original woven method body.
public class HouseHandoverDetailFirstValueInvoker extends AroundClosure {
    public HouseHandoverDetailFirstValueInvoker(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        // The body's return value becomes the value of proceed.
        return HouseHandoverDetailActivity.getBottomLayout((HouseHandoverDetailActivity) state[0], (JoinPoint) state[1]);
    }
}
