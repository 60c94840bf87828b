/*
 * Lets TraceAspect wrap a read of the presenter's action list. Run returns getActionListInternal's
 * result, which readActionList casts back to FollowActionModel.
 */
package com.zaldevex.android.manager.workorder.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetActionListClosure extends AroundClosure {
    public GetActionListClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object  run(Object[] args) {
        Object[] state = this.state;
        return
                FollowFeedbackPresenter.getActionListInternal((FollowFeedbackPresenter)state[0], (JoinPoint)state[1]);
        
    }
}
