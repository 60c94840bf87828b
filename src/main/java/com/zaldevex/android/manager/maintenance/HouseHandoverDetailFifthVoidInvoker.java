/*
 * Resumes the void body fillData, with the activity in state slot 0 and the join point in slot 1.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original woven method body.
public class HouseHandoverDetailFifthVoidInvoker extends AroundClosure {
    public HouseHandoverDetailFifthVoidInvoker(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        HouseHandoverDetailActivity.fillData((HouseHandoverDetailActivity) state[0], (JoinPoint) state[1]);
        // Nothing is produced, so null goes back to proceed.
        return null;
    }
}
