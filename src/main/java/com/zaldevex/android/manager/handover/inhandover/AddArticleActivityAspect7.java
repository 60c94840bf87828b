/*
 * Lets AspectJ around advice proceed into AddArticleActivity.getPopupWindow. It reads the activity
 * from state[0] and the join point from state[1], and returns the body's result unchanged.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddArticleActivityAspect7 extends AroundClosure {
    public AddArticleActivityAspect7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AddArticleActivity activity = (AddArticleActivity) state[0];
        return AddArticleActivity.getPopupWindow(activity, (JoinPoint) state[1]);
    }
}
