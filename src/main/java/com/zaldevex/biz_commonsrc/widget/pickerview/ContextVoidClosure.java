/*
 * Wraps PickerAspects.initContext as an AspectJ around closure, reading the aspect, the Context
 * and the join point from state slots 0 to 2; run returns null because the call yields nothing.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextVoidClosure extends AroundClosure
{

    public ContextVoidClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        PickerAspects.initContext((PickerAspects)state[0], (Context)state[1], (JoinPoint)state[2]);
        return null;
    }
}
