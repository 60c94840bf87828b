/*
 * Around closure that casts stored state slots to a String and a JoinPoint and returns
 * TimeUtils2.firstOfCurrentMonthText's result; the run argument is not read.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NormalizeString extends AroundClosure
{
    public NormalizeString(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.firstOfCurrentMonthText((String)state0[0],(JoinPoint) state0[1]); }
}
