/*
 * Invokes IMComnStatementListActivity.runOnCreate for around advice, passing on the activity, its
 * saved-state Bundle and the join point, all from captured state.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityBundleAspect extends AroundClosure {
    public IMComnStatementListActivityBundleAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 may hold null, because a null reference casts to Bundle without error. The slot
        // order is activity, Bundle, JoinPoint.
        IMComnStatementListActivity.runOnCreate((IMComnStatementListActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
