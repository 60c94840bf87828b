/*
 * Lets around advice proceed into HandoverSearchActivity.resumeBody with the activity and join
 * point from state, returning null since nothing comes back.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivityResumeCall extends AroundClosure {

    public SearchActivityResumeCall(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HandoverSearchActivity.resumeBody((HandoverSearchActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
