/*
 * Lets AspectJ around advice proceed into AddArticleActivity$17.onTimeSelectBody, reading the
 * listener, the Date, the View and the join point from the captured state array, in that order.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.View;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddArticleActivity17DateViewAspect extends AroundClosure {
    public AddArticleActivity17DateViewAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AddArticleActivity$17 add17Activity = (AddArticleActivity$17) state[0];
        Date date = (Date) state[1];
        View view = (View) state[2];
        // The body returns nothing, so run hands null back to the advice.
        AddArticleActivity$17.onTimeSelectBody(add17Activity, date, view, (JoinPoint) state[3]);
        return null;
    }
}
