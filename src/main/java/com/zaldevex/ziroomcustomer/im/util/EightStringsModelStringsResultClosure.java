/*
 * AspectJ around closure that repeats a captured call to IMMessageBuildHelper.emotWithTypeAdvice
 * and returns its result unchanged.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

public class EightStringsModelStringsResultClosure extends AroundClosure {
    public EightStringsModelStringsResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order is fixed: six strings, then the ChatType at 6, two more strings, and the
        // JoinPoint at 9. Any other layout fails with ClassCastException.
        return IMMessageBuildHelper.emotWithTypeAdvice((String) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (IMMessage.ChatType) state[6], (String) state[7], (String) state[8], (JoinPoint) state[9]);
    }
}
