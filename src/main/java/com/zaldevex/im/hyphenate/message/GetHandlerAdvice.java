/*
 * Packages a call to HyphenateLogin.getHandler on the instance in slot 0 as an AspectJ around
 * closure, and returns its result.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetHandlerAdvice extends AroundClosure
{

	public GetHandlerAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		return HyphenateLogin.getHandler((HyphenateLogin)state[0],
				(JoinPoint)state[1]);
	}
}
