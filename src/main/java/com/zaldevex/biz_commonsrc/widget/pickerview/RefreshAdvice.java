/*
 * Resumes an advised WheelView refresh: run passes the captured view and join point to
 * refreshAroundBody, then returns null.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;

public class RefreshAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public RefreshAdvice(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        WheelView.refreshAroundBody((WheelView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
