package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: forwards the captured join point state to the woven method body.
public class ContextStringAdviceB extends AroundClosure
{
    public ContextStringAdviceB(Object[] array)
    {
        super(array);
    }

    /**
     * Slot 0 must be a Context, not necessarily an Activity; order is Context, String, JoinPoint.
     */
    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        ActivityNavigator.contextStringAdviceBBody(((Context)state[0]), ((String)state[1]), ((JoinPoint)state[2]));
        return null;
    }
}
