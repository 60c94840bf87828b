/*
 * Resumes warnConfirmBody from five captured slots: the activity, a List, a View, a boolean and
 * the join point.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the original woven method body.
public class HouseHandoverDetailListViewBooleanVoidInvoker extends AroundClosure {
    public HouseHandoverDetailListViewBooleanVoidInvoker(Object[] args) {
        // Run reads state by position, so args must keep that exact order.
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 3 holds a boxed boolean, and Conversions.booleanValue unboxes it for the primitive
        // parameter.
        HouseHandoverDetailActivity.warnConfirmBody((HouseHandoverDetailActivity) state[0], (List) state[1], (View) state[2], Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
