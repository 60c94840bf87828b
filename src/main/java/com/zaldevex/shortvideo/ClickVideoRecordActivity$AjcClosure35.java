/*
 * A closure that calls onSectionDecreased_aroundBody34 with the activity in slot 0, two longs
 * unboxed from slots 1 and 2, an int from slot 3 and the JoinPoint in slot 4 of its stored array.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClickVideoRecordActivity$AjcClosure35 extends AroundClosure
{

    @Override
    public Object run(Object args[])
    {
        Object closureState[] = state;
        ClickVideoRecordActivity.onSectionDecreased_aroundBody34((ClickVideoRecordActivity)closureState[0], Conversions.longValue(closureState[1]), Conversions.longValue(closureState[2]), Conversions.intValue(closureState[3]), (JoinPoint)closureState[4]);
        return null;
    }

    public ClickVideoRecordActivity$AjcClosure35(Object args[])
    {
        super(args);
    }
}
