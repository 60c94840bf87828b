/*
 * Packages a call to EMMessageRepository.getBooleanAttributeImpl as an AspectJ around closure. It
 * unboxes the boolean in slot 2, then reboxes the primitive result, because run must return an
 * Object.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetBooleanAttributeAdvice extends AroundClosure
{

	public GetBooleanAttributeAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		return Conversions.booleanObject(EMMessageRepository.getBooleanAttributeImpl(
				(String)state[0], 
				(String)state[1], 
				Conversions.booleanValue(state[2]), 
				(JoinPoint)state[3]));
	}
}
