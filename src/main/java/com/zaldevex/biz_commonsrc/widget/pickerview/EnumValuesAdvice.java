/*
 * Resumes an advised DividerType values call: the state holds just the join point, and run returns
 * whatever values_aroundBody0 yields.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;

public class EnumValuesAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public EnumValuesAdvice(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return WheelView.DividerType.values_aroundBody0((JoinPoint)state[0]);
    }
}
