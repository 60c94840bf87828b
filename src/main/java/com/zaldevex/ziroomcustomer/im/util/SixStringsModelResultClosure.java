/*
 * AspectJ around closure that returns IMMessageBuildHelper.baseAdvice for its captured arguments.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

public class SixStringsModelResultClosure extends AroundClosure {
    public SixStringsModelResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Six strings come first, then the ChatType at slot 6 and the JoinPoint at slot 7. The
        // array must hold at least eight entries, or run throws ArrayIndexOutOfBoundsException.
        return IMMessageBuildHelper.baseAdvice((String) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (IMMessage.ChatType) state[6], (JoinPoint) state[7]);
    }
}
