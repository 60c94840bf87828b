/*
 * Hands the builder in state slot 0 and the join point in slot 1 to the builder's showBody,
 * ignoring the args given to run.
 */
package com.zaldevex.ziroomcustomer.im.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the woven body of MessageDialogBuilder.showBody.
public class DialogResetClosure extends AroundClosure
{

	public DialogResetClosure(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args)
	{
		MessageDialog.MessageDialogBuilder builder = (MessageDialog.MessageDialogBuilder)this.state[0];
		JoinPoint joinPoint = (JoinPoint)this.state[1];
		MessageDialog.MessageDialogBuilder.showBody(builder, joinPoint);
		// The advice gets null back because the outcome of showBody is not captured.
		return null;
	}
}
