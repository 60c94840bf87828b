/*
 * Resumes onActivityResultAroundBody from five captured slots: the activity, two int codes, the
 * Intent and the join point.
 */
package com.zaldevex.android.manager.maintenance;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the original woven method body.
public class HistoryBillDetailIntentVoidInvoker extends AroundClosure {
    public HistoryBillDetailIntentVoidInvoker(Object[] args) {
        // AroundClosure keeps args as state, so the array order fixed here is the order run reads.
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 and 2 hold boxed values, and Conversions.intValue unboxes each one for the int
        // parameters.
        HistoryBillDetailActivity.onActivityResultAroundBody((HistoryBillDetailActivity) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
