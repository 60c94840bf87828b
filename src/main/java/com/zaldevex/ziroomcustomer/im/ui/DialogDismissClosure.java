/*
 * Passes the dialog in state slot 0 and the join point in slot 1 to dismissBody, leaving the args
 * given to run unread.
 */
package com.zaldevex.ziroomcustomer.im.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the woven body of MessageDialog.dismissBody.
public class DialogDismissClosure extends AroundClosure
{

	public DialogDismissClosure(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args)
	{
		MessageDialog dialog = (MessageDialog)this.state[0];
		JoinPoint joinPoint = (JoinPoint)this.state[1];
		MessageDialog.dismissBody(dialog, joinPoint);
		// The advice receives null because nothing from dismissBody is handed back.
		return null;
	}
}
