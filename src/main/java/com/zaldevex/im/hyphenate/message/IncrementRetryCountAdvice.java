/*
 * Packages a call to HyphenateLogin.incrementRetryCount as an AspectJ around closure. The int it
 * returns is boxed with Conversions.intObject so that run can hand it back as an Object.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IncrementRetryCountAdvice extends AroundClosure
{

	public IncrementRetryCountAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		Object result;
		result = Conversions.intObject(
				HyphenateLogin.incrementRetryCount((HyphenateLogin)state[0], 
					(JoinPoint)state[1]));
		return result;
	}
}
