package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the activity and the join point of the woven call.
public class AddArticleActivityClearForm extends AroundClosure {
    public AddArticleActivityClearForm(Object[] initialState) {
        super(initialState);
    }

    @Override
    public Object run(Object[] runtimeArgs) {
        Object[] moment = this.state;
        Object target = moment[0];
        JoinPoint joinCtx = (JoinPoint) moment[1];
        // Forwards to bindListeners with the activity from slot 0 and the JoinPoint from slot 1,
        // then returns null.
        AddArticleActivity.bindListeners(
                (AddArticleActivity) target,
                joinCtx
        );
        return null;
    }
}
