/*
 * Reads the builder from state slot 0 and the join point from slot 1, ignores the args passed to
 * run, and returns the MessageDialog that buildBody produces.
 */
package com.zaldevex.ziroomcustomer.im.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the woven body of MessageDialogBuilder.buildBody.
public class DialogActionClosure extends AroundClosure
{

	public DialogActionClosure(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args)
	{
		// These casts throw ClassCastException if the state array was filled in any other order.
		MessageDialog.MessageDialogBuilder builder = (MessageDialog.MessageDialogBuilder)this.state[0];
		JoinPoint joinPoint = (JoinPoint)this.state[1];
		MessageDialog dialog = MessageDialog.MessageDialogBuilder.buildBody(builder, joinPoint);
		return dialog;
	}
}
