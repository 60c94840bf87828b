/*
 * Lets around advice proceed into HandoverSearchActivity.offsetBody with the activity and join
 * point from state.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchActivityOffsetCall extends AroundClosure {

    public SearchActivityOffsetCall(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int argument in slot 1 is unboxed for the call and the int result is boxed again for
        // run's Object return.
        return Conversions.intObject(HandoverSearchActivity.offsetBody((HandoverSearchActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
