/*
 * Wraps OptionsPickerBuilder.intG2 as an AspectJ around closure: state[0] holds the builder and
 * state[1] the join point, and run boxes the int result with Conversions.intObject.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IntClosureG2 extends AroundClosure
{

    public IntClosureG2(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return Conversions.intObject(OptionsPickerView.OptionsPickerBuilder.intG2((OptionsPickerView.OptionsPickerBuilder)state[0], (JoinPoint)state[1]));
    }
}
