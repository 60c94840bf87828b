/*
 * AspectJ around closure that returns IMMessageBuildHelper.audioWithTypeAdvice for its captured
 * arguments.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

public class StringsModelStringIntResultClosure extends AroundClosure {
    public StringsModelStringIntResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Six strings come first, then the ChatType at 6, a string at 7, a boxed int at 8 unboxed
        // by Conversions.intValue, and the JoinPoint at 9. Unlike in audioAdvice, the int comes
        // after the extra string.
        return IMMessageBuildHelper.audioWithTypeAdvice((String) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (IMMessage.ChatType) state[6], (String) state[7], Conversions.intValue(state[8]), (JoinPoint) state[9]);
    }
}
