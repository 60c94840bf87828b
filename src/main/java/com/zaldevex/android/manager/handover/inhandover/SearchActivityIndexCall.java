/*
 * Lets around advice proceed into HandoverSearchActivity.indexBody with the activity and join
 * point from state, returning null afterwards.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchActivityIndexCall extends AroundClosure {

    public SearchActivityIndexCall(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 holds the int argument boxed, so it is unboxed before the call.
        HandoverSearchActivity.indexBody((HandoverSearchActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
