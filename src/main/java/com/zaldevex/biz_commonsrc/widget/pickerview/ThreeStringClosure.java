/*
 * Wraps OptionsPickerBuilder.threeString as an AspectJ around closure: state[0] is the builder,
 * slots 1 to 3 are cast straight to String, and slot 4 is the join point.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ThreeStringClosure extends AroundClosure
{

    public ThreeStringClosure(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object state[] = this.state;
        return OptionsPickerView.OptionsPickerBuilder.threeString((OptionsPickerView.OptionsPickerBuilder)state[0], (String)state[1], (String)state[2], (String)state[3], (JoinPoint)state[4]);
    }
}
