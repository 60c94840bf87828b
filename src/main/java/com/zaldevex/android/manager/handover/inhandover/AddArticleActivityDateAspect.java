/*
 * Lets AspectJ around advice proceed into AddArticleActivity.invokeGetTimeYear. It reads the
 * activity, the Date and the join point from state slots 0 to 2 and returns the body's result.
 */
package com.zaldevex.android.manager.handover.inhandover;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddArticleActivityDateAspect extends AroundClosure {
    public AddArticleActivityDateAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AddArticleActivity activity = (AddArticleActivity) state[0];
        // A state entry of another type makes this cast throw ClassCastException before the body
        // runs.
        Date date = (Date) state[1];
        return AddArticleActivity.invokeGetTimeYear(activity, date, (JoinPoint) state[2]);
    }
}
