/*
 * Reads the builder from state slot 0 and the join point from slot 1 and returns the String that
 * getTime produces.
 */
package com.zaldevex.ziroomcustomer.im.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the woven body of MessageDialogBuilder.getTime.
public class DialogIconClosure extends AroundClosure
{

	public DialogIconClosure(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args)
	{
		// The args handed to run go unused; only the captured state is read, so its order must be
		// builder then join point.
		MessageDialog.MessageDialogBuilder builder = (MessageDialog.MessageDialogBuilder)this.state[0];
		JoinPoint joinPoint = (JoinPoint)this.state[1];
		String time = MessageDialog.MessageDialogBuilder.getTime(builder, joinPoint);
		return time;
	}
}
