/*
 * AspectJ around closure that returns IMMessageBuildHelper.extTextWithTypeAdvice for its captured
 * arguments.
 */
package com.zaldevex.ziroomcustomer.im.util;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

public class SixStringsModelIntStringMapResultClosure extends AroundClosure {
    public SixStringsModelIntStringMapResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // There are eleven slots: six strings, the ChatType at 6, a boxed int at 7 unboxed with
        // Conversions.intValue, a string at 8, a raw Map at 9 and the JoinPoint at 10.
        return IMMessageBuildHelper.extTextWithTypeAdvice((String) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (IMMessage.ChatType) state[6], Conversions.intValue(state[7]), (String) state[8], (Map) state[9], (JoinPoint) state[10]);
    }
}
