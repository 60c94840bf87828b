package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the activity and the join point of the woven call.
public class AddArticleActivityLoadCount extends AroundClosure {
    public AddArticleActivityLoadCount(Object[] initial) {
        super(initial);
    }

    @Override
    public Object run(Object[] dynamic) {
        Object[] set = this.state;
        // Returns the result of getDelMsgDialog as an Object, using the activity at slot 0 and the
        // JoinPoint at slot 1.
        return AddArticleActivity.getDelMsgDialog(
                (AddArticleActivity) set[0],
                (JoinPoint) set[1]
        );
    }
}
