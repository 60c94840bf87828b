/*
 * Lets around advice proceed into HandoverSearchActivity.loadBody with the activity and join point
 * from state, passing its result straight back.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivityLoadCall extends AroundClosure {

    public SearchActivityLoadCall(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return HandoverSearchActivity.loadBody((HandoverSearchActivity) state[0], (JoinPoint) state[1]);
    }
}
