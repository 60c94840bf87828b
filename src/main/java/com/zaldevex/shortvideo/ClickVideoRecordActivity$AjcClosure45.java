/*
 * A closure that, when run, calls onSaveVideoSuccess_aroundBody44 with the
 * ClickVideoRecordActivity in slot 0, the String in slot 1 and the JoinPoint in slot 2 of its
 * stored array.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickVideoRecordActivity$AjcClosure45 extends AroundClosure
{

    @Override
    public Object run(Object args[])
    {
        Object closureState[] = state;
        ClickVideoRecordActivity.onSaveVideoSuccess_aroundBody44((ClickVideoRecordActivity)closureState[0], (String)closureState[1], (JoinPoint)closureState[2]);
        return null;
    }

    public ClickVideoRecordActivity$AjcClosure45(Object args[])
    {
        super(args);
    }
}
