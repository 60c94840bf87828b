/*
 * AspectJ around closure that returns IMMessageBuildHelper.locationWithTypeAdvice for the twelve
 * values captured in its state.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

public class SevenStringsModelDoublePairResultClosure extends AroundClosure {
    public SevenStringsModelDoublePairResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The layout is strings at 0 to 5, the ChatType at 6, two boxed doubles at 7 and 8 unboxed
        // by Conversions.doubleValue, strings at 9 and 10, and the JoinPoint at 11.
        return IMMessageBuildHelper.locationWithTypeAdvice((String) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (IMMessage.ChatType) state[6], Conversions.doubleValue(state[7]), Conversions.doubleValue(state[8]), (String) state[9], (String) state[10], (JoinPoint) state[11]);
    }
}
