/*
 * Lets around advice proceed into HandoverSearchActivity.selectBody with the activity and join
 * point from state.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchActivitySelectCall extends AroundClosure {

    public SearchActivitySelectCall(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int result is boxed because run must return an Object.
        return Conversions.intObject(HandoverSearchActivity.selectBody((HandoverSearchActivity) state[0], (JoinPoint) state[1]));
    }
}
