/*
 * Wraps OptionsPickerBuilder.objV as an AspectJ around closure, taking the builder from state[0]
 * and the join point from state[1] and returning its result unchanged.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ObjectClosureV extends AroundClosure
{

    public ObjectClosureV(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return OptionsPickerView.OptionsPickerBuilder.objV((OptionsPickerView.OptionsPickerBuilder)state[0], (JoinPoint)state[1]);
    }
}
