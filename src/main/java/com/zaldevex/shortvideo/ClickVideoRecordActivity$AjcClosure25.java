/*
 * A closure that, when run, calls toShort_aroundBody24 with the ClickVideoRecordActivity in slot 0
 * and the JoinPoint in slot 1 of the array given at construction, then returns null.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickVideoRecordActivity$AjcClosure25 extends AroundClosure
{

    @Override
    public Object run(Object args[])
    {
        Object closureState[] = state;
        ClickVideoRecordActivity.toShort_aroundBody24((ClickVideoRecordActivity)closureState[0], (JoinPoint)closureState[1]);
        return null;
    }

    public ClickVideoRecordActivity$AjcClosure25(Object args[])
    {
        super(args);
    }
}
