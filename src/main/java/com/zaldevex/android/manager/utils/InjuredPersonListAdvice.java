/*
 * Resumes an around-advised call that takes an activity, an injured-person entry and two ints, by
 * passing the five captured values to ActivityNavigator.injuredPersonListAdviceBody.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import com.gallera.workorder.bean.ReportDetailBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure: forwards the captured join point state to the woven method body.
public class InjuredPersonListAdvice extends AroundClosure
{
    public InjuredPersonListAdvice(Object[] array)
    {
        super(array);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // The array must hold, in order, the activity, the entry, two boxed ints and the join
        // point. Conversions unboxes the ints, and run ignores its own args and returns null.
        ActivityNavigator.injuredPersonListAdviceBody(((Activity)state[0]), ((ReportDetailBean.InjuredPersonList)state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), ((JoinPoint)state[4]));
        return null;
    }
}
