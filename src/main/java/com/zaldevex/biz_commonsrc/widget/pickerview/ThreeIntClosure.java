/*
 * Wraps OptionsPickerBuilder.threeInt as an AspectJ around closure: state[0] is the builder, slots
 * 1 to 3 hold boxed ints unboxed with Conversions.intValue, and slot 4 is the join point; the
 * result is returned unchanged.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ThreeIntClosure extends AroundClosure
{

    public ThreeIntClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return OptionsPickerView.OptionsPickerBuilder.threeInt((OptionsPickerView.OptionsPickerBuilder)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint)state[4]);
    }
}
