/*
 * Takes the builder from state slot 0 and the join point from slot 1 and passes back the
 * WeakReference that getContextRef yields, unchanged.
 */
package com.zaldevex.ziroomcustomer.im.ui;

import java.lang.ref.WeakReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the woven body of MessageDialogBuilder.getContextRef.
public class DialogCountClosure extends AroundClosure
{

	public DialogCountClosure(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args)
	{
		// The args parameter of run is never read; only the state captured at construction feeds
		// the call.
		MessageDialog.MessageDialogBuilder builder = (MessageDialog.MessageDialogBuilder)this.state[0];
		JoinPoint joinPoint = (JoinPoint)this.state[1];
		WeakReference contextRef = MessageDialog.MessageDialogBuilder.getContextRef(builder, joinPoint);
		return contextRef;
	}
}
