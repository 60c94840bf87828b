/*
 * Wraps OptionsPickerBuilder.twoInt as an AspectJ around closure: state[0] is the builder, slots 1
 * and 2 hold boxed ints unboxed with Conversions.intValue, and slot 3 is the join point; the
 * result is returned unchanged.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TwoIntClosure extends AroundClosure
{

    public TwoIntClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return OptionsPickerView.OptionsPickerBuilder.twoInt((OptionsPickerView.OptionsPickerBuilder)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint)state[3]);
    }
}
