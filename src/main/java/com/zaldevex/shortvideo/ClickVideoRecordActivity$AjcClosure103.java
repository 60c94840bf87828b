/*
 * A closure that calls _access$1800_aroundBody102 with a ClickVideoRecordActivity from slot 0, a
 * boolean unboxed from slot 1 by Conversions.booleanValue and a JoinPoint from slot 2. Its run
 * method returns null.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClickVideoRecordActivity$AjcClosure103 extends AroundClosure
{

    @Override
    public Object run(Object args[])
    {
        Object closureState[] = state;
        ClickVideoRecordActivity._access$1800_aroundBody102((ClickVideoRecordActivity)closureState[0], Conversions.booleanValue(closureState[1]), (JoinPoint)closureState[2]);
        return null;
    }

    public ClickVideoRecordActivity$AjcClosure103(Object args[])
    {
        super(args);
    }
}
