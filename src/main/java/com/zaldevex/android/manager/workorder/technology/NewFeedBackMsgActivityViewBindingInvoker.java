/*
 * Closure for NewFeedBackMsgActivity_ViewBinding.unbindBody: state slot 0 must be the binding
 * object and slot 1 the join point; run's own argument array is ignored and the result is null.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewFeedBackMsgActivityViewBindingInvoker extends AroundClosure {
    public NewFeedBackMsgActivityViewBindingInvoker(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewFeedBackMsgActivity_ViewBinding.unbindBody((NewFeedBackMsgActivity_ViewBinding) state[0], (JoinPoint) state[1]);
        return null;
    }
}
