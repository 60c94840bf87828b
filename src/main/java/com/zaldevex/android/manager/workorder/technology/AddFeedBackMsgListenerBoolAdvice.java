/*
 * Runs a DelOnLongClickListener's long-click handling through its static onLongClickAdvice, using
 * the listener, View and JoinPoint held in state, and returns the boolean result in boxed form.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure: runs the woven body with the captured state.
public class AddFeedBackMsgListenerBoolAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public AddFeedBackMsgListenerBoolAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // The state layout is 0 listener, 1 the clicked View, 2 JoinPoint.
        TechnicalAddFeedBackMsgActivity.DelOnLongClickListener localDelOnLongClickListener = (TechnicalAddFeedBackMsgActivity.DelOnLongClickListener)arrayOfObject[0];
        // run must return an Object, so Conversions.booleanObject boxes the primitive boolean that
        // onLongClickAdvice yields.
        return Conversions.booleanObject(TechnicalAddFeedBackMsgActivity.DelOnLongClickListener.onLongClickAdvice(localDelOnLongClickListener, (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]));
    }
}
