/*
 * Packages a call to EMMessageRepository.getStringAttributeImpl as an AspectJ around closure; it
 * passes three Strings and the JoinPoint, in slot order, and returns the result.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStringAttributeAdvice extends AroundClosure
{

	public GetStringAttributeAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		return EMMessageRepository.getStringAttributeImpl(
				(String)state[0], 
				(String)state[1], 
				(String)state[2], 
				(JoinPoint)state[3]);
	}
}
