/*
 * Returns a value: run reads the activity, a Date and the JoinPoint from state and returns
 * whatever the static AddArticleActivity.formatDate produces for them; the run argument is
 * ignored.
 */
package com.zaldevex.android.manager.handover.inhandover;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the activity, the date and the join point.
public class AddArticleActivityResolveDate extends AroundClosure {
    public AddArticleActivityResolveDate(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] additional) {
        Object[] context = this.state;
        Object ref0 = context[0];
        // Slot 1 must be a java.util.Date or null; any other type throws ClassCastException here.
        Date inputDate = (Date) context[1];
        JoinPoint jp = (JoinPoint) context[2];
        return AddArticleActivity.formatDate(
                (AddArticleActivity) ref0,
                inputDate,
                jp
        );
    }
}
