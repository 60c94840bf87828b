/*
 * An AspectJ around closure that calls DateFormatUtils.parseDate_aroundBody on the String at index
 * 0, with the join point at index 1.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeParseDate extends AroundClosure {

    public InvokeParseDate(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        String format = (String) state[0];
        return DateFormatUtils.parseDate_aroundBody(format, (JoinPoint) state[1]);
    }
}
