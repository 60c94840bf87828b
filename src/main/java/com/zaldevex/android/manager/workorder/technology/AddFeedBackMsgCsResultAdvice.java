/*
 * Unpacks a three-slot state array (activity, DelMsgDialog, JoinPoint) and returns whatever
 * TechnicalAddFeedBackMsgActivity.showDelMsgDialogAdvice gives for them, so the around advice can
 * go on with the captured arguments.
 */
package com.zaldevex.android.manager.workorder.technology;

import com.zaldevex.android.manager.view.DelMsgDialog;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class AddFeedBackMsgCsResultAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public AddFeedBackMsgCsResultAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        // These index reads must match the order in which the closure's builder filled the array:
        // 0 activity, 1 dialog, 2 join point.
        Object[] arrayOfObject = this.state;
        TechnicalAddFeedBackMsgActivity localTechnicalAddFeedBackMsgActivity = (TechnicalAddFeedBackMsgActivity)arrayOfObject[0];
        DelMsgDialog localDelMsgDialog = (DelMsgDialog)arrayOfObject[1];
        JoinPoint localJoinPoint = (JoinPoint)arrayOfObject[2];
        // The advice method's result goes back unchanged as the closure's return value.
        return TechnicalAddFeedBackMsgActivity.showDelMsgDialogAdvice(localTechnicalAddFeedBackMsgActivity, localDelMsgDialog, localJoinPoint);
    }
}
