/*
 * Lets around advice proceed into HandoverSearchActivity.createBody with the activity, the saved
 * Bundle in slot 1 and the join point in slot 2, then returns null.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivityCreateCall extends AroundClosure {

    public SearchActivityCreateCall(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HandoverSearchActivity.createBody((HandoverSearchActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
