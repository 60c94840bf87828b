/*
 * A closure that calls onSaveVideoFailed_aroundBody40 with the ClickVideoRecordActivity in slot 0,
 * an int unboxed from slot 1 by Conversions.intValue and the JoinPoint in slot 2 of its stored
 * array.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClickVideoRecordActivity$AjcClosure41 extends AroundClosure
{

    @Override
    public Object run(Object args[])
    {
        Object closureState[] = state;
        ClickVideoRecordActivity.onSaveVideoFailed_aroundBody40((ClickVideoRecordActivity)closureState[0], Conversions.intValue(closureState[1]), (JoinPoint)closureState[2]);
        return null;
    }

    public ClickVideoRecordActivity$AjcClosure41(Object args[])
    {
        super(args);
    }
}
