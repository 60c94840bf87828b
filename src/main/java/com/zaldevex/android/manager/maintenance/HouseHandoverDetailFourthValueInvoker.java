/*
 * Lets around advice resume getHandoverList on the activity in state slot 0, with the join point
 * from slot 1.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original woven method body.
public class HouseHandoverDetailFourthValueInvoker extends AroundClosure {
    public HouseHandoverDetailFourthValueInvoker(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        // The list the body returns is handed back as the result of proceed.
        return HouseHandoverDetailActivity.getHandoverList((HouseHandoverDetailActivity) state[0], (JoinPoint) state[1]);
    }
}
