/*
 * Packages a call to HyphenateLogin.setReceiverRegistered as an AspectJ around closure. It unboxes
 * the boolean in slot 1 and reboxes the boolean result with Conversions.booleanObject before
 * returning it.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetReceiverRegisteredAdvice  extends AroundClosure
{

	public SetReceiverRegisteredAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		Object result;
		result = Conversions.booleanObject(
				HyphenateLogin.setReceiverRegistered((HyphenateLogin)state[0], 
						Conversions.booleanValue(state[1]), 
						(JoinPoint)state[2]));
		return result;
	}
}
