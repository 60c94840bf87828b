/*
 * Packages a call to HyphenateLogin.getRetryCount as an AspectJ around closure. The primitive int
 * result is boxed with Conversions.intObject so that run can return it as an Object.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetRetryCountAdvice  extends AroundClosure
{

	public GetRetryCountAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		Object result;
		result = Conversions.intObject(
				HyphenateLogin.getRetryCount((HyphenateLogin)state[0], 
						(JoinPoint)state[1]));
		return result;
	}
}
