/*
 * Run passes an ActionListCallback, the received FollowActionModel and the join point to
 * ActionListCallback.onSuccessInternal. That handler stores the model, updates the view and toasts
 * on an empty list.
 */
package com.zaldevex.android.manager.workorder.activity;

import com.zaldevex.android.manager.bean.FollowActionModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetActionListClosure extends AroundClosure {
    public SetActionListClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object  run(Object[] args) {
        Object[] state = this.state;
        FollowFeedbackPresenter.ActionListCallback.onSuccessInternal((FollowFeedbackPresenter.ActionListCallback)state[0], (FollowActionModel)state[1], (JoinPoint)state[2]);
        return null;
    }
}
