/*
 * Resumes an advised DividerType valueOf lookup: the state holds only the name and the join point,
 * with no view, and run returns the looked-up constant.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;

public class EnumValueOfAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public EnumValueOfAdvice(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return WheelView.DividerType.valueOf_aroundBody2((String)state[0], (JoinPoint)state[1]);
    }
}
