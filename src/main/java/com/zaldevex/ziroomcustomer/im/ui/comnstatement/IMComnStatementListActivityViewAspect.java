/*
 * Runs IMComnStatementListActivity.handleAddClick for around advice, forwarding the activity, the
 * clicked View and the join point from its captured state.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityViewAspect extends AroundClosure {
    public IMComnStatementListActivityViewAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order is activity, View, JoinPoint. A null View passes the cast, and the void
        // body yields null.
        IMComnStatementListActivity.handleAddClick((IMComnStatementListActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
