package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the activity and the join point of the woven call.
public class AddArticleActivityResetItems extends AroundClosure {
    public AddArticleActivityResetItems(Object[] input) {
        super(input);
    }

    @Override
    public Object run(Object[] params) {
        Object[] store = this.state;
        Object ctx = store[0];
        JoinPoint jp = (JoinPoint) store[1];

        // Calls clearFormFields on the activity in slot 0, with the JoinPoint from slot 1.
        AddArticleActivity.clearFormFields((AddArticleActivity) ctx, jp);
        return null;
    }
}
