/*
 * Forwards a click to TechnicalAddFeedBackMsgActivity.myOnClickListener.onClickAdvice, supplying
 * the listener instance, the View and the JoinPoint stored in its state.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.view.View;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class AddFeedBackMsgListenerVoidAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public AddFeedBackMsgListenerVoidAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // Slot 0 holds the nested myOnClickListener object, not the activity, and must be cast to
        // that type.
        TechnicalAddFeedBackMsgActivity.myOnClickListener localmyOnClickListener = (TechnicalAddFeedBackMsgActivity.myOnClickListener)arrayOfObject[0];
        TechnicalAddFeedBackMsgActivity.myOnClickListener.onClickAdvice(localmyOnClickListener, (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
        // onClickAdvice returns nothing, so run yields null.
        return null;
    }
}
