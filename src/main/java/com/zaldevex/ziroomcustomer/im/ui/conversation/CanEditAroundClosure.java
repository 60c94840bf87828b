/*
 * Closure behind ConversationGroupPresenter.onSyncGroupFail: run takes the presenter and join
 * point from its captured state, ignores its own args, calls logSyncFailure and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CanEditAroundClosure extends AroundClosure {
    public CanEditAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConversationGroupPresenter.logSyncFailure((ConversationGroupPresenter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
