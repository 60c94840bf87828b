/*
 * A closure that calls onError_aroundBody20 with the ClickVideoRecordActivity in slot 0, an int
 * unboxed from slot 1 by Conversions.intValue and the JoinPoint in slot 2 of its stored array.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClickVideoRecordActivity$AjcClosure21 extends AroundClosure
{

    @Override
    public Object run(Object args[])
    {
        Object closureState[] = state;
        ClickVideoRecordActivity.onError_aroundBody20((ClickVideoRecordActivity)closureState[0], Conversions.intValue(closureState[1]), (JoinPoint)closureState[2]);
        return null;
    }

    public ClickVideoRecordActivity$AjcClosure21(Object args[])
    {
        super(args);
    }
}
