/*
 * Around closure that passes a raw List and a JoinPoint from its stored state to
 * TimeUtils2.sortOwnerInfos and then always returns null.
 */
package com.zaldevex.android.manager.utils;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProcessList extends AroundClosure
{
    public ProcessList(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; TimeUtils2.sortOwnerInfos((List)state0[0],(JoinPoint) state0[1]); return null; }
}
