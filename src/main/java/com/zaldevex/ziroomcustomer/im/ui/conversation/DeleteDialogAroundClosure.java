/*
 * Final closure of a group-name change: run unpacks the presenter, name and join point from the
 * captured state and calls applyGroupName, which sets the name on the activity, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteDialogAroundClosure extends AroundClosure {
    public DeleteDialogAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConversationGroupPresenter.applyGroupName((ConversationGroupPresenter) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
