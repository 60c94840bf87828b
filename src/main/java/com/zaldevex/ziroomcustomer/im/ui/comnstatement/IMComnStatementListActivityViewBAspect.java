/*
 * Invokes IMComnStatementListActivity.toggleSort when around advice proceeds, passing the
 * activity, the View and the join point held in the state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityViewBAspect extends AroundClosure {
    public IMComnStatementListActivityViewBAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only state is read, so a different View given to proceed is ignored. null stands for the
        // void result.
        IMComnStatementListActivity.toggleSort((IMComnStatementListActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
