/*
 * Feeds the builder from state slot 0 and the join point from slot 1 to getImageDrawableId,
 * ignoring the args passed to run.
 */
package com.zaldevex.ziroomcustomer.im.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the woven body of MessageDialogBuilder.getImageDrawableId.
public class DialogFlagClosure extends AroundClosure
{

	public DialogFlagClosure(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args)
	{
		MessageDialog.MessageDialogBuilder builder = (MessageDialog.MessageDialogBuilder)this.state[0];
		JoinPoint joinPoint = (JoinPoint)this.state[1];
		int drawableId = MessageDialog.MessageDialogBuilder.getImageDrawableId(builder, joinPoint);
		// run must return an Object, so the primitive drawable id is boxed through
		// Conversions.intObject before it goes back to the advice.
		return Conversions.intObject(drawableId);
	}
}
