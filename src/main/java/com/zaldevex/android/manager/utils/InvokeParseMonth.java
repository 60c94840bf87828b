/*
 * An AspectJ around closure that calls DateFormatUtils.parseMonth_aroundBody on the String at
 * index 0 and boxes its int result into an Integer.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeParseMonth extends AroundClosure {

    public InvokeParseMonth(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        String date = (String) state[0];
        return Conversions.intObject(DateFormatUtils.parseMonth_aroundBody(date, (JoinPoint) state[1]));
    }
}
