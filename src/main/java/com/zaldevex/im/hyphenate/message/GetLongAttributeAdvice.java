/*
 * Packages a call to EMMessageRepository.getLongAttributeImpl as an AspectJ around closure. It
 * unboxes the long in slot 2 and boxes the long result with Conversions.longObject, because run
 * returns an Object.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetLongAttributeAdvice extends AroundClosure
{

	public GetLongAttributeAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		return Conversions.longObject(
				EMMessageRepository.getLongAttributeImpl(
						(String)state[0], 
						(String)state[1], 
						Conversions.longValue(state[2]), 
						(JoinPoint)state[3]));
	}
}
