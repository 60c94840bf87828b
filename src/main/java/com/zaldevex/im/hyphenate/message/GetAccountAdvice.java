/*
 * Packages a call to HyphenateLogin.getAccount on the instance in slot 0 as an AspectJ around
 * closure, and returns its result.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetAccountAdvice extends AroundClosure
{

	public GetAccountAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		return HyphenateLogin.getAccount((HyphenateLogin)state[0], 
				(JoinPoint)state[1]);
	}
}
