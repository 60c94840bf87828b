/*
 * Wraps OptionsPickerBuilder.boolT as an AspectJ around closure: state[0] holds the builder and
 * state[1] the join point, and run boxes the boolean result with Conversions.booleanObject.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BooleanClosureT extends AroundClosure
{

    public BooleanClosureT(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return Conversions.booleanObject(OptionsPickerView.OptionsPickerBuilder.boolT((OptionsPickerView.OptionsPickerBuilder)state[0], (JoinPoint)state[1]));
    }
}
