/*
 * Calls IMComnStatementListActivity.toggleEdit for around advice, forwarding the activity, the
 * View and the join point taken from captured state.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityViewCAspect extends AroundClosure {
    public IMComnStatementListActivityViewCAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0 to 2 must be the activity, the View and the JoinPoint in that order, or the
        // casts throw ClassCastException.
        IMComnStatementListActivity.toggleEdit((IMComnStatementListActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
