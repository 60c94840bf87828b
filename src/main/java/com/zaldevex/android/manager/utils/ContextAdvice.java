package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: forwards the captured join point state to the woven method body.
public class ContextAdvice extends AroundClosure
{
    public ContextAdvice(Object[] array)
    {
        super(array);
    }

    /**
     * Slot 0 is cast to Context and slot 1 to JoinPoint; args are never read.
     */
    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        ActivityNavigator.contextAdviceBody(((Context)state[0]), ((JoinPoint)state[1]));
        return null;
    }
}
