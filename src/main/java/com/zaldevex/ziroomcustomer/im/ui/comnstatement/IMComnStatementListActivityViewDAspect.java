/*
 * Runs IMComnStatementListActivity.setResultAndFinish when around advice proceeds, with the
 * activity, the View and the join point from the captured state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityViewDAspect extends AroundClosure {
    public IMComnStatementListActivityViewDAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // args is ignored and null is returned, since the body is void. The slot order is
        // activity, View, JoinPoint.
        IMComnStatementListActivity.setResultAndFinish((IMComnStatementListActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
