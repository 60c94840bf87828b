/*
 * An AspectJ around closure that calls DateFormatUtils.parseYear_aroundBody on the String at index
 * 0 and boxes its int result into an Integer.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeParseYear extends AroundClosure {

    public InvokeParseYear(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        String date = (String) state[0];
        return Conversions.intObject(DateFormatUtils.parseYear_aroundBody(date, (JoinPoint) state[1]));
    }
}
