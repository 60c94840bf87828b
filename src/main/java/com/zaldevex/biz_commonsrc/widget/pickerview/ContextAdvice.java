/*
 * Resumes an advised WheelView context setup: run casts the state to the view, an Android Context
 * and the join point, then calls initContextAroundBody.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

public class ContextAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public ContextAdvice(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        WheelView.initContextAroundBody((WheelView)state[0], (Context)state[1], (JoinPoint)state[2]);
        return null;
    }
}
