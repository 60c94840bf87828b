/*
 * Passes the dialog in state slot 0 and the join point in slot 1 to showBody, leaving the args
 * given to run unread.
 */
package com.zaldevex.ziroomcustomer.im.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the woven body of MessageDialog.showBody.
public class DialogHideClosure extends AroundClosure
{

	public DialogHideClosure(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args)
	{
		MessageDialog dialog = (MessageDialog)this.state[0];
		JoinPoint joinPoint = (JoinPoint)this.state[1];
		MessageDialog.showBody(dialog, joinPoint);
		// Nothing from showBody is handed back, so the advice receives null.
		return null;
	}
}
