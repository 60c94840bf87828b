package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the activity and the join point of the woven call.
public class AddArticleActivityRefreshDetail extends AroundClosure {
    public AddArticleActivityRefreshDetail(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] dynamic) {
        Object[] snapshot = this.state;
        // initArticleNameAdapter runs against the captured activity and JoinPoint. The dynamic
        // argument is ignored.
        AddArticleActivity.initArticleNameAdapter(
                (AddArticleActivity) snapshot[0],
                (JoinPoint) snapshot[1]
        );
        return null;
    }
}
