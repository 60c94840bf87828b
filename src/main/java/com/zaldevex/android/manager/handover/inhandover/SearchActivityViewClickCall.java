/*
 * Lets around advice proceed into HandoverSearchActivity.viewClickBody with the activity, the
 * clicked View in slot 1 and the join point in slot 2, then returns null.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivityViewClickCall extends AroundClosure {

    public SearchActivityViewClickCall(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HandoverSearchActivity.viewClickBody((HandoverSearchActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
