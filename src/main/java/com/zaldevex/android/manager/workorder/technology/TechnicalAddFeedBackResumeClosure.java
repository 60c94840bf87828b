/*
 * Runs TechnicalAddFeedBackMsgActivity.onResumeBody with the stored activity and join point when
 * the tracing aspect's around advice proceeds.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TechnicalAddFeedBackResumeClosure extends AroundClosure {
    public TechnicalAddFeedBackResumeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Returns null, and the args passed to run are ignored.
        TechnicalAddFeedBackMsgActivity.onResumeBody((TechnicalAddFeedBackMsgActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
