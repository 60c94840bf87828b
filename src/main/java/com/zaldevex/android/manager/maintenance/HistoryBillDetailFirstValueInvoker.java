/*
 * Lets around advice resume HistoryBillDetailActivity.firstValueAroundBody, with the activity in
 * state slot 0 and the join point in slot 1.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original woven method body.
public class HistoryBillDetailFirstValueInvoker extends AroundClosure {
    public HistoryBillDetailFirstValueInvoker(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        // The body's return value goes back unchanged as the result of proceed.
        return HistoryBillDetailActivity.firstValueAroundBody((HistoryBillDetailActivity) state[0], (JoinPoint) state[1]);
    }
}
