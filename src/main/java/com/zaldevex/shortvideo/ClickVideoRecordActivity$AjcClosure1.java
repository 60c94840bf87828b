/*
 * A closure that calls startForResult_aroundBody0 with the array given to its constructor: an
 * Activity in slot 0, an int unboxed from slot 1 and a JoinPoint in slot 2.
 */
package com.zaldevex.shortvideo;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClickVideoRecordActivity$AjcClosure1 extends AroundClosure
{

    @Override
    public Object run(Object args[])
    {
        // run ignores its own args parameter and reads the state array kept by AroundClosure.
        Object closureState[] = state;
        ClickVideoRecordActivity.startForResult_aroundBody0((Activity)closureState[0], Conversions.intValue(closureState[1]), (JoinPoint)closureState[2]);
        return null;
    }

    public ClickVideoRecordActivity$AjcClosure1(Object args[])
    {
        super(args);
    }
}
