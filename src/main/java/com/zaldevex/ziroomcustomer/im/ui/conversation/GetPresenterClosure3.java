/*
 * Around closure whose run returns the result of ConversationGroupModel.getPresenter for the model
 * and join point held in its captured state, so the advice receives that value.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetPresenterClosure3 extends AroundClosure {
    public GetPresenterClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ConversationGroupModel.getPresenter((ConversationGroupModel) state[0], (JoinPoint) state[1]);
    }
}
