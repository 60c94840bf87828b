/*
 * Packages a call to EMMessageRepository.getIntAttributeImpl as an AspectJ around closure. It
 * unboxes the int in slot 2 and boxes the int result with Conversions.intObject.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetIntAttributeAdvice extends AroundClosure
{

	public GetIntAttributeAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		return Conversions.intObject(EMMessageRepository.getIntAttributeImpl(
				(String)state[0], 
				(String)state[1], 
				Conversions.intValue(state[2]), 
				(JoinPoint)state[3]));
	}
}
