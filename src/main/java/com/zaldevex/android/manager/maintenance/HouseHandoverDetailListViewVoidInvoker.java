/*
 * Resumes confirmPopSelectionBody with the activity, a List and a View from state slots 0 to 2,
 * and the join point from slot 3.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original woven method body.
public class HouseHandoverDetailListViewVoidInvoker extends AroundClosure {
    public HouseHandoverDetailListViewVoidInvoker(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        // Each cast must match its slot. A mismatched order fails with ClassCastException.
        HouseHandoverDetailActivity.confirmPopSelectionBody((HouseHandoverDetailActivity) state[0], (List) state[1], (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
