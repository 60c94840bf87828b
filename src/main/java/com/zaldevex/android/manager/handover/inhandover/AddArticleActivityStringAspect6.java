/*
 * Lets AspectJ around advice proceed into AddArticleActivity.setBigClassName. The activity, the
 * String argument and the join point come from state slots 0 to 2, and the setter's result is
 * returned.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddArticleActivityStringAspect6 extends AroundClosure {
    public AddArticleActivityStringAspect6(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AddArticleActivity activity = (AddArticleActivity) state[0];
        String str = (String) state[1];
        return AddArticleActivity.setBigClassName(activity, str, (JoinPoint) state[2]);
    }
}
