/*
 * Around closure that unpacks a Date, an int, a String and a JoinPoint from its stored state and
 * passes them to TimeUtils2.subtractDays; the int slot is unboxed through Conversions.intValue.
 */
package com.zaldevex.android.manager.utils;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConvertDateIntString extends AroundClosure
{
    public ConvertDateIntString(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.subtractDays((Date)state0[0], org.aspectj.runtime.internal.Conversions.intValue(state0[1]), (String)state0[2],(JoinPoint) state0[3]); }
}
