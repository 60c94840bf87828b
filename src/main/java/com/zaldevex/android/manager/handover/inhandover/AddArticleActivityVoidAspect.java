/*
 * Lets AspectJ around advice proceed into AddArticleActivity.initTypeTagView, reading the activity
 * from state[0] and the join point from state[1].
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddArticleActivityVoidAspect extends AroundClosure {
    public AddArticleActivityVoidAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AddArticleActivity activity = (AddArticleActivity) state[0];
        AddArticleActivity.initTypeTagView(activity, (JoinPoint) state[1]);
        // The body is void, so run returns null to the advice.
        return null;
    }
}
