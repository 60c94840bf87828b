package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the activity and the join point of the woven call.
public class AddArticleActivityRefreshList extends AroundClosure {
    public AddArticleActivityRefreshList(Object[] initial) {
        super(initial);
    }

    @Override
    public Object run(Object[] runtime) {
        Object[] data = this.state;
        Object ctx = data[0];
        JoinPoint jp = (JoinPoint) data[1];
        // Slot 0 is cast to the activity at the call, so a different type there throws
        // ClassCastException.
        AddArticleActivity.showArticleNameList((AddArticleActivity) ctx, jp);
        return null;
    }
}
