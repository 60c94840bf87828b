/*
 * Lets around advice proceed into HandoverSearchActivity.destroyBody with the activity and join
 * point from state, returning null since nothing comes back.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivityDestroyCall extends AroundClosure {

    public SearchActivityDestroyCall(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HandoverSearchActivity.destroyBody((HandoverSearchActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
