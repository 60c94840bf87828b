/*
 * Resumes an advised WheelView string update: run casts state[1] to String and passes it, with the
 * view and join point, to updateStringAroundBody.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;

public class UpdateStringAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public UpdateStringAdvice(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        WheelView.updateStringAroundBody((WheelView)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
