package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the activity and the join point of the woven call.
public class AddArticleActivityResolveStatus extends AroundClosure {
    /**
     * Slot 0 must be an AddArticleActivity, which stays an Object until the cast inside the
     * getPhotoPopup call.
     */
    public AddArticleActivityResolveStatus(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] rawInput) {
        Object[] pre = this.state;
        Object container = pre[0];
        JoinPoint point = (JoinPoint) pre[1];
        // The popup value is returned as it is.
        return AddArticleActivity.getPhotoPopup(
                (AddArticleActivity) container,
                point
        );
    }
}
