/*
 * Packages a call to RetryLoginCallback.notifyError as an AspectJ around closure that returns
 * null. The boxed int in slot 1 is unboxed before the String and the JoinPoint.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NotifyErrorAdvice extends AroundClosure
{

	public NotifyErrorAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		RetryLoginCallback.notifyError((RetryLoginCallback)state[0], 
				Conversions.intValue(state[1]), 
				(String)state[2], 
				(JoinPoint)state[3]);
		return null;
	}
}
