/*
 * Lets around advice proceed into HandoverSearchActivity.refreshBody with the activity and join
 * point from state, returning null since nothing comes back.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivityRefreshCall extends AroundClosure {

    public SearchActivityRefreshCall(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HandoverSearchActivity.refreshBody((HandoverSearchActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
