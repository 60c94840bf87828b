/*
 * Reads the dialog, the Android Context and the join point from state slots 0, 1 and 2 and calls
 * findActivityBody with them.
 */
package com.zaldevex.ziroomcustomer.im.ui;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the woven body of MessageDialog.findActivityBody.
public class DialogShowClosure extends AroundClosure
{

	public DialogShowClosure(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args)
	{
		MessageDialog dialog = (MessageDialog)this.state[0];
		Context context = (Context)this.state[1];
		JoinPoint joinPoint = (JoinPoint)this.state[2];
		// Whatever findActivityBody returns is passed straight back through the advice with no
		// conversion.
		return MessageDialog.findActivityBody(dialog, context, joinPoint);
	}
}
