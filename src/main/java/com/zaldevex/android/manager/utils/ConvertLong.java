/*
 * Around closure that unboxes slot 0 of its stored state to a long, passes it with the JoinPoint
 * in slot 1 to TimeUtils2.formatElapsedChinese, and returns the result.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConvertLong extends AroundClosure
{
    public ConvertLong(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.formatElapsedChinese(org.aspectj.runtime.internal.Conversions.longValue(state0[0]),(JoinPoint) state0[1]); }
}
