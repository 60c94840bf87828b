/*
 * Resumes the void body thirdVoidAroundBody, with the activity taken from state slot 0 and the
 * join point from slot 1.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original woven method body.
public class HistoryBillDetailThirdVoidInvoker extends AroundClosure {
    public HistoryBillDetailThirdVoidInvoker(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        HistoryBillDetailActivity.thirdVoidAroundBody((HistoryBillDetailActivity) state[0], (JoinPoint) state[1]);
        // The body returns nothing, so proceed receives null.
        return null;
    }
}
