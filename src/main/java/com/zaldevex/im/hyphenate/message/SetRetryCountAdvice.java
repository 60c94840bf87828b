/*
 * Packages a call to HyphenateLogin.setRetryCount as an AspectJ around closure. It unboxes the int
 * in slot 1 and reboxes the int result with Conversions.intObject.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetRetryCountAdvice extends AroundClosure
{

	public SetRetryCountAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		return Conversions.intObject(
				HyphenateLogin.setRetryCount((HyphenateLogin)state[0], 
						Conversions.intValue(state[1]), 
						(JoinPoint)state[2]));
	}
}
