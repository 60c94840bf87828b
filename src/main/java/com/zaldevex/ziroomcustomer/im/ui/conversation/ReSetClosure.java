/*
 * Closure behind ConversationGroupPresenter.syncGroup: run calls runSyncGroup with the presenter
 * and join point from captured state, which forwards to the group model's syncGroup.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReSetClosure extends AroundClosure {
    public ReSetClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConversationGroupPresenter.runSyncGroup((ConversationGroupPresenter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
