/*
 * Packages a call to EMMessageRepository.getJSONArrayAttributeImpl as an AspectJ around closure;
 * it passes two Strings and the JoinPoint and returns the result.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetJSONArrayAttributeAdvice extends AroundClosure
{

	public GetJSONArrayAttributeAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		return EMMessageRepository.getJSONArrayAttributeImpl(
				(String)state[0], 
				(String)state[1], 
				(JoinPoint)state[2]);
	}
}
