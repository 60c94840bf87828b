/*
 * Lets around advice proceed into HandoverSearchActivity.tagBody with the activity, two Strings
 * from slots 1 and 2 and the join point in slot 3, then returns null.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivityTagCall extends AroundClosure {

    public SearchActivityTagCall(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HandoverSearchActivity.tagBody((HandoverSearchActivity) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
