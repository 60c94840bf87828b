/*
 * Resumes an advised WheelView call that takes and returns an Object: run forwards state[1]
 * without a cast and returns objectResultAroundBody's result.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;

public class ObjectResultAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public ObjectResultAdvice(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return WheelView.objectResultAroundBody((WheelView)state[0], state[1], (JoinPoint)state[2]);
    }
}
