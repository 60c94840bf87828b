/*
 * Around closure that takes a Date and a JoinPoint from the state array given at construction and
 * returns TimeUtils2.extractDay's result unchanged.
 */
package com.zaldevex.android.manager.utils;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConvertDate extends AroundClosure
{
    public ConvertDate(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.extractDay((Date)state0[0],(JoinPoint) state0[1]); }
}
