/*
 * Closure behind ConversationGroupPresenter.onDestroy: run calls runDestroy with the presenter and
 * join point from its captured state, which forwards teardown to the group model.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitTitleAroundClosure extends AroundClosure {
    public InitTitleAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConversationGroupPresenter.runDestroy((ConversationGroupPresenter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
