/*
 * Forwards a click to TechnicalDetailStatusActivity.onClickImpl, using the activity, View and
 * JoinPoint saved in its state.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.view.View;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class DetailStatusViewVoidAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public DetailStatusViewVoidAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // The View sits at index 1, between the activity at 0 and the JoinPoint at 2; it is passed
        // on even if null.
        TechnicalDetailStatusActivity.onClickImpl((TechnicalDetailStatusActivity)arrayOfObject[0], (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
        // onClickImpl returns nothing, so run gives null.
        return null;
    }
}
