/*
 * Defers TechnicalAddFeedBackMsgActivity.initTitleBody so that the around advice runs it on
 * proceed, using the captured activity and join point.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TechnicalAddFeedBackSetupClosure extends AroundClosure {
    public TechnicalAddFeedBackSetupClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must be the activity and slot 1 the join point, or these casts fail.
        TechnicalAddFeedBackMsgActivity.initTitleBody((TechnicalAddFeedBackMsgActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
