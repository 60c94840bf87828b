/*
 * Packages a call to RetryLoginCallback.retryLoginAfterLogout on the instance in slot 0 as an
 * AspectJ around closure, and returns null.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RetryLoginAfterLogoutAdvice extends AroundClosure
{

	public RetryLoginAfterLogoutAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		RetryLoginCallback.retryLoginAfterLogout((RetryLoginCallback)state[0], 
				(JoinPoint)state[1]);
		return null;
	}
}
