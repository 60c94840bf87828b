/*
 * AspectJ around closure whose run forwards to AddArticleActivity.getRoomId and returns that
 * method's result when the advice proceeds.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddArticleActivityGetCountAdvice extends AroundClosure {
    public AddArticleActivityGetCountAdvice(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the activity from state[0] and the JoinPoint from state[1]; the args parameter is
        // unused.
        return AddArticleActivity.getRoomId((AddArticleActivity) state[0], (JoinPoint) state[1]);
    }
}
