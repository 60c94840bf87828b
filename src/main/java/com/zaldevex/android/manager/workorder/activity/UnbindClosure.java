/*
 * AspectJ around closure that FollowFeedbackActivity_ViewBinding.unbind hands to its advice.
 * Running it calls clearBindings with the binding and join point from the stored array.
 */
package com.zaldevex.android.manager.workorder.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UnbindClosure extends AroundClosure {
    public UnbindClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        FollowFeedbackActivity_ViewBinding.clearBindings((FollowFeedbackActivity_ViewBinding) state2[0], (JoinPoint) state2[1]);
        return null;
    }
}
