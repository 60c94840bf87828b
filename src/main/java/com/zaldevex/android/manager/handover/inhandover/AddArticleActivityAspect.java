/*
 * Lets AspectJ around advice proceed into AddArticleActivity.getSecondTypeId. state[0] must be the
 * activity and state[1] the join point, and the body's result goes back to the advice unchanged.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddArticleActivityAspect extends AroundClosure {
    public AddArticleActivityAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AddArticleActivity activity = (AddArticleActivity) state[0];
        // The args parameter of run is not read; only the state array given to the constructor is
        // used.
        return AddArticleActivity.getSecondTypeId(activity, (JoinPoint) state[1]);
    }
}
