/*
 * AspectJ around closure that returns IMMessageBuildHelper.imageWithTypeAdvice for its captured
 * arguments.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

public class SixStringsModelStringBuildResultClosure extends AroundClosure {
    public SixStringsModelStringBuildResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Uses the same slot layout as SixStringsModelStringCallResultClosure: six strings, the
        // ChatType at 6, one string at 7 and the JoinPoint at 8. Only the target method differs.
        return IMMessageBuildHelper.imageWithTypeAdvice((String) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (IMMessage.ChatType) state[6], (String) state[7], (JoinPoint) state[8]);
    }
}
