/*
 * Uses three captured slots, the dialog, the Android Context and the join point, to call initBody.
 */
package com.zaldevex.ziroomcustomer.im.ui;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the woven body of MessageDialog.initBody.
public class DialogInitClosure extends AroundClosure
{

	public DialogInitClosure(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args)
	{
		MessageDialog dialog = (MessageDialog)this.state[0];
		Context context = (Context)this.state[1];
		// Here the join point sits at index 2, after the context, unlike the two-slot closures
		// beside it.
		JoinPoint joinPoint = (JoinPoint)this.state[2];
		MessageDialog.initBody(dialog, context, joinPoint);
		return null;
	}
}
