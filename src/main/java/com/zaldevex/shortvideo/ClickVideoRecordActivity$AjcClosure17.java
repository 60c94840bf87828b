/*
 * A closure that calls onClickFinish_aroundBody16 with three values from its stored array: the
 * ClickVideoRecordActivity in slot 0, the clicked View in slot 1 and the JoinPoint in slot 2. It
 * returns null.
 */
package com.zaldevex.shortvideo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickVideoRecordActivity$AjcClosure17 extends AroundClosure
{

    @Override
    public Object run(Object args[])
    {
        Object closureState[] = state;
        ClickVideoRecordActivity.onClickFinish_aroundBody16((ClickVideoRecordActivity)closureState[0], (View)closureState[1], (JoinPoint)closureState[2]);
        return null;
    }

    public ClickVideoRecordActivity$AjcClosure17(Object args[])
    {
        super(args);
    }
}
