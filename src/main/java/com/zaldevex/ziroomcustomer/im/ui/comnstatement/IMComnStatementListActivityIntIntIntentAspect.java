/*
 * Runs IMComnStatementListActivity.handleActivityResult for around advice, rebuilding the two int
 * codes and the Intent from captured state before the call.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityIntIntIntentAspect extends AroundClosure {
    public IMComnStatementListActivityIntIntIntentAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots are: the activity, two boxed ints unboxed by Conversions.intValue, the Intent
        // (which may be null), then the JoinPoint. args is ignored and null is returned.
        IMComnStatementListActivity.handleActivityResult((IMComnStatementListActivity) state[0],
                Conversions.intValue(state[1]), Conversions.intValue(state[2]),
                (Intent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
