/*
 * Resumes the void body secondVoidAroundBody, with the activity in state slot 0 and the join point
 * in slot 1.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original woven method body.
public class HistoryBillDetailSecondVoidInvoker extends AroundClosure {
    public HistoryBillDetailSecondVoidInvoker(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        HistoryBillDetailActivity.secondVoidAroundBody((HistoryBillDetailActivity) state[0], (JoinPoint) state[1]);
        // No result exists for a void body, so null is returned to proceed.
        return null;
    }
}
