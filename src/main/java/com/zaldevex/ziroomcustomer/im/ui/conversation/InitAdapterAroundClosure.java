/*
 * First closure of a group-name change: run calls postGroupName with the presenter, name and join
 * point from captured state, which schedules the UI update; run then returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitAdapterAroundClosure extends AroundClosure {
    public InitAdapterAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConversationGroupPresenter.postGroupName((ConversationGroupPresenter) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
