/*
 * A closure that calls _access$1700_aroundBody100 with the ClickVideoRecordActivity in slot 0 and
 * the JoinPoint in slot 1 of its stored array, and returns that call's result unchanged.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickVideoRecordActivity$AjcClosure101 extends AroundClosure
{

    @Override
    public Object run(Object args[])
    {
        Object closureState[] = state;
        return ClickVideoRecordActivity._access$1700_aroundBody100((ClickVideoRecordActivity)closureState[0], (JoinPoint)closureState[1]);
    }

    public ClickVideoRecordActivity$AjcClosure101(Object args[])
    {
        super(args);
    }
}
