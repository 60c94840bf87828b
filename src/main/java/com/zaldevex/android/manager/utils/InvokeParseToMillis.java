/*
 * An AspectJ around closure that calls DateFormatUtils.parseToMillis_aroundBody from stored state.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeParseToMillis extends AroundClosure {

    public InvokeParseToMillis(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        String date = (String) state[0];
        String format = (String) state[1];
        String locale = (String) state[2];
        // Takes date, format and locale strings from indexes 0 to 2 and boxes the long result.
        return Conversions.longObject(DateFormatUtils.parseToMillis_aroundBody(date, format, locale, (JoinPoint) state[3]));
    }
}
