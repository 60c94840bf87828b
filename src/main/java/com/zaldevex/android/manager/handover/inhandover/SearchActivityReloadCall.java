/*
 * Lets around advice proceed into HandoverSearchActivity.reloadBody with the activity and join
 * point from state, passing its result straight back.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivityReloadCall extends AroundClosure {

    public SearchActivityReloadCall(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return HandoverSearchActivity.reloadBody((HandoverSearchActivity) state[0], (JoinPoint) state[1]);
    }
}
