package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the activity and the join point of the woven call.
public class AddArticleActivityClearDetail extends AroundClosure {
    public AddArticleActivityClearDetail(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        Object[] reference = this.state;
        Object host = reference[0];
        JoinPoint joinPoint = (JoinPoint) reference[1];

        // Forwards to buildTimePickers with the activity from slot 0 and the JoinPoint from slot
        // 1. params is not read.
        AddArticleActivity.buildTimePickers(
                (AddArticleActivity) host,
                joinPoint
        );
        return null;
    }
}
