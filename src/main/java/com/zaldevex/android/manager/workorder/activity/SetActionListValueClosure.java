/*
 * Wraps the action-list write for TraceAspect. Run calls setActionList, which assigns the field
 * and returns the same model as writeActionList's result.
 */
package com.zaldevex.android.manager.workorder.activity;

import com.zaldevex.android.manager.bean.FollowActionModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetActionListValueClosure extends AroundClosure {
    public SetActionListValueClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object  run(Object[] args) {
        Object[] state = this.state;
        return
                FollowFeedbackPresenter.setActionList((FollowFeedbackPresenter)state[0], (FollowActionModel)state[1], (JoinPoint)state[2]);
        
    }
}
