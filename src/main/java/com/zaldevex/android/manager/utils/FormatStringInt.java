/*
 * Around closure that casts slot 0 to String, unboxes slot 1 with Conversions.intValue and passes
 * both, with the slot 2 JoinPoint, to TimeUtils2.dateCalcDefault, returning its result.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FormatStringInt extends AroundClosure
{
    public FormatStringInt(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.dateCalcDefault((String)state0[0], org.aspectj.runtime.internal.Conversions.intValue(state0[1]),(JoinPoint) state0[2]); }
}
