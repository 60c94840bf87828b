/*
 * Around closure that casts slots 0 and 1 of its stored state to String and slot 2 to JoinPoint,
 * then returns TimeUtils2.parseDate's result.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExtractStringPair extends AroundClosure
{
    public ExtractStringPair(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.parseDate((String)state0[0], (String)state0[1],(JoinPoint) state0[2]); }
}
