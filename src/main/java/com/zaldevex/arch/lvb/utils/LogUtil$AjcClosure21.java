/*
 * Lets AspectJ around advice proceed into LogUtil.log_aroundBody20 with two strings, a char and a
 * join point taken from the stored array.
 */
package com.zaldevex.arch.lvb.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LogUtil$AjcClosure21 extends AroundClosure {
    public LogUtil$AjcClosure21(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        // Slot 2 holds the char boxed as an object, and Conversions.charValue unboxes it before
        // the call.
        LogUtil.log_aroundBody20((String) this.state[0], (String) this.state[1], Conversions.charValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
