/*
 * Lets around advice proceed into HandoverSearchActivity.toggleBody with the activity and join
 * point from state, passing its result straight back.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivityToggleCall extends AroundClosure {

    public SearchActivityToggleCall(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return HandoverSearchActivity.toggleBody((HandoverSearchActivity) state[0], (JoinPoint) state[1]);
    }
}
