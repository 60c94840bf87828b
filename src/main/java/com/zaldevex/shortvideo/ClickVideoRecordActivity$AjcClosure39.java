/*
 * A closure that calls onProgressUpdate_aroundBody38 with the ClickVideoRecordActivity in slot 0,
 * a float unboxed from slot 1 by Conversions.floatValue and the JoinPoint in slot 2 of its stored
 * array.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClickVideoRecordActivity$AjcClosure39 extends AroundClosure
{

    @Override
    public Object run(Object args[])
    {
        Object closureState[] = state;
        ClickVideoRecordActivity.onProgressUpdate_aroundBody38((ClickVideoRecordActivity)closureState[0], Conversions.floatValue(closureState[1]), (JoinPoint)closureState[2]);
        return null;
    }

    public ClickVideoRecordActivity$AjcClosure39(Object args[])
    {
        super(args);
    }
}
