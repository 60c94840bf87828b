/*
 * Closure behind ConversationGroupPresenter.init: run calls runInit with the presenter and join
 * point from its captured state, which starts the group model's init.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveOrSubmitAroundClosure extends AroundClosure {
    public SaveOrSubmitAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConversationGroupPresenter.runInit((ConversationGroupPresenter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
