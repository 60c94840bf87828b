/*
 * Lets AspectJ around advice proceed into AddArticleActivity.invokeGetTime. It reads the activity,
 * the Date and the join point from state slots 0 to 2 and returns the body's result unchanged.
 */
package com.zaldevex.android.manager.handover.inhandover;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddArticleActivityDateAspect2 extends AroundClosure {
    public AddArticleActivityDateAspect2(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AddArticleActivity activity = (AddArticleActivity) state[0];
        Date date = (Date) state[1];
        return AddArticleActivity.invokeGetTime(activity, date, (JoinPoint) state[2]);
    }
}
