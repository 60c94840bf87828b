package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the activity and the join point of the woven call.
public class AddArticleActivityResolveFlag extends AroundClosure {
    public AddArticleActivityResolveFlag(Object[] paramState) {
        super(paramState);
    }

    @Override
    public Object run(Object[] injected) {
        Object[] values = this.state;
        // The value from getArchivesCode is returned as the closure result, using the activity
        // from slot 0 and the JoinPoint from slot 1.
        return AddArticleActivity.getArchivesCode(
                (AddArticleActivity) values[0],
                (JoinPoint) values[1]);
    }
}
