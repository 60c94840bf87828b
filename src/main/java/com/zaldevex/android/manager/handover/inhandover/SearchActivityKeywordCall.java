/*
 * Lets around advice proceed into HandoverSearchActivity.keywordBody with the activity, the String
 * in slot 1 and the join point in slot 2, returning its result.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivityKeywordCall extends AroundClosure {

    public SearchActivityKeywordCall(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return HandoverSearchActivity.keywordBody((HandoverSearchActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
