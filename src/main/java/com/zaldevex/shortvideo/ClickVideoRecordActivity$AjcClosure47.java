/*
 * A closure that calls chooseCameraFacingId_aroundBody46 with the ClickVideoRecordActivity in slot
 * 0 and the JoinPoint in slot 1 of its stored array, and returns that call's result as an Object.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickVideoRecordActivity$AjcClosure47 extends AroundClosure
{

    @Override
    public Object run(Object args[])
    {
        Object closureState[] = state;
        return ClickVideoRecordActivity.chooseCameraFacingId_aroundBody46((ClickVideoRecordActivity)closureState[0], (JoinPoint)closureState[1]);
    }

    public ClickVideoRecordActivity$AjcClosure47(Object args[])
    {
        super(args);
    }
}
