/*
 * Resumes dismissPopWindowBody with the activity from state slot 0, the View from slot 1 and the
 * join point from slot 2.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original woven method body.
public class HouseHandoverDetailViewSecondVoidInvoker extends AroundClosure {
    public HouseHandoverDetailViewSecondVoidInvoker(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        HouseHandoverDetailActivity.dismissPopWindowBody((HouseHandoverDetailActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        // A void body has no value, so proceed receives null.
        return null;
    }
}
