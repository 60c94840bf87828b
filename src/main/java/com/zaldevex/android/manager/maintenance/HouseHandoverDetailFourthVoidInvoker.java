/*
 * Resumes the void body onResumeBody, with the activity taken from state slot 0 and the join point
 * from slot 1.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original woven method body.
public class HouseHandoverDetailFourthVoidInvoker extends AroundClosure {
    public HouseHandoverDetailFourthVoidInvoker(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        HouseHandoverDetailActivity.onResumeBody((HouseHandoverDetailActivity) state[0], (JoinPoint) state[1]);
        // There is no result, so null is returned to proceed.
        return null;
    }
}
