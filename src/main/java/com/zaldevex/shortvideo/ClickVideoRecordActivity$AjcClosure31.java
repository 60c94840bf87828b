/*
 * A closure that, when run, calls onRecordStopped_aroundBody30 with the ClickVideoRecordActivity
 * in slot 0 and the JoinPoint in slot 1 of the array given at construction, then returns null.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickVideoRecordActivity$AjcClosure31 extends AroundClosure
{

    @Override
    public Object run(Object args[])
    {
        Object closureState[] = state;
        ClickVideoRecordActivity.onRecordStopped_aroundBody30((ClickVideoRecordActivity)closureState[0], (JoinPoint)closureState[1]);
        return null;
    }

    public ClickVideoRecordActivity$AjcClosure31(Object args[])
    {
        super(args);
    }
}
