/*
 * Resumes an advised WheelView float setter: state[1] arrives boxed, and Conversions.floatValue
 * unboxes it before setFloatAroundBody runs; the result is null.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;

public class SetFloatAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public SetFloatAdvice(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        WheelView.setFloatAroundBody((WheelView)state[0], org.aspectj.runtime.internal.Conversions.floatValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
