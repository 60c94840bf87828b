/*
 * Wraps PickerAspects.beforeAction as an AspectJ around closure, passing the aspect from state[0]
 * and the join point from state[1]; run returns null.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VoidClosureA extends AroundClosure
{

    public VoidClosureA(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        PickerAspects.beforeAction((PickerAspects)state[0], (JoinPoint)state[1]);
        return null;
    }
}
