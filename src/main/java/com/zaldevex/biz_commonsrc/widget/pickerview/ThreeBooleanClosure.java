/*
 * Wraps OptionsPickerBuilder.threeBoolean as an AspectJ around closure: state[0] is the builder,
 * slots 1 to 3 hold boxed booleans unboxed with Conversions.booleanValue, and slot 4 is the join
 * point; the result is returned as is.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ThreeBooleanClosure extends AroundClosure
{

    public ThreeBooleanClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return OptionsPickerView.OptionsPickerBuilder.threeBoolean((OptionsPickerView.OptionsPickerBuilder)state[0], Conversions.booleanValue(state[1]), Conversions.booleanValue(state[2]), Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
    }
}
