/*
 * AspectJ around closure that returns IMMessageBuildHelper.extWithTypeAdvice for its captured
 * arguments.
 */
package com.zaldevex.ziroomcustomer.im.util;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

public class SixStringsModelIntMapResultClosure extends AroundClosure {
    public SixStringsModelIntMapResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The layout matches SixStringsIntMapResultClosure except that the ChatType is inserted at
        // slot 6. This shifts the boxed int to 7, the Map to 8 and the JoinPoint to 9.
        return IMMessageBuildHelper.extWithTypeAdvice((String) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (IMMessage.ChatType) state[6], Conversions.intValue(state[7]), (Map) state[8], (JoinPoint) state[9]);
    }
}
