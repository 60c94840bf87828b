/*
 * Takes the builder from state slot 0 and the join point from slot 1 and passes the String from
 * getImageUri straight back.
 */
package com.zaldevex.ziroomcustomer.im.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the woven body of MessageDialogBuilder.getImageUri.
public class DialogLabelClosure extends AroundClosure
{

	public DialogLabelClosure(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args)
	{
		// Only the captured state is read; the args handed to run are ignored, so slot order must
		// stay builder then join point.
		MessageDialog.MessageDialogBuilder builder = (MessageDialog.MessageDialogBuilder)this.state[0];
		JoinPoint joinPoint = (JoinPoint)this.state[1];
		String imageUri = MessageDialog.MessageDialogBuilder.getImageUri(builder, joinPoint);
		return imageUri;
	}
}
