/*
 * Packages a call to HyphenateLogin.setRegistered as an AspectJ around closure. It unboxes the
 * boolean in slot 1 and reboxes the boolean result before returning it.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetRegisteredAdvice extends AroundClosure
{

	public SetRegisteredAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		return Conversions.booleanObject(HyphenateLogin.setRegistered((HyphenateLogin)state[0], 
				Conversions.booleanValue(state[1]), 
				(JoinPoint)state[2]));
	}
}
