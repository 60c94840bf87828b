/*
 * Lets around advice proceed into HandoverSearchActivity.rowBody with the activity and join point
 * from state.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchActivityRowCall extends AroundClosure {

    public SearchActivityRowCall(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int result is boxed because run must return an Object.
        return Conversions.intObject(HandoverSearchActivity.rowBody((HandoverSearchActivity) state[0], (JoinPoint) state[1]));
    }
}
