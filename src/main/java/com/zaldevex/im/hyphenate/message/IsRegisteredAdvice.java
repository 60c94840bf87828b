/*
 * Packages a call to HyphenateLogin.isRegistered as an AspectJ around closure. The boolean result
 * is boxed with Conversions.booleanObject so that run can return it as an Object.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IsRegisteredAdvice  extends AroundClosure
{

	public IsRegisteredAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		Object result;
		result = Conversions.booleanObject(
				HyphenateLogin.isRegistered((HyphenateLogin)state[0], 
						(JoinPoint)state[1]));
		return result;
	}
}
