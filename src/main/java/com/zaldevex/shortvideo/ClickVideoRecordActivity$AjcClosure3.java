/*
 * A closure that, when run, calls onCreate_aroundBody2 with the ClickVideoRecordActivity in slot
 * 0, the Bundle in slot 1 and the JoinPoint in slot 2 of its stored array.
 */
package com.zaldevex.shortvideo;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickVideoRecordActivity$AjcClosure3 extends AroundClosure
{

    @Override
    public Object run(Object args[])
    {
        Object closureState[] = state;
        ClickVideoRecordActivity.onCreate_aroundBody2((ClickVideoRecordActivity)closureState[0], (Bundle)closureState[1], (JoinPoint)closureState[2]);
        return null;
    }

    public ClickVideoRecordActivity$AjcClosure3(Object args[])
    {
        super(args);
    }
}
