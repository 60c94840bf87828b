/*
 * Resumes onClickBody with the activity from state slot 0, the clicked View from slot 1 and the
 * join point from slot 2.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original woven method body.
public class HouseHandoverDetailViewVoidInvoker extends AroundClosure {
    public HouseHandoverDetailViewVoidInvoker(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        HouseHandoverDetailActivity.onClickBody((HouseHandoverDetailActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        // There is no result, so proceed receives null.
        return null;
    }
}
