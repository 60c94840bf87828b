/*
 * Packages a call to EMMessageRepository.getJSONObjectAttributeImpl as an AspectJ around closure;
 * it passes two Strings and the JoinPoint and returns the result.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetJSONObjectAttributeAdvice extends AroundClosure
{

	public GetJSONObjectAttributeAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		return EMMessageRepository.getJSONObjectAttributeImpl(
				(String)state[0], 
				(String)state[1], 
				(JoinPoint)state[2]);
	}
}
