/*
 * Runs IMAddOrEditComnStatementActivity.onRightClickBody for around advice, with the activity, the
 * clicked view and the join point taken from the captured state.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMAddOrEditComnStatementActivityViewClickAspect extends AroundClosure {
    public IMAddOrEditComnStatementActivityViewClickAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots are ordered activity, View, JoinPoint. args is ignored, and null is returned
        // because the body is void.
        IMAddOrEditComnStatementActivity.onRightClickBody((IMAddOrEditComnStatementActivity) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
