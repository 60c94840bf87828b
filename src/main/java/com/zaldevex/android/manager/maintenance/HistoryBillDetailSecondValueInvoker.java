/*
 * Lets around advice resume secondValueAroundBody on the activity in state slot 0, passing the
 * join point from slot 1.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original woven method body.
public class HistoryBillDetailSecondValueInvoker extends AroundClosure {
    public HistoryBillDetailSecondValueInvoker(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        // Whatever the body returns becomes the value of proceed.
        return HistoryBillDetailActivity.secondValueAroundBody((HistoryBillDetailActivity) state[0], (JoinPoint) state[1]);
    }
}
