/*
 * Defers TechnicalAddFeedBackMsgActivity.handleText, carrying the activity, a String and the join
 * point until the around advice proceeds.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TechnicalAddFeedBackTextClosure extends AroundClosure {
    public TechnicalAddFeedBackTextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The String is read from state slot 1; the args array plays no part.
        TechnicalAddFeedBackMsgActivity.handleText((TechnicalAddFeedBackMsgActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
