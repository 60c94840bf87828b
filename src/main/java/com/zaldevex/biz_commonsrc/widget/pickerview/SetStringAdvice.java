/*
 * Resumes an advised WheelView string setter: run casts state[1] to String and passes it, with the
 * view and join point, to setStringAroundBody.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;

public class SetStringAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public SetStringAdvice(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        WheelView.setStringAroundBody((WheelView)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
