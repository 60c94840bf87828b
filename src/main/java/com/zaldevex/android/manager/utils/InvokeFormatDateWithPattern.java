/*
 * An AspectJ around closure that calls DateFormatUtils.formatDateWithPattern_aroundBody from
 * stored state.
 */
package com.zaldevex.android.manager.utils;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeFormatDateWithPattern extends AroundClosure {

    public InvokeFormatDateWithPattern(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Date date = (Date) state[0];
        String loc = (String) state[1];
        // Passes the date and the String at index 1 through unchanged, then the join point from
        // index 2.
        return DateFormatUtils.formatDateWithPattern_aroundBody(date, loc, (JoinPoint) state[2]);
    }
}
