/*
 * Wraps PickerViewAnimateUtil.selectAnimationResource as an AspectJ around closure: it unboxes
 * gravity and the flag from state slots 0 and 1, passes the join point from slot 2 and boxes the
 * int result.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SelectAnimationClosure extends AroundClosure
{

    public SelectAnimationClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return Conversions.intObject(PickerViewAnimateUtil.selectAnimationResource(Conversions.intValue(state[0]), Conversions.booleanValue(state[1]), (JoinPoint)state[2]));
    }
}
