/*
 * AspectJ around closure that returns IMMessageBuildHelper.videoWithTypeAdvice for its captured
 * arguments.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

public class SixStringsModelStringCallResultClosure extends AroundClosure {
    public SixStringsModelStringCallResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Six strings come first, then the ChatType at 6, one string at 7 and the JoinPoint at 8.
        // The state must be built in this order because each slot is cast to a fixed type.
        return IMMessageBuildHelper.videoWithTypeAdvice((String) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (IMMessage.ChatType) state[6], (String) state[7], (JoinPoint) state[8]);
    }
}
