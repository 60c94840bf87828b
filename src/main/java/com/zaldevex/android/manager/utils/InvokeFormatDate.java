/*
 * An AspectJ around closure that calls DateFormatUtils.formatDate_aroundBody on the Date at index
 * 0, passing the join point from index 1.
 */
package com.zaldevex.android.manager.utils;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeFormatDate extends AroundClosure {

    public InvokeFormatDate(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Date date = (Date) state[0];
        return DateFormatUtils.formatDate_aroundBody(date, (JoinPoint) state[1]);
    }
}
